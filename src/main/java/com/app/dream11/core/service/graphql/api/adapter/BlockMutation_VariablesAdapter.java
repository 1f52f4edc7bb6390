/*
 * Writes BlockMutation's one variable, secondUserId, by boxing the primitive int with
 * Integer.valueOf and writing it through MediaSessionCompat1.getEntries, the same adapter that
 * handles Edge.id in the block list response.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.BlockMutation;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;

public final class BlockMutation_VariablesAdapter {

    public static final BlockMutation_VariablesAdapter INSTANCE = new BlockMutation_VariablesAdapter();

    private BlockMutation_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem writer, BlockMutation value, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
        // The key is written first and its value right after it.
        writer.InstrumentAction("secondUserId");
        MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, Integer.valueOf(value.getSecondUserId()));
    }
}
