/*
 * Writes the single userGuid variable of an UnblockAndFollowMutation to the jsonWriter as a named
 * JSON entry.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.UnblockAndFollowMutation;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;

public final class UnblockAndFollowMutation_VariablesAdapter {
    public static final UnblockAndFollowMutation_VariablesAdapter INSTANCE = new UnblockAndFollowMutation_VariablesAdapter();

    private UnblockAndFollowMutation_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem jsonWriter, UnblockAndFollowMutation unblockAndFollowMutation, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean z) throws IOException {
        getOperation.getEntries(jsonWriter, "");
        getOperation.getEntries(unblockAndFollowMutation, "");
        getOperation.getEntries(customScalarAdapters, "");
        // userGuid is written on every call, with no optional branch, using the
        // MediaSessionCompat1.BuildConfig adapter that also writes guuid for UnFollowMutation.
        jsonWriter.InstrumentAction("userGuid");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, unblockAndFollowMutation.getUserGuid());
    }
}
