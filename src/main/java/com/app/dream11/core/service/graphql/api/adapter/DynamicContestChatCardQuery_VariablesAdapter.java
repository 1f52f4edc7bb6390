/*
 * Writes the four variables of a DynamicContestChatCardQuery to a JSON writer in a fixed order:
 * site, matchId, tourId, contestId. None of them is optional, so every call emits all four keys,
 * and the adapter keeps no state beyond its INSTANCE singleton.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.DynamicContestChatCardQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;

public final class DynamicContestChatCardQuery_VariablesAdapter {

    public static final DynamicContestChatCardQuery_VariablesAdapter INSTANCE = new DynamicContestChatCardQuery_VariablesAdapter();

    private DynamicContestChatCardQuery_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem jsonWriter,
        DynamicContestChatCardQuery dynamicContestChatCardQuery,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean z) throws IOException {
        getOperation.getEntries(jsonWriter, "");
        getOperation.getEntries(dynamicContestChatCardQuery, "");
        getOperation.getEntries(customScalarAdapters, "");
        // Each key is handed to jsonWriter.InstrumentAction just before its value; site and
        // contestId go through MediaSessionCompat1.BuildConfig, whose fromJson result the Tour and
        // Squad response adapters cast to String, while matchId and tourId share
        // MediaSessionCompat1.getEntries.
        jsonWriter.InstrumentAction("site");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters,
            dynamicContestChatCardQuery.getSite());
        jsonWriter.InstrumentAction("matchId");
        MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, dynamicContestChatCardQuery.getMatchId());
        jsonWriter.InstrumentAction("tourId");
        MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, dynamicContestChatCardQuery.getTourId());
        jsonWriter.InstrumentAction("contestId");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters,
            dynamicContestChatCardQuery.getContestId());
    }
}
