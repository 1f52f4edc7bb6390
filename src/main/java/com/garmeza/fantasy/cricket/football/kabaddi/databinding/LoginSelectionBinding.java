/*
 * Fills the login-selection page from its model in one pass. The background, the header image and
 * the button captions are copied at bind time, and the three tappable views call the model's
 * callbacks through invoke. Nothing is observed, so a change made to the model after binding shows
 * only when setVariable runs again.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.model.viewmodel.LoginSelectionPageVM;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Binding of the login-selection page: its background and header picture, its three ways in. */
public class LoginSelectionBinding extends HandWrittenBinding {
    public static final int PAGE_VM = 281;

    public final ImageView ivLoginPlayers;
    public final Button btnPrimaryCta;
    public final TextView tvEnterCode;
    public final TextView tvLogin;

    public LoginSelectionBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivLoginPlayers = root.findViewById(R.id.ivLoginPlayers);
        btnPrimaryCta = root.findViewById(R.id.btnPrimaryCta);
        tvEnterCode = root.findViewById(R.id.tvEnterCode);
        tvLogin = root.findViewById(R.id.tvLogin);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != PAGE_VM) {
            return false;
        }
        LoginSelectionPageVM vm = (LoginSelectionPageVM) value;
        // A null model is accepted and returns true, but nothing on the page changes.
        if (vm == null) {
            return true;
        }
        // getBgImage and getImage are used as drawable resource ids.
        getRoot().setBackgroundResource(vm.getBgImage());
        ivLoginPlayers.setImageResource(vm.getPagerAnimationVM().getImage());
        btnPrimaryCta.setText(vm.getPrimaryButtonTXt());
        tvLogin.setText(vm.getSecondaryButtonTXt());
        // Each callback is fetched from the model at tap time and invoked with no arguments.
        btnPrimaryCta.setOnClickListener(v -> vm.getOnPrimaryCTAClick().invoke());
        tvEnterCode.setOnClickListener(v -> vm.getOnEnterCodeClick().invoke());
        tvLogin.setOnClickListener(v -> vm.getOnLoginClick().invoke());
        return true;
    }
}
