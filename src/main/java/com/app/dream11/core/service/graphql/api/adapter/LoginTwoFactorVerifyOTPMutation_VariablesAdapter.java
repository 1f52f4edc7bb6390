/*
 * Writes the two variables of the two-factor OTP verification mutation, otp and then userId,
 * taking each value from the mutation object and passing it to MediaSessionCompat1.BuildConfig
 * after a call carrying its name.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.LoginTwoFactorVerifyOTPMutation;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;

public final class LoginTwoFactorVerifyOTPMutation_VariablesAdapter {

    public static final LoginTwoFactorVerifyOTPMutation_VariablesAdapter INSTANCE = new LoginTwoFactorVerifyOTPMutation_VariablesAdapter();

    private LoginTwoFactorVerifyOTPMutation_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem writer, LoginTwoFactorVerifyOTPMutation data, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
        getOperation.getEntries(writer, "");
        getOperation.getEntries(data, "");
        getOperation.getEntries(customScalarAdapters, "");

        // Both variables are written on every call, with no presence check, in this fixed order.
        writer.InstrumentAction("otp");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, data.getOtp());

        writer.InstrumentAction("userId");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, data.getUserId());
    }
}
