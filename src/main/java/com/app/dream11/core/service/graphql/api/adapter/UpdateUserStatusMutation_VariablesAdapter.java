/*
 * Writes the input variables of the user status update mutation into a JSON writer as name and
 * value pairs. channelUrl and statusType are always written, statusType through the shared
 * StatusType adapter, while secondUserId is written only when it holds a present optional value.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.UpdateUserStatusMutation;
import com.app.dream11.core.service.graphql.api.type.adapter.StatusType_ResponseAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.getOperation;
import o.setSessionActivity;

public final class UpdateUserStatusMutation_VariablesAdapter {
    public static final UpdateUserStatusMutation_VariablesAdapter INSTANCE = new UpdateUserStatusMutation_VariablesAdapter();

    private UpdateUserStatusMutation_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem writer, UpdateUserStatusMutation updateUserStatusMutation, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean z) throws IOException {
        getOperation.getEntries(writer, "");
        getOperation.getEntries(updateUserStatusMutation, "");
        getOperation.getEntries(customScalarAdapters, "");
        // channelUrl and statusType are written unconditionally, so the mutation object must carry
        // both.
        writer.InstrumentAction("channelUrl");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, updateUserStatusMutation.getChannelUrl());
        writer.InstrumentAction("statusType");
        StatusType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, updateUserStatusMutation.getStatusType());
        // Only a present optional value is written
        if (updateUserStatusMutation.getSecondUserId() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            writer.InstrumentAction("secondUserId");
            // The value is passed still wrapped in its optional type to the adapter built by
            // MediaSessionCompat1.valueOf over MediaSessionCompat1.ahb. When it is absent, the key
            // is left out entirely instead of being written with an empty value.
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.ahb).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) updateUserStatusMutation.getSecondUserId());
        }
    }
}
