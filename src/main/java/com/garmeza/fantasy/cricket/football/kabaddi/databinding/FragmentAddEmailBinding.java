/*
 * Binds the add-e-mail model's e-mail field through bindText and its error text through showText,
 * keeping the callback showText returns so it can be removed from the old model's error when the
 * model changes.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import o.AddEmailViewModel;

/** Binding of fragment_add_email: the e-mail typed and what is wrong with it. */
public class FragmentAddEmailBinding extends HandWrittenBinding {
    /** The binding variable of the page model. */
    public static final int VIEW_MODEL = 2;

    public final TextView addEmail;
    public final TextView tvAddEmailError;
    private AddEmailViewModel viewModel;
    /**
     * The callback showText registered on the current model's error; held so the next set can
     * remove it from that same observable.
     */
    private Observable.OnPropertyChangedCallback errorCallback;

    public FragmentAddEmailBinding(DataBindingComponent component, View root) {
        super(component, root);
        addEmail = root.findViewById(R.id.addEmail);
        tvAddEmailError = root.findViewById(R.id.tvAddEmailError);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VIEW_MODEL) {
            return false;
        }
        // Both must be non-null: before the first model is set there is nothing to remove.
        if (viewModel != null && errorCallback != null) {
            viewModel.getError().removeOnPropertyChangedCallback(errorCallback);
        }
        viewModel = (AddEmailViewModel) value;
        // A null model stops further error updates but leaves the last text in both views.
        if (viewModel != null) {
            bindText(addEmail, viewModel.getEmail());
            errorCallback = showText(tvAddEmailError, viewModel.getError());
        }
        return true;
    }
}
