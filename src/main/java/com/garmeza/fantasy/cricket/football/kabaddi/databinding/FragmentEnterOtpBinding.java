/*
 * Shows which number the OTP was sent to, and enables Resend only while the page model allows it.
 * One callback is attached to both the mobile observable and the resend-enabled observable, and
 * each change calls bind, which redraws both views from the model. setVariable moves that callback
 * between models and sets or clears the Resend click handler.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.app.dream11.model.viewmodel.OtpSubmitPageVM;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Binding of the OTP pages' layouts: where the OTP went, and Resend while it may be asked for. */
public class FragmentEnterOtpBinding extends HandWrittenBinding {
    /** The binding variable of the page model. */
    public static final int PAGE_VM = 281;

    public final TextView tvOtpSentTo;
    public final TextView tvResendOtp;
    private OtpSubmitPageVM pageVM;

    private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bind();
        }
    };

    public FragmentEnterOtpBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvOtpSentTo = root.findViewById(R.id.tvOtpSentTo);
        tvResendOtp = root.findViewById(R.id.tvResendOtp);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != PAGE_VM) {
            return false;
        }
        if (pageVM != null) {
            pageVM.getMobile().removeOnPropertyChangedCallback(callback);
            pageVM.getResendEnabled().removeOnPropertyChangedCallback(callback);
        }
        pageVM = (OtpSubmitPageVM) value;
        if (pageVM != null) {
            // Local copy, so that the click handler stays tied to this model even after pageVM is
            // reassigned.
            OtpSubmitPageVM model = pageVM;
            model.getMobile().addOnPropertyChangedCallback(callback);
            model.getResendEnabled().addOnPropertyChangedCallback(callback);
            tvResendOtp.setOnClickListener(v -> model.onResendClicked());
        } else {
            tvResendOtp.setOnClickListener(null);
        }
        bind();
        return true;
    }

    private void bind() {
        String mobile = pageVM == null ? null : pageVM.getMobile().get();
        // When a number is set, the text comes from the otp_sent_to string with the number filled
        // in. With no number or no model, the text is cleared.
        tvOtpSentTo.setText(mobile == null ? null : getRoot().getContext().getString(R.string.otp_sent_to, mobile));
        // With no model bound, Resend is disabled.
        tvResendOtp.setEnabled(pageVM != null && pageVM.getResendEnabled().get());
    }
}
