/*
 * Writes the variables of the leader board event subscription to JSON. The only variable sent is
 * matchId, serialized with the ID adapter.
 */
package com.app.dream11.core.service.graphql.bayonet.adapter;

import com.app.dream11.core.service.graphql.bayonet.OnLeaderBoardEventSubscription;

import java.io.IOException;

import o.Adapters;
import o.Checks;
import o.CustomScalarAdapters;
import o.JsonWriter;

public final class OnLeaderBoardEventSubscription_VariablesAdapter {
    public static final OnLeaderBoardEventSubscription_VariablesAdapter INSTANCE = new OnLeaderBoardEventSubscription_VariablesAdapter();

    private OnLeaderBoardEventSubscription_VariablesAdapter() {
    }

    /**
     * Emits a single name/value pair and opens no object, so the caller must open the enclosing
     * variables object beforehand and close it afterwards.
     */
    public final void serializeVariables(JsonWriter writer, OnLeaderBoardEventSubscription value, CustomScalarAdapters customScalarAdapters, boolean z) throws IOException {
        Checks.checkParameter(writer, "");
        Checks.checkParameter(value, "");
        Checks.checkParameter(customScalarAdapters, "");
        writer.name("matchId");
        Adapters.ID_ADAPTER.toJson(writer, customScalarAdapters, value.getMatchId());
    }
}
