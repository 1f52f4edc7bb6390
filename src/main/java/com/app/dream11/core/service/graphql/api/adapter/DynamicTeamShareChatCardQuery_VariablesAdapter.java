/*
 * Writes the variables of a DynamicTeamShareChatCardQuery to a JSON writer: site and matchId on
 * every call, and snapshotId in one case only. It is a stateless singleton reached through
 * INSTANCE, and each key is passed to jsonWriter.InstrumentAction before its value.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.DynamicTeamShareChatCardQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.getOperation;
import o.setSessionActivity;

public final class DynamicTeamShareChatCardQuery_VariablesAdapter {

    public static final DynamicTeamShareChatCardQuery_VariablesAdapter INSTANCE = new DynamicTeamShareChatCardQuery_VariablesAdapter();

    private DynamicTeamShareChatCardQuery_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem jsonWriter,
        DynamicTeamShareChatCardQuery dynamicTeamShareChatCardQuery,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean z) throws IOException {
        getOperation.getEntries(jsonWriter, "");
        getOperation.getEntries(dynamicTeamShareChatCardQuery, "");
        getOperation.getEntries(customScalarAdapters, "");
        // site uses MediaSessionCompat1.BuildConfig, whose fromJson result the Tour and Squad
        // response adapters cast to String, and matchId uses MediaSessionCompat1.getEntries;
        // neither depends on any test.
        jsonWriter.InstrumentAction("site");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters,
            dynamicTeamShareChatCardQuery.getSite());
        jsonWriter.InstrumentAction("matchId");
        MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters,
            dynamicTeamShareChatCardQuery.getMatchId());
        // snapshotId is only written when the optional value is present
        if (dynamicTeamShareChatCardQuery.getSnapshotId() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            // Key and value are written together inside the branch, so the key never appears
            // without a value. The cast targets the same type the instanceof test checked, so it
            // holds. The value goes through MediaSessionCompat1.aha wrapped by
            // MediaSessionCompat1.valueOf.
            jsonWriter.InstrumentAction("snapshotId");
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aha)
                .getEntries(jsonWriter, customScalarAdapters,
                    (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) dynamicTeamShareChatCardQuery.getSnapshotId());
        }
    }
}
