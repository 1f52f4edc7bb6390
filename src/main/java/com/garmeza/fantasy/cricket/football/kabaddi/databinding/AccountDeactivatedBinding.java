/*
 * Shows the deactivated-account page from its view model. The constructor looks up the three text
 * views once, and setVariable, for PAGE_VM only, copies the title and message into them and sends
 * a tap on the terms view to the model's click function. A null model clears both texts and the
 * click listener.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import o.AccountDeactivatedViewModel;

/** Binding of the account-deactivated page: title, the backend's reason, the terms link. */
public class AccountDeactivatedBinding extends HandWrittenBinding {
    public static final int PAGE_VM = 531;

    public final TextView tvDeactivatedTitle;
    public final TextView tvDeactivatedMessage;
    public final TextView tvDeactivatedTerms;

    public AccountDeactivatedBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvDeactivatedTitle = root.findViewById(R.id.tvDeactivatedTitle);
        tvDeactivatedMessage = root.findViewById(R.id.tvDeactivatedMessage);
        tvDeactivatedTerms = root.findViewById(R.id.tvDeactivatedTerms);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false, so the caller knows this binding did not take the variable.
        if (variableId != PAGE_VM) {
            return false;
        }
        AccountDeactivatedViewModel vm = (AccountDeactivatedViewModel) value;
        tvDeactivatedTitle.setText(vm == null ? null : vm.getTitle());
        tvDeactivatedMessage.setText(vm == null ? null : vm.getMessage());
        // The lambda calls getOnTermsClick at tap time, so it runs whatever function the model
        // holds then.
        tvDeactivatedTerms.setOnClickListener(vm == null ? null : v -> vm.getOnTermsClick().invoke());
        return true;
    }
}
