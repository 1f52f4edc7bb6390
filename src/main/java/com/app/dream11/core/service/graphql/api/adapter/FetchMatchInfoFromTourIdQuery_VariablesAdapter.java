package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;

/**
 * Writes the FetchMatchInfoFromTourIdQuery variables, site first and then id.
 */
public final class FetchMatchInfoFromTourIdQuery_VariablesAdapter {
    public static final FetchMatchInfoFromTourIdQuery_VariablesAdapter INSTANCE = new FetchMatchInfoFromTourIdQuery_VariablesAdapter();

    private FetchMatchInfoFromTourIdQuery_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem jsonWriter, FetchMatchInfoFromTourIdQuery fetchMatchInfoFromTourIdQuery, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
        getOperation.getEntries(jsonWriter, "");
        getOperation.getEntries(fetchMatchInfoFromTourIdQuery, "");
        getOperation.getEntries(customScalarAdapters, "");
        jsonWriter.InstrumentAction("site");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, fetchMatchInfoFromTourIdQuery.getSite());
        jsonWriter.InstrumentAction("id");
        // id is a primitive int on the query, so it is boxed for the Integer adapter. It is always
        // written and has no null case.
        MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(fetchMatchInfoFromTourIdQuery.getId()));
    }
}
