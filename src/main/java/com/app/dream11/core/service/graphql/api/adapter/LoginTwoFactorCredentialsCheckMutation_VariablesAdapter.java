/*
 * Writes the variables of the credentials-check mutation as JSON, in the order email, password,
 * sendOTP, skipPasswordValidation, taking each value from the getters of the
 * LoginTwoFactorCredentialsCheckMutation passed in.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.LoginTwoFactorCredentialsCheckMutation;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.getOperation;
import o.setSessionActivity;

/**
 * A JSON variables adapter for the [LoginTwoFactorCredentialsCheckMutation] operation.
 */
public final class LoginTwoFactorCredentialsCheckMutation_VariablesAdapter {
    public static final LoginTwoFactorCredentialsCheckMutation_VariablesAdapter INSTANCE = new LoginTwoFactorCredentialsCheckMutation_VariablesAdapter();

    private LoginTwoFactorCredentialsCheckMutation_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem writer, LoginTwoFactorCredentialsCheckMutation operation,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
        getOperation.getEntries(writer, "");
        getOperation.getEntries(operation, "");
        getOperation.getEntries(customScalarAdapters, "");
        // email is always written, using the MediaSessionCompat1.BuildConfig adapter that the
        // response adapters use for OtpResponse.userIdentifier.
        writer.InstrumentAction("email");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, operation.getEmail());
        // password is written only when getPassword returns a
        // MediaSessionCompatMediaSessionImplApi28.InstrumentAction; for any other value the
        // password key is not written at all.
        if (operation.getPassword() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            writer.InstrumentAction("password");
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aha).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) operation.getPassword());
        }
        // sendOTP and skipPasswordValidation are always written, both through
        // MediaSessionCompat1.values.
        writer.InstrumentAction("sendOTP");
        MediaSessionCompat1.values.toJson(writer, customScalarAdapters, operation.getSendOTP());
        writer.InstrumentAction("skipPasswordValidation");
        MediaSessionCompat1.values.toJson(writer, customScalarAdapters, operation.getSkipPasswordValidation());
    }
}
