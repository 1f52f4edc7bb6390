/*
 * Binds the verify-email page: the email field is two-way bound to the model's email, and the
 * error text follows the model's error field and hides while it is empty. On rebind, the error
 * callback registered on the previous model is removed first, so an old model's errors stop
 * reaching the view.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.VerifyEmailViewModel;

/** Binding of fragment_verify_email: the e-mail and what went wrong with its verification. */
public class FragmentVerifyEmailBinding extends HandWrittenBinding {
    /** The binding variable of the page model. */
    public static final int VIEW_MODEL = 85;

    public final TextView etEmail;
    public final TextView tvVerifyEmailError;
    private VerifyEmailViewModel viewModel;
    private Observable.OnPropertyChangedCallback errorCallback;

    public FragmentVerifyEmailBinding(DataBindingComponent component, View root) {
        super(component, root);
        etEmail = root.findViewById(R.id.etEmail);
        tvVerifyEmailError = root.findViewById(R.id.tvVerifyEmailError);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VIEW_MODEL) {
            return false;
        }
        // errorCallback stays null until the first non-null model has been bound.
        if (viewModel != null && errorCallback != null) {
            viewModel.getError().removeOnPropertyChangedCallback(errorCallback);
        }
        viewModel = (VerifyEmailViewModel) value;
        if (viewModel != null) {
            bindText(etEmail, viewModel.getEmail());
            // Keeps the returned callback so the next setVariable can detach exactly this one.
            errorCallback = showText(tvVerifyEmailError, viewModel.getError());
        }
        return true;
    }
}
