/*
 * Writes the single guuid variable of an UnFollowMutation to the jsonWriter as a named JSON entry.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.UnFollowMutation;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;

public final class UnFollowMutation_VariablesAdapter {
    public static final UnFollowMutation_VariablesAdapter INSTANCE = new UnFollowMutation_VariablesAdapter();

    private UnFollowMutation_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem jsonWriter, UnFollowMutation unFollowMutation, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean z) throws IOException {
        getOperation.getEntries(jsonWriter, "");
        getOperation.getEntries(unFollowMutation, "");
        getOperation.getEntries(customScalarAdapters, "");
        // guuid has no optional branch and is written on every call, through the same
        // MediaSessionCompat1.BuildConfig adapter that writes slug in
        // TourPillsQuery_VariablesAdapter.
        jsonWriter.InstrumentAction("guuid");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, unFollowMutation.getGuuid());
    }
}
