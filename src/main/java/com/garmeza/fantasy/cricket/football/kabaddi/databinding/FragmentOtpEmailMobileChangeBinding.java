/*
 * Writes the new contact from the page model into one text view, reading it once when setVariable
 * runs. Nothing listens for later changes, so calling setVariable again is the only way to refresh
 * the text. A null model clears the text.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.PageForEmailMobileNumChangeVM;

/** Binding of fragment_otp_email_mobile_change: the contact that the OTP went to. */
public class FragmentOtpEmailMobileChangeBinding extends HandWrittenBinding {
    /** The binding variable of the page model. */
    public static final int VIEW_MODEL = 281;

    public final TextView tvChangeOtpSentTo;

    public FragmentOtpEmailMobileChangeBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvChangeOtpSentTo = root.findViewById(R.id.tvChangeOtpSentTo);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VIEW_MODEL) {
            return false;
        }
        // Any other variable id has already returned false above, leaving the text untouched.
        PageForEmailMobileNumChangeVM viewModel = (PageForEmailMobileNumChangeVM) value;
        tvChangeOtpSentTo.setText(viewModel == null ? null : viewModel.getNewContact());
        return true;
    }
}
