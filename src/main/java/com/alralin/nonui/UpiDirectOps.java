/*
 * Serves as the single entry point for direct UPI work, reached from AlraLin.getUpiDirect.
 * initiate, getUserAccounts and terminate hand off to UpiDirectSession, and their results come
 * back through the supplied ResponseListener. onboardUser, pay and manage instead start
 * UpiDirectActivity for a result, each with an intent marked by its own UpiDirectFlow value. The
 * caller then gets that result in its own onActivityResult under the requestCode it passed. All
 * four intent-based flows build the intent through the same createIntent call.
 */
package com.alralin.nonui;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alralin.commons.ResponseListener;
import com.alralin.commons.upi.UserAccountResponse;
import com.alralin.upi.direct.UpiDirectActivity;
import com.alralin.upi.direct.UpiDirectFlow;

import o.KotlinChecks;
import o.UpiDirectSession;

public final class UpiDirectOps {

    public static final UpiDirectOps INSTANCE = new UpiDirectOps();

    /**
     * With the constructor private, INSTANCE is the only object of this class.
     */
    private UpiDirectOps() { }

    /**
     * Passes all four arguments unchanged and in the same order to
     * UpiDirectSession.instance. The outcome reaches responseListener, since
     * nothing is returned.
     */
    public final void initiate(@NonNull String merchantKey, @NonNull String accountKey, @NonNull String merchantCustomerId, @NonNull ResponseListener<Boolean> responseListener) {
        KotlinChecks.checkNotNullParameter(merchantKey, "merchantKey");
        KotlinChecks.checkNotNullParameter(accountKey, "accountKey");
        KotlinChecks.checkNotNullParameter(merchantCustomerId, "merchantCustomerId");
        KotlinChecks.checkNotNullParameter(responseListener, "responseListener");
        UpiDirectSession.instance.initiate(merchantKey, accountKey, merchantCustomerId, responseListener);
    }

    /**
     * A FragmentActivity is needed here, unlike the intent flows, which take a plain Activity; the
     * accounts arrive in responseListener, not as an activity result.
     */
    public final void getUserAccounts(@NonNull FragmentActivity activity, @NonNull String base64Request, @NonNull String checksum, @NonNull ResponseListener<UserAccountResponse> responseListener) {
        KotlinChecks.checkNotNullParameter(activity, "activity");
        KotlinChecks.checkNotNullParameter(base64Request, "base64Request");
        KotlinChecks.checkNotNullParameter(checksum, "checksum");
        KotlinChecks.checkNotNullParameter(responseListener, "responseListener");
        UpiDirectSession.instance.fetchUserAccounts(activity, base64Request, checksum, responseListener);
    }

    public final void onboardUser(@NonNull Activity activity, int requestCode, @NonNull String base64Request, @NonNull String checksum) {
        KotlinChecks.checkNotNullParameter(activity, "activity");
        KotlinChecks.checkNotNullParameter(base64Request, "base64Request");
        KotlinChecks.checkNotNullParameter(checksum, "checksum");
        // Only the encoded request and its checksum are sent; every account field and the debug
        // flag go in as null, and the ONBOARD value selects the flow.
        activity.startActivityForResult(UpiDirectActivity.Companion.createIntent((Context) activity, base64Request, checksum, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, UpiDirectFlow.ONBOARD), requestCode);
    }

    /**
     * Every account detail is required as a non-null String, including the lengths, mpinSet and
     * isPrimary, which are passed on unparsed as text.
     */
    public final void pay(@NonNull Activity activity, int requestCode, @NonNull String base64Request, @NonNull String checksum, @NonNull String accountRefId, @NonNull String ifsc, @NonNull String bankName, @NonNull String bankCode, @NonNull String accountType, @NonNull String deviceFingerPrint, @NonNull String customerMobileNumber, @NonNull String bankAccountUniqueId, @NonNull String maskedAccountNumber, @NonNull String mpinLength, @NonNull String mpinSet, @NonNull String isPrimary, @NonNull String otpLength, @NonNull String atmPinLength, @NonNull String vpa, boolean enableDebugLogs) {
        KotlinChecks.checkNotNullParameter(activity, "activity");
        KotlinChecks.checkNotNullParameter(base64Request, "base64Request");
        KotlinChecks.checkNotNullParameter(checksum, "checksum");
        KotlinChecks.checkNotNullParameter(accountRefId, "accountRefId");
        KotlinChecks.checkNotNullParameter(ifsc, "ifsc");
        KotlinChecks.checkNotNullParameter(bankName, "bankName");
        KotlinChecks.checkNotNullParameter(bankCode, "bankCode");
        KotlinChecks.checkNotNullParameter(accountType, "accountType");
        KotlinChecks.checkNotNullParameter(deviceFingerPrint, "deviceFingerPrint");
        KotlinChecks.checkNotNullParameter(customerMobileNumber, "customerMobileNumber");
        KotlinChecks.checkNotNullParameter(bankAccountUniqueId, "bankAccountUniqueId");
        KotlinChecks.checkNotNullParameter(maskedAccountNumber, "maskedAccountNumber");
        KotlinChecks.checkNotNullParameter(mpinLength, "mpinLength");
        KotlinChecks.checkNotNullParameter(mpinSet, "mpinSet");
        KotlinChecks.checkNotNullParameter(isPrimary, "isPrimary");
        KotlinChecks.checkNotNullParameter(otpLength, "otpLength");
        KotlinChecks.checkNotNullParameter(atmPinLength, "atmPinLength");
        KotlinChecks.checkNotNullParameter(vpa, "vpa");
        // The flag is boxed because the same argument slot takes null in the onboard and manage
        // flows, which a primitive boolean could not hold.
        activity.startActivityForResult(UpiDirectActivity.Companion.createIntent((Context) activity, base64Request, checksum, accountRefId, ifsc, bankName, bankCode, accountType, deviceFingerPrint, customerMobileNumber, bankAccountUniqueId, maskedAccountNumber, mpinLength, mpinSet, isPrimary, otpLength, atmPinLength, vpa, Boolean.valueOf(enableDebugLogs), UpiDirectFlow.PAY), requestCode);
    }

    public final void manage(@NonNull Activity activity, int requestCode, @NonNull String base64Request, @NonNull String checksum) {
        KotlinChecks.checkNotNullParameter(activity, "activity");
        KotlinChecks.checkNotNullParameter(base64Request, "base64Request");
        KotlinChecks.checkNotNullParameter(checksum, "checksum");
        // This call is the same as onboardUser except for the MANAGE value, so the two flows
        // differ only in what UpiDirectActivity does with that value.
        activity.startActivityForResult(UpiDirectActivity.Companion.createIntent((Context) activity, base64Request, checksum, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, UpiDirectFlow.MANAGE), requestCode);
    }

    /**
     * Ends the session through the same UpiDirectSession object that initiate and
     * getUserAccounts use.
     */
    public final void terminate() {
        UpiDirectSession.terminate();
    }
}
