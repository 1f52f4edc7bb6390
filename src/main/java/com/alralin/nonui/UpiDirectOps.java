package com.alralin.nonui;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alralin.commons.ResponseListener;
import com.alralin.commons.upi.UserAccountResponse;
import com.alralin.upi.direct.UpiDirectActivity;
import com.alralin.upi.direct.UpiDirectFlow;

import o.AutoCompleteTextViewBindingAdapter;
import o.UpiDirectSession;

/**
 * Singleton: the private constructor leaves INSTANCE as the only object.
 */
public final class UpiDirectOps {

    public static final UpiDirectOps INSTANCE = new UpiDirectOps();

    private UpiDirectOps() { }

    /**
     * Passes all four arguments unchanged and in the same order to
     * UpiDirectSession.InstrumentAction. The outcome reaches responseListener, since
     * nothing is returned.
     */
    public final void initiate(@NonNull String merchantKey, @NonNull String accountKey, @NonNull String merchantCustomerId, @NonNull ResponseListener<Boolean> responseListener) {
        AutoCompleteTextViewBindingAdapter.Instrument((Object) merchantKey, "merchantKey");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) accountKey, "accountKey");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) merchantCustomerId, "merchantCustomerId");
        AutoCompleteTextViewBindingAdapter.Instrument(responseListener, "responseListener");
        UpiDirectSession.InstrumentAction.Instrument(merchantKey, accountKey, merchantCustomerId, responseListener);
    }

    /**
     * Same path as initiate. The accounts come back through responseListener as a
     * UserAccountResponse.
     */
    public final void getUserAccounts(@NonNull FragmentActivity activity, @NonNull String base64Request, @NonNull String checksum, @NonNull ResponseListener<UserAccountResponse> responseListener) {
        AutoCompleteTextViewBindingAdapter.Instrument(activity, "activity");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) base64Request, "base64Request");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) checksum, "checksum");
        AutoCompleteTextViewBindingAdapter.Instrument(responseListener, "responseListener");
        UpiDirectSession.InstrumentAction.Instrument(activity, base64Request, checksum, responseListener);
    }

    /**
     * Starts UpiDirectActivity in the ONBOARD flow. The result reaches the caller's
     * onActivityResult under requestCode.
     */
    public final void onboardUser(@NonNull Activity activity, int requestCode, @NonNull String base64Request, @NonNull String checksum) {
        AutoCompleteTextViewBindingAdapter.Instrument(activity, "activity");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) base64Request, "base64Request");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) checksum, "checksum");
        // Every slot that pay fills with account fields and the debug flag is null here. The null
        // list and the trailing 524280 have the same shape as in manage.
        activity.startActivityForResult(UpiDirectActivity.Companion.createIntent((Context) activity, base64Request, checksum, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, UpiDirectFlow.ONBOARD), requestCode);
    }

    /**
     * Every account string is required; none may be null. The activity runs the PAY flow and
     * reports back to onActivityResult under requestCode.
     */
    public final void pay(@NonNull Activity activity, int requestCode, @NonNull String base64Request, @NonNull String checksum, @NonNull String accountRefId, @NonNull String ifsc, @NonNull String bankName, @NonNull String bankCode, @NonNull String accountType, @NonNull String deviceFingerPrint, @NonNull String customerMobileNumber, @NonNull String bankAccountUniqueId, @NonNull String maskedAccountNumber, @NonNull String mpinLength, @NonNull String mpinSet, @NonNull String isPrimary, @NonNull String otpLength, @NonNull String atmPinLength, @NonNull String vpa, boolean enableDebugLogs) {
        AutoCompleteTextViewBindingAdapter.Instrument(activity, "activity");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) base64Request, "base64Request");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) checksum, "checksum");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) accountRefId, "accountRefId");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) ifsc, "ifsc");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) bankName, "bankName");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) bankCode, "bankCode");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) accountType, "accountType");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) deviceFingerPrint, "deviceFingerPrint");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) customerMobileNumber, "customerMobileNumber");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) bankAccountUniqueId, "bankAccountUniqueId");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) maskedAccountNumber, "maskedAccountNumber");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) mpinLength, "mpinLength");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) mpinSet, "mpinSet");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) isPrimary, "isPrimary");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) otpLength, "otpLength");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) atmPinLength, "atmPinLength");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) vpa, "vpa");
        // Unlike onboard and manage, this goes through valueOf rather than values, fills every
        // account slot, and boxes enableDebugLogs as a Boolean.
        activity.startActivityForResult(UpiDirectActivity.Companion.createIntent((Context) activity, base64Request, checksum, accountRefId, ifsc, bankName, bankCode, accountType, deviceFingerPrint, customerMobileNumber, bankAccountUniqueId, maskedAccountNumber, mpinLength, mpinSet, isPrimary, otpLength, atmPinLength, vpa, Boolean.valueOf(enableDebugLogs), UpiDirectFlow.PAY), requestCode);
    }

    /**
     * Same launch shape as onboardUser, but in the MANAGE flow.
     */
    public final void manage(@NonNull Activity activity, int requestCode, @NonNull String base64Request, @NonNull String checksum) {
        AutoCompleteTextViewBindingAdapter.Instrument(activity, "activity");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) base64Request, "base64Request");
        AutoCompleteTextViewBindingAdapter.Instrument((Object) checksum, "checksum");
        activity.startActivityForResult(UpiDirectActivity.Companion.createIntent((Context) activity, base64Request, checksum, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, UpiDirectFlow.MANAGE), requestCode);
    }

    /**
     * Ends the session through the same UpiDirectSession object that initiate and
     * getUserAccounts use.
     */
    public final void terminate() {
        UpiDirectSession.HaptikSDK$d();
    }
}
