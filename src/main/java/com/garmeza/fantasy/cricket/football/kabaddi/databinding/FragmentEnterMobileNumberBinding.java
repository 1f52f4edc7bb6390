/*
 * Shows the mobile-number page's error under its field. The binding listens to the page model as a
 * whole, and on any property change it re-reads getError() and redraws the text. setVariable moves
 * the listener from the old model to the new one before the first draw.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.app.dream11.model.viewmodel.EnterMobileNumberVM;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Binding of fragment_enter_mobile_number: what is wrong with the number, under the field. */
public class FragmentEnterMobileNumberBinding extends HandWrittenBinding {
    /** The binding variable of the page model. */
    public static final int VIEW_MODEL = 244;

    public final TextView tvMobileError;
    private EnterMobileNumberVM viewModel;

    /**
     * Reacts to every property id without filtering, so any change on the model redraws the error.
     */
    private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bindError();
        }
    };

    public FragmentEnterMobileNumberBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvMobileError = root.findViewById(R.id.tvMobileError);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VIEW_MODEL) {
            return false;
        }
        if (viewModel != null) {
            viewModel.removeOnPropertyChangedCallback(callback);
        }
        viewModel = (EnterMobileNumberVM) value;
        if (viewModel != null) {
            viewModel.addOnPropertyChangedCallback(callback);
        }
        bindError();
        return true;
    }

    private void bindError() {
        String error = viewModel == null ? null : viewModel.getError();
        tvMobileError.setText(error);
        // A null error, or no model at all, hides the text view entirely. An empty string is not
        // null, so it still leaves the view visible.
        tvMobileError.setVisibility(error == null ? View.GONE : View.VISIBLE);
    }
}
