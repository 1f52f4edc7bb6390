/*
 * Writes MiniProfileQuery's variables as JSON: a single id key whose int value is boxed and
 * written through MediaSessionCompat1.getEntries.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.MiniProfileQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;

public final class MiniProfileQuery_VariablesAdapter {
    public static final MiniProfileQuery_VariablesAdapter INSTANCE = new MiniProfileQuery_VariablesAdapter();

    private MiniProfileQuery_VariablesAdapter() {
    }

    /**
     * id is a primitive int on the query, so it is always written and there is no absent case to
     * test.
     */
    public final void serializeVariables(fromQueueItem jsonWriter, MiniProfileQuery miniProfileQuery, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean z) throws IOException {
        getOperation.getEntries(jsonWriter, "");
        getOperation.getEntries(miniProfileQuery, "");
        getOperation.getEntries(customScalarAdapters, "");
        jsonWriter.InstrumentAction("id");
        // Uses the same getEntries adapter that the response adapter uses to read User.id.
        MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(miniProfileQuery.getId()));
    }
}
