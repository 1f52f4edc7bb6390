/*
 * Binds the change-password page model to its layout. setVariable first detaches the error
 * listener from the model it replaces. It then passes each of the three password fields and the
 * error text to the base class's bindText and showText helpers, and routes the button's click to
 * the model. The callback that showText returns is kept in errorCallback so that the next
 * setVariable call can remove it. A null model binds the fields to null and clears the click
 * listener.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.ChangePasswordVM;

/** Binding of fragment_change_password: the three password fields, the error, Change password. */
public class FragmentChangePasswordBinding extends HandWrittenBinding {
    /** The binding variable of the page model. */
    public static final int PAGE_VM = 23;

    public final EditText etOldPassword;
    public final EditText etNewPassword;
    public final EditText etConfirmPassword;
    public final TextView tvPasswordError;
    public final Button btnChangePassword;
    private ChangePasswordVM pageVM;
    /**
     * Listener that showText registered on the current model's error. It is null when no model is
     * bound, and the removal step is then skipped.
     */
    private Observable.OnPropertyChangedCallback errorCallback;

    public FragmentChangePasswordBinding(DataBindingComponent component, View root) {
        super(component, root);
        etOldPassword = root.findViewById(R.id.etOldPassword);
        etNewPassword = root.findViewById(R.id.etNewPassword);
        etConfirmPassword = root.findViewById(R.id.etConfirmPassword);
        tvPasswordError = root.findViewById(R.id.tvPasswordError);
        btnChangePassword = root.findViewById(R.id.btnChangePassword);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != PAGE_VM) {
            return false;
        }
        if (pageVM != null && errorCallback != null) {
            pageVM.getError().removeOnPropertyChangedCallback(errorCallback);
        }
        pageVM = (ChangePasswordVM) value;
        ChangePasswordVM model = pageVM;
        bindText(etOldPassword, model == null ? null : model.getOldPassword());
        bindText(etNewPassword, model == null ? null : model.getNewPassword());
        bindText(etConfirmPassword, model == null ? null : model.getConfirmPassword());
        errorCallback = model == null ? null : showText(tvPasswordError, model.getError());
        btnChangePassword.setOnClickListener(model == null ? null : v -> model.onChangePasswordClicked());
        return true;
    }
}
