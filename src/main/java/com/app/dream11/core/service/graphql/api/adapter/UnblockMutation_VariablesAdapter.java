/*
 * Writes the single secondUserId variable of an UnblockMutation to the jsonWriter as a named JSON
 * entry.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.UnblockMutation;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;

public final class UnblockMutation_VariablesAdapter {
    public static final UnblockMutation_VariablesAdapter INSTANCE = new UnblockMutation_VariablesAdapter();

    private UnblockMutation_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem jsonWriter, UnblockMutation unblockMutation, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean z) throws IOException {
        getOperation.getEntries(jsonWriter, "");
        getOperation.getEntries(unblockMutation, "");
        getOperation.getEntries(customScalarAdapters, "");
        // secondUserId is written on every call through MediaSessionCompat1.getEntries, the
        // adapter that also writes wlsId in TourPillsQuery_VariablesAdapter.
        jsonWriter.InstrumentAction("secondUserId");
        MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, unblockMutation.getSecondUserId());
    }
}
