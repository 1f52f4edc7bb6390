/*
 * Writes the single input variable of the user affinity query, the shouldCallUserType flag, into a
 * JSON writer.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.UserAffinityQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;

public final class UserAffinityQuery_VariablesAdapter {
    public static final UserAffinityQuery_VariablesAdapter INSTANCE = new UserAffinityQuery_VariablesAdapter();

    private UserAffinityQuery_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem writer, UserAffinityQuery userAffinityQuery, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean z) throws IOException {
        getOperation.getEntries(writer, "");
        getOperation.getEntries(userAffinityQuery, "");
        getOperation.getEntries(customScalarAdapters, "");
        // The flag is always written, never omitted. Its primitive value is boxed so that the
        // Boolean adapter from MediaSessionCompat1.values can emit it.
        writer.InstrumentAction("shouldCallUserType");
        MediaSessionCompat1.values.toJson(writer, customScalarAdapters, Boolean.valueOf(userAffinityQuery.getShouldCallUserType()));
    }
}
