/*
 * Binds the page for changing the account's email or mobile number. setVariable removes the error
 * listener left on the previous model. It then binds the contact field and the error text through
 * the base class's bindText and showText, and routes the submit view's click to the model's
 * onSubmitClick. When the new model is null it returns right after the removal, so nothing is
 * bound.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import shared.EmailOrMobileNumChangeVM;

/** Binding of fragment_email_or_mobile_num_change: the new contact typed, what is wrong with it, and its submit. */
public class FragmentEmailOrMobileNumChangeBinding extends HandWrittenBinding {
    /** The binding variable of the page model. */
    public static final int VIEW_MODEL = 69;

    public final TextView etEmailMobile;
    public final TextView tvEmailMobileError;
    public final View btnEmailMobileSubmit;
    private EmailOrMobileNumChangeVM viewModel;
    private Observable.OnPropertyChangedCallback errorCallback;

    public FragmentEmailOrMobileNumChangeBinding(DataBindingComponent component, View root) {
        super(component, root);
        etEmailMobile = root.findViewById(R.id.etEmailMobile);
        tvEmailMobileError = root.findViewById(R.id.tvEmailMobileError);
        btnEmailMobileSubmit = root.findViewById(R.id.btnEmailMobileSubmit);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VIEW_MODEL) {
            return false;
        }
        if (viewModel != null && errorCallback != null) {
            viewModel.getError().removeOnPropertyChangedCallback(errorCallback);
        }
        viewModel = (EmailOrMobileNumChangeVM) value;
        if (viewModel == null) {
            return true;
        }
        bindText(etEmailMobile, viewModel.getContact());
        errorCallback = showText(tvEmailMobileError, viewModel.getError());
        // Captured in a local so that the click handler keeps calling the model bound at this
        // moment, even after viewModel is reassigned.
        EmailOrMobileNumChangeVM bound = viewModel;
        btnEmailMobileSubmit.setOnClickListener(v -> bound.onSubmitClick());
        return true;
    }
}
