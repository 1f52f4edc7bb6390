/*
 * Writes the mutation's two variables, channelUrl then guid, as name and value pairs through the
 * same MediaSessionCompat1.BuildConfig adapter; the key order is fixed by the order of the calls.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.AcceptMessageRequestMutation;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;

public final class AcceptMessageRequestMutation_VariablesAdapter {

    public static final AcceptMessageRequestMutation_VariablesAdapter INSTANCE = new AcceptMessageRequestMutation_VariablesAdapter();

    private AcceptMessageRequestMutation_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem writer, AcceptMessageRequestMutation value, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
        // Both variables are written on every call, with no branch for an absent value as in
        // AccountQuery's adapter.
        writer.InstrumentAction("channelUrl");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getChannelUrl());
        writer.InstrumentAction("guid");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getGuid());
    }
}
