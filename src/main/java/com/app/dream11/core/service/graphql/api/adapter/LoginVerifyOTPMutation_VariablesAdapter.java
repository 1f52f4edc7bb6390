/*
 * Writes the variables of the OTP login verification mutation. mobile and otp are written on every
 * call through MediaSessionCompat1.BuildConfig, while site, utmParams and appInfo are each written
 * only when the mutation holds them as MediaSessionCompatMediaSessionImplApi28.InstrumentAction;
 * otherwise both the name and the value are skipped. utmParams and appInfo delegate their object
 * content to UTMParamsRequest_InputAdapter and AppInfoRequest_InputAdapter, wrapped by
 * MediaSessionCompat1 helpers, and site goes through MediaSessionCompat1.aha wrapped by
 * MediaSessionCompat1.valueOf.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.LoginVerifyOTPMutation;
import com.app.dream11.core.service.graphql.api.type.adapter.AppInfoRequest_InputAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.UTMParamsRequest_InputAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.getOperation;
import o.setSessionActivity;

public final class LoginVerifyOTPMutation_VariablesAdapter {

    public static final LoginVerifyOTPMutation_VariablesAdapter INSTANCE = new LoginVerifyOTPMutation_VariablesAdapter();

    private LoginVerifyOTPMutation_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem writer, LoginVerifyOTPMutation data, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
        getOperation.getEntries(writer, "");
        getOperation.getEntries(data, "");
        getOperation.getEntries(customScalarAdapters, "");

        // Required inputs come first and carry no presence check.
        writer.InstrumentAction("mobile");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, data.getMobile());

        writer.InstrumentAction("otp");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, data.getOtp());
        // Optional inputs are written only when a value is present.
        if (data.getSite() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            // The field-name call sits inside the check, so no name is emitted without a value
            // after it.
            writer.InstrumentAction("site");
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aha)
                    .getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) data.getSite());
        }

        if (data.getUtmParams() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            writer.InstrumentAction("utmParams");
            // Same wrapping chain as appInfo below: the input adapter wrapped by InstrumentAction
            // with false and 1, then by Instrument, then by valueOf, whose getEntries writes the
            // present value.
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) UTMParamsRequest_InputAdapter.INSTANCE, false, 1)))
                    .getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) data.getUtmParams());
        }

        if (data.getAppInfo() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            writer.InstrumentAction("appInfo");
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) AppInfoRequest_InputAdapter.INSTANCE, false, 1)))
                    .getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) data.getAppInfo());
        }
    }
}
