/*
 * Writes the report-message mutation's variables: publisherId and reasonId through getEntries,
 * then reason and userComments only when each holds a
 * MediaSessionCompatMediaSessionImplApi28.InstrumentAction, and last channelUrl and messageId
 * through BuildConfig. The other four entries are written unconditionally, so only the two
 * optional ones can be left out.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.ReportMessageMutation;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.setSessionActivity;

public final class ReportMessageMutation_VariablesAdapter {
    public static final ReportMessageMutation_VariablesAdapter INSTANCE = new ReportMessageMutation_VariablesAdapter();

    private ReportMessageMutation_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem jsonWriter, ReportMessageMutation reportMessageMutation, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
        jsonWriter.InstrumentAction("publisherId");
        MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, reportMessageMutation.getPublisherId());
        jsonWriter.InstrumentAction("reasonId");
        MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, reportMessageMutation.getReasonId());
        // Optional fields are written only when a value is present
        if (reportMessageMutation.getReason() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            jsonWriter.InstrumentAction("reason");
            // The value is cast to the checked type and written by getEntries of the aha adapter
            // wrapped by MediaSessionCompat1.valueOf.
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aha).getEntries(jsonWriter, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) reportMessageMutation.getReason());
        }
        // userComments is tested on its own, so either optional entry can appear without the
        // other; when the check fails, neither its name nor a value is written.
        if (reportMessageMutation.getUserComments() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            jsonWriter.InstrumentAction("userComments");
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aha).getEntries(jsonWriter, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) reportMessageMutation.getUserComments());
        }
        // channelUrl and messageId follow the optional block, each value written right after its
        // name.
        jsonWriter.InstrumentAction("channelUrl");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, reportMessageMutation.getChannelUrl());
        jsonWriter.InstrumentAction("messageId");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, reportMessageMutation.getMessageId());
    }
}
