/*
 * Writes the variables of the OTP send mutation as JSON, taking mobileNumber and userIdentifier
 * from the LoginTwoFactorSendOTPMutation passed in.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.LoginTwoFactorSendOTPMutation;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.getOperation;
import o.setSessionActivity;

/**
 * A JSON variables adapter for the [LoginTwoFactorSendOTPMutation] operation.
 */
public final class LoginTwoFactorSendOTPMutation_VariablesAdapter {
    public static final LoginTwoFactorSendOTPMutation_VariablesAdapter INSTANCE = new LoginTwoFactorSendOTPMutation_VariablesAdapter();

    private LoginTwoFactorSendOTPMutation_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem writer, LoginTwoFactorSendOTPMutation operation,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
        getOperation.getEntries(writer, "");
        getOperation.getEntries(operation, "");
        getOperation.getEntries(customScalarAdapters, "");
        // mobileNumber is written only when getMobileNumber returns a
        // MediaSessionCompatMediaSessionImplApi28.InstrumentAction, the same test the
        // credentials-check variables adapter applies to password; otherwise the key is omitted.
        if (operation.getMobileNumber() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            writer.InstrumentAction("mobileNumber");
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aha).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) operation.getMobileNumber());
        }
        // userIdentifier is always written, after mobileNumber when both appear, using
        // MediaSessionCompat1.BuildConfig, the adapter that both OtpResponse adapters use to read
        // userIdentifier.
        writer.InstrumentAction("userIdentifier");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, operation.getUserIdentifier());
    }
}
