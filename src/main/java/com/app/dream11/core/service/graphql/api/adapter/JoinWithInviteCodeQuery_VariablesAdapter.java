/*
 * Writes the variables of JoinWithInviteCodeQuery as JSON fields: inviteCode and site as strings,
 * then roundId through the integer adapter, each name immediately before its value.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.JoinWithInviteCodeQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;

public final class JoinWithInviteCodeQuery_VariablesAdapter {
    public static final JoinWithInviteCodeQuery_VariablesAdapter INSTANCE;

    static {
        JoinWithInviteCodeQuery_VariablesAdapter joinWithInviteCodeQuery_VariablesAdapter = new JoinWithInviteCodeQuery_VariablesAdapter();
        // One shared instance, created when the class loads; the private constructor below keeps
        // it the only one.
        INSTANCE = joinWithInviteCodeQuery_VariablesAdapter;
    }

    private JoinWithInviteCodeQuery_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem jsonWriter, JoinWithInviteCodeQuery joinWithInviteCodeQuery, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean z) throws IOException {
        getOperation.getEntries(jsonWriter, "");
        getOperation.getEntries(joinWithInviteCodeQuery, "");
        getOperation.getEntries(customScalarAdapters, "");
        // None of the three variables is checked or skipped, so all three names are written on
        // every call in this fixed order.
        jsonWriter.InstrumentAction("inviteCode");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, joinWithInviteCodeQuery.getInviteCode());
        jsonWriter.InstrumentAction("site");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, joinWithInviteCodeQuery.getSite());
        jsonWriter.InstrumentAction("roundId");
        // roundId goes through MediaSessionCompat1.getEntries, the adapter the response adapters
        // use for integer ids.
        MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, joinWithInviteCodeQuery.getRoundId());
    }
}
