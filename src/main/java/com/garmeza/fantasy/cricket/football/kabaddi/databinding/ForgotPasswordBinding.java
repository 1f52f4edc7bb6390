/*
 * Binds the forgot-password model to three views found once in the constructor: the e-mail field
 * through bindText, the error and the backend's message through showText, and a submit button,
 * looked up on each set, that calls the model's handler.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.model.viewmodel.ForgotPasswordVM;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Binding of the forgot-password page: the e-mail (two-way), the error, the backend's message, Submit. */
public class ForgotPasswordBinding extends HandWrittenBinding {
    public static final int PAGE_VM = 125;

    public final EditText etForgotPasswordEmail;
    public final TextView tvForgotPasswordError;
    public final TextView tvForgotPasswordMessage;

    public ForgotPasswordBinding(DataBindingComponent component, View root) {
        super(component, root);
        etForgotPasswordEmail = root.findViewById(R.id.etForgotPasswordEmail);
        tvForgotPasswordError = root.findViewById(R.id.tvForgotPasswordError);
        tvForgotPasswordMessage = root.findViewById(R.id.tvForgotPasswordMessage);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other ids return false so they are left to other bindings.
        if (variableId != PAGE_VM) {
            return false;
        }
        ForgotPasswordVM vm = (ForgotPasswordVM) value;
        bindText(etForgotPasswordEmail, vm.getEmail());
        showText(tvForgotPasswordError, vm.getError());
        showText(tvForgotPasswordMessage, vm.getMessage());
        // The listener captures this model; setting the variable again replaces it with one for
        // the new model.
        getRoot().findViewById(R.id.btnForgotPasswordSubmit).setOnClickListener(v -> vm.getHandler().submit());
        return true;
    }
}
