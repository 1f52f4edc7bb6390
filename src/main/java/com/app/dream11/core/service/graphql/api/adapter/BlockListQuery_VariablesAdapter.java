/*
 * Writes BlockListQuery's single pageNo variable on every call, boxing the primitive page number
 * with Integer.valueOf for the MediaSessionCompat1.getEntries adapter.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.BlockListQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;

public final class BlockListQuery_VariablesAdapter {

    public static final BlockListQuery_VariablesAdapter INSTANCE = new BlockListQuery_VariablesAdapter();

    private BlockListQuery_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem writer, BlockListQuery value, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
        writer.InstrumentAction("pageNo");
        // The same adapter reads and writes the id field of Edge in the response adapter.
        MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, Integer.valueOf(value.getPageNo()));
    }
}
