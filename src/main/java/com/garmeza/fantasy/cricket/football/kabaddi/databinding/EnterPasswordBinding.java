/*
 * Binds the password page's model to three views found once in the constructor and to a submit
 * button looked up on each set: the e-mail is copied as plain text, the password field goes
 * through bindText, the error goes through showText, and Submit calls the model's handler.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.model.viewmodel.EnterPasswordVM;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Binding of the password page: the account's e-mail, the password (two-way), the error, Submit. */
public class EnterPasswordBinding extends HandWrittenBinding {
    public static final int PAGE_VM = 292;

    public final TextView tvEnterPasswordEmail;
    public final EditText edtEnterPassword;
    public final TextView tvEnterPasswordError;

    public EnterPasswordBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvEnterPasswordEmail = root.findViewById(R.id.tvEnterPasswordEmail);
        edtEnterPassword = root.findViewById(R.id.edt_enter_password);
        tvEnterPasswordError = root.findViewById(R.id.tvEnterPasswordError);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != PAGE_VM) {
            return false;
        }
        EnterPasswordVM vm = (EnterPasswordVM) value;
        // A null model is accepted and leaves the views and the submit listener unchanged.
        if (vm == null) {
            return true;
        }
        tvEnterPasswordEmail.setText(vm.getEmail());
        bindText(edtEnterPassword, vm.getPassword());
        showText(tvEnterPasswordError, vm.getError());
        // The button is looked up on each call rather than held in a field; its listener captures
        // the current model.
        getRoot().findViewById(R.id.btnEnterPasswordSubmit).setOnClickListener(v -> vm.getHandler().submit());
        return true;
    }
}
