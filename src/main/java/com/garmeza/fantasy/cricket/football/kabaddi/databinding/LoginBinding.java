/*
 * Binds the login page model to its views through HandWrittenBinding's bindText and showText
 * helpers. The Login and Forgot password views are looked up from the root on each bind rather
 * than kept as fields.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.LoginPageVM;

/** Binding of the login page: e-mail and password (two-way), the error, Login and Forgot password. */
public class LoginBinding extends HandWrittenBinding {
    /**
     * Variable id of the page model; it has the same value, 281, as LoginSelectionBinding's
     * PAGE_VM.
     */
    public static final int PAGE_VM = 281;

    public final EditText etLoginEmail;
    public final EditText etLoginPassword;
    public final TextView tvLoginError;

    public LoginBinding(DataBindingComponent component, View root) {
        super(component, root);
        etLoginEmail = root.findViewById(R.id.etLoginEmail);
        etLoginPassword = root.findViewById(R.id.etLoginPassword);
        tvLoginError = root.findViewById(R.id.tvLoginError);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != PAGE_VM) {
            return false;
        }
        LoginPageVM vm = (LoginPageVM) value;
        // A null model is accepted and returns true, but the views and listeners stay as they
        // were.
        if (vm == null) {
            return true;
        }
        bindText(etLoginEmail, vm.getEmail());
        bindText(etLoginPassword, vm.getPassword());
        showText(tvLoginError, vm.getError());
        // The handler is fetched from the model at tap time, so whichever handler the model holds
        // then is the one called.
        getRoot().findViewById(R.id.btnLogin).setOnClickListener(v -> vm.getHandler().login());
        getRoot().findViewById(R.id.tvForgotPassword).setOnClickListener(v -> vm.getHandler().forgotPassword());
        return true;
    }
}
