package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.RemoveAdminFromGroupMutation;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.setSessionActivity;

public final class RemoveAdminFromGroupMutation_VariablesAdapter {
    public static final RemoveAdminFromGroupMutation_VariablesAdapter INSTANCE = new RemoveAdminFromGroupMutation_VariablesAdapter();

    private RemoveAdminFromGroupMutation_VariablesAdapter() {
    }

    /**
     * Always writes both variables, channelUrl then users. Each name comes just before its value.
     */
    public final void serializeVariables(fromQueueItem jsonWriter, RemoveAdminFromGroupMutation removeAdminFromGroupMutation, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
        jsonWriter.InstrumentAction("channelUrl");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, removeAdminFromGroupMutation.getChannelUrl());
        jsonWriter.InstrumentAction("users");
        MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.aha).getEntries(jsonWriter, customScalarAdapters, removeAdminFromGroupMutation.getUsers());
    }
}
