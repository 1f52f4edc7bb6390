/*
 * Serializes the LoginGetOTPMutation variables. mobile and site are always written as strings.
 * appInfo is written only when getAppInfo() returns a
 * MediaSessionCompatMediaSessionImplApi28.InstrumentAction, and its content goes through a wrapped
 * AppInfoRequest_InputAdapter. Each name is written right before its value, so the two calls of
 * each pair must stay together and in that order.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.LoginGetOTPMutation;
import com.app.dream11.core.service.graphql.api.type.adapter.AppInfoRequest_InputAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.getOperation;
import o.setSessionActivity;

public final class LoginGetOTPMutation_VariablesAdapter {
    public static final LoginGetOTPMutation_VariablesAdapter INSTANCE;

    static {
        LoginGetOTPMutation_VariablesAdapter loginGetOTPMutation_VariablesAdapter = new LoginGetOTPMutation_VariablesAdapter();
        // One shared instance, created when the class loads; the private constructor keeps it the
        // only one.
        INSTANCE = loginGetOTPMutation_VariablesAdapter;
    }

    private LoginGetOTPMutation_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem jsonWriter, LoginGetOTPMutation loginGetOTPMutation, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean z) throws IOException {
        getOperation.getEntries(jsonWriter, "");
        getOperation.getEntries(loginGetOTPMutation, "");
        getOperation.getEntries(customScalarAdapters, "");
        // mobile and site have no presence check and are written on every call.
        jsonWriter.InstrumentAction("mobile");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, loginGetOTPMutation.getMobile());
        jsonWriter.InstrumentAction("site");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, loginGetOTPMutation.getSite());
        // appInfo is optional and only written when a value is present
        if (loginGetOTPMutation.getAppInfo() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            jsonWriter.InstrumentAction("appInfo");
            // The cast relies on the instanceof test above. When that test fails, neither the
            // appInfo name nor a value is written, so the key is absent from the output. This path
            // calls getEntries on the wrapped adapter where the other fields call toJson.
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) AppInfoRequest_InputAdapter.INSTANCE, false, 1))).getEntries(jsonWriter, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) loginGetOTPMutation.getAppInfo());
        }
    }
}
