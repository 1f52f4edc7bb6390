/*
 * Writes the query's one variable, userIds, as a named entry whose value goes through the
 * BuildConfig adapter wrapped by MediaSessionCompat1.InstrumentAction.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.ReactionUserDetailsQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;

public final class ReactionUserDetailsQuery_VariablesAdapter {
    public static final ReactionUserDetailsQuery_VariablesAdapter INSTANCE = new ReactionUserDetailsQuery_VariablesAdapter();

    private ReactionUserDetailsQuery_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem jsonWriter, ReactionUserDetailsQuery reactionUserDetailsQuery, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
        jsonWriter.InstrumentAction("userIds");
        // The name must be written before its value, so these two calls stay in this order.
        MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.BuildConfig).getEntries(jsonWriter, customScalarAdapters, reactionUserDetailsQuery.getUserIds());
    }
}
