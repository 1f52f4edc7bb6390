package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.FetchAppsFlyerDataQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;

/**
 * Writes the variables of FetchAppsFlyerDataQuery as JSON fields, always in the fixed order id,
 * eventType, device.
 */
public final class FetchAppsFlyerDataQuery_VariablesAdapter {
    public static final FetchAppsFlyerDataQuery_VariablesAdapter INSTANCE = new FetchAppsFlyerDataQuery_VariablesAdapter();

    private FetchAppsFlyerDataQuery_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem jsonWriter, FetchAppsFlyerDataQuery fetchAppsFlyerDataQuery, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
        getOperation.getEntries(jsonWriter, "");
        getOperation.getEntries(fetchAppsFlyerDataQuery, "");
        getOperation.getEntries(customScalarAdapters, "");
        // Each name is written just before its value. Moving a name without its value call would
        // pair a key with the wrong value.
        jsonWriter.InstrumentAction("id");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, fetchAppsFlyerDataQuery.getId());
        jsonWriter.InstrumentAction("eventType");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, fetchAppsFlyerDataQuery.getEventType());
        jsonWriter.InstrumentAction("device");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, fetchAppsFlyerDataQuery.getDevice());
    }
}
