/*
 * Writes the user-type query's variables: its one variable, userId, is emitted as a key and value
 * only when getUserId() holds a MediaSessionCompatMediaSessionImplApi28.InstrumentAction, and
 * nothing is written otherwise.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.UserTypeQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.getOperation;
import o.setSessionActivity;

public final class UserTypeQuery_VariablesAdapter {
    public static final UserTypeQuery_VariablesAdapter INSTANCE = new UserTypeQuery_VariablesAdapter();

    private UserTypeQuery_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem writer, UserTypeQuery userTypeQuery, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean z) throws IOException {
        getOperation.getEntries(writer, "");
        getOperation.getEntries(userTypeQuery, "");
        getOperation.getEntries(customScalarAdapters, "");
        // Only a userId that is actually present gets written.
        if (userTypeQuery.getUserId() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            writer.InstrumentAction("userId");
            // The cast holds because of the instanceof test above. The value goes through
            // MediaSessionCompat1.ahb wrapped by MediaSessionCompat1.valueOf, whose getEntries
            // receives the writer.
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.ahb).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) userTypeQuery.getUserId());
        }
    }
}
