/*
 * Binds the mobile-verify sheet's views to a MobileVerifyPageVM by hand. The constructor finds
 * each view once, setVariable swaps the model, and bind() redraws every view from the model's
 * current values. One callback is registered on six of the model's observable fields, so a change
 * to any of them re-runs the whole of bind(). The number field and the click handlers are set only
 * when a model is attached, but bind() also runs with no model and then shows the number step with
 * the OTP field, Resend, error, loader and skip link hidden.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.app.dream11.ui.OtpLayout;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

/**
 * Binding of the mobile-verify sheet (bottomsheet_mobile_verify): the number and Send OTP, then the OTP field with
 * its count-down and Resend; the error, the loader, and the help, other-account and skip links.
 */
public class BottomsheetMobileVerifyBinding extends HandWrittenBinding {
    /** The binding variable of the page model. */
    public static final int PAGE_VM = 53;

    /** The OTP field. */
    public final OtpLayout HaptikSDK$c;
    /** The number field. */
    public final EditText invoke;
    private final View send;
    private final TextView timeLeft;
    private final TextView resend;
    private final TextView error;
    private final ProgressBar progress;
    private final View help;
    private final View otherAccount;
    private final View skip;
    private MobileVerifyPageVM pageVM;

    /**
     * A single callback instance, so the object removed from the old model's fields is the same
     * one that was added to them. Any property change redraws every view, not just the one that
     * changed.
     */
    private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bind();
        }
    };

    /**
     * Each view is looked up by id only once. If the layout lacks one of these ids, that field
     * holds null and bind() throws when it touches that view.
     */
    public BottomsheetMobileVerifyBinding(DataBindingComponent component, View root) {
        super(component, root);
        HaptikSDK$c = root.findViewById(R.id.otp_mobile_verify);
        invoke = root.findViewById(R.id.et_mobile_verify_number);
        send = root.findViewById(R.id.btn_mobile_verify_send);
        timeLeft = root.findViewById(R.id.tv_mobile_verify_time_left);
        resend = root.findViewById(R.id.tv_mobile_verify_resend);
        error = root.findViewById(R.id.tv_mobile_verify_error);
        progress = root.findViewById(R.id.pb_mobile_verify);
        help = root.findViewById(R.id.tv_mobile_verify_help);
        otherAccount = root.findViewById(R.id.tv_mobile_verify_other_account);
        skip = root.findViewById(R.id.tv_mobile_verify_skip);
    }

    /**
     * Registering and removing both use this list, so the callback is detached from exactly the
     * fields it was attached to. A field left out of this list will not redraw the sheet when it
     * changes.
     */
    private Observable[] fields(MobileVerifyPageVM model) {
        return new Observable[] {model.isOtpStep(), model.getTimeLeft(), model.getResendEnabled(), model.getError(),
                model.isLoading(), model.isSkipShown()};
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable id returns false and leaves the sheet untouched.
        if (variableId != PAGE_VM) {
            return false;
        }
        // Detaching from the previous model first stops that model's later changes from redrawing
        // this sheet.
        if (pageVM != null) {
            for (Observable field : fields(pageVM)) field.removeOnPropertyChangedCallback(callback);
        }
        pageVM = (MobileVerifyPageVM) value;
        if (pageVM != null) {
            MobileVerifyPageVM model = pageVM;
            for (Observable field : fields(model)) field.addOnPropertyChangedCallback(callback);
            bindText(invoke, model.getMobileNumber());
            // Send and Resend both call sendOtp, so a resend is another send through the same
            // handler.
            send.setOnClickListener(v -> model.getHandler().sendOtp());
            resend.setOnClickListener(v -> model.getHandler().sendOtp());
            help.setOnClickListener(v -> model.getHandler().openHelp());
            otherAccount.setOnClickListener(v -> model.getHandler().loginWithAnotherAccount());
            skip.setOnClickListener(v -> model.getHandler().skip());
        }
        // This runs even when the model is null, which leaves only the number step visible.
        bind();
        return true;
    }

    private void bind() {
        MobileVerifyPageVM model = pageVM;
        // otpStep picks the step. True shows the OTP field, disables the number field and hides
        // Send; for example, isOtpStep true with resendEnabled false shows the OTP field and no
        // Resend.
        boolean otpStep = model != null && model.isOtpStep().get();
        HaptikSDK$c.setVisibility(otpStep ? View.VISIBLE : View.GONE);
        invoke.setEnabled(!otpStep);
        send.setVisibility(otpStep ? View.GONE : View.VISIBLE);
        timeLeft.setText(model == null ? null : model.getTimeLeft().get());
        // Resend needs both the OTP step and resendEnabled. Because otpStep is checked first,
        // model is known to be non-null when getResendEnabled is called.
        resend.setVisibility(otpStep && model.getResendEnabled().get() ? View.VISIBLE : View.GONE);
        String message = model == null ? null : model.getError().get();
        error.setText(message);
        // Only a null message hides the error view. An empty string leaves it visible.
        error.setVisibility(message == null ? View.GONE : View.VISIBLE);
        progress.setVisibility(model != null && model.isLoading().get() ? View.VISIBLE : View.GONE);
        skip.setVisibility(model != null && model.isSkipShown().get() ? View.VISIBLE : View.GONE);
    }
}
