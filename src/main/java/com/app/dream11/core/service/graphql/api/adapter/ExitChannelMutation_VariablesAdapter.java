/*
 * Writes the single variable of an ExitChannelMutation, userGuid, to a JSON writer. The key goes
 * to jsonWriter.InstrumentAction and the value through MediaSessionCompat1.BuildConfig, the
 * adapter whose fromJson result the Tour and Squad response adapters cast to String. It is a
 * stateless singleton reached through INSTANCE.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.ExitChannelMutation;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;

public final class ExitChannelMutation_VariablesAdapter {

    public static final ExitChannelMutation_VariablesAdapter INSTANCE = new ExitChannelMutation_VariablesAdapter();

    private ExitChannelMutation_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem jsonWriter,
        ExitChannelMutation exitChannelMutation,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean z) throws IOException {
        getOperation.getEntries(jsonWriter, "");
        getOperation.getEntries(exitChannelMutation, "");
        getOperation.getEntries(customScalarAdapters, "");
        jsonWriter.InstrumentAction("userGuid");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, exitChannelMutation.getUserGuid());
    }
}
