/*
 * Writes the single variable of the auth-code login query, refreshToken, taking it from the query
 * object and passing it to MediaSessionCompat1.BuildConfig after a call carrying its name.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.LoginWithAuthCodeQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;

public final class LoginWithAuthCodeQuery_VariablesAdapter {

    public static final LoginWithAuthCodeQuery_VariablesAdapter INSTANCE = new LoginWithAuthCodeQuery_VariablesAdapter();

    private LoginWithAuthCodeQuery_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem writer, LoginWithAuthCodeQuery data, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
        getOperation.getEntries(writer, "");
        getOperation.getEntries(data, "");
        getOperation.getEntries(customScalarAdapters, "");

        // Written on every call with no presence check; it is this query's only input.
        writer.InstrumentAction("refreshToken");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, data.getRefreshToken());
    }
}
