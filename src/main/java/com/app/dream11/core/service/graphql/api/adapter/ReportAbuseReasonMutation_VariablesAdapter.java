/*
 * Writes the three variables of the report-abuse mutation in a fixed order: entityType through the
 * shared EntityType_ResponseAdapter singleton, then publisherId and reasonId through the
 * getEntries adapter.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.ReportAbuseReasonMutation;
import com.app.dream11.core.service.graphql.api.type.adapter.EntityType_ResponseAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;

public final class ReportAbuseReasonMutation_VariablesAdapter {
    public static final ReportAbuseReasonMutation_VariablesAdapter INSTANCE = new ReportAbuseReasonMutation_VariablesAdapter();

    private ReportAbuseReasonMutation_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem jsonWriter, ReportAbuseReasonMutation reportAbuseReasonMutation, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
        jsonWriter.InstrumentAction("entityType");
        // entityType reuses the response adapter from the type package to write a variable, so any
        // change to that adapter's toJson also changes the request.
        EntityType_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, reportAbuseReasonMutation.getEntityType());
        jsonWriter.InstrumentAction("publisherId");
        MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, reportAbuseReasonMutation.getPublisherId());
        jsonWriter.InstrumentAction("reasonId");
        // publisherId and reasonId share one adapter, and each value is written right after its
        // name.
        MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, reportAbuseReasonMutation.getReasonId());
    }
}
