/*
 * Writes the variables of ChannelAndConnectionInfoQuery: the single "userGuid" name, then its
 * value through the MediaSessionCompat1.BuildConfig adapter, the same one ChannelInfo uses for
 * "channelUrl". The withDefaultValues argument has no effect on the output.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.ChannelAndConnectionInfoQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;

/**
 * @see ChannelAndConnectionInfoQuery
 */
public final class ChannelAndConnectionInfoQuery_VariablesAdapter {
    /**
     * There is one shared instance, and the private constructor keeps it the only one. The adapter
     * holds no state between calls.
     */
    public static final ChannelAndConnectionInfoQuery_VariablesAdapter INSTANCE = new ChannelAndConnectionInfoQuery_VariablesAdapter();

    private ChannelAndConnectionInfoQuery_VariablesAdapter() {
    }

    public final void serializeVariables(
            fromQueueItem item,
            ChannelAndConnectionInfoQuery value,
            MediaSessionCompatCallbackCallbackHandler scalarTypeAdapters,
            boolean withDefaultValues
    ) throws IOException {
        getOperation.getEntries(item, "");
        getOperation.getEntries(value, "");
        getOperation.getEntries(scalarTypeAdapters, "");

        item.InstrumentAction("userGuid");
        MediaSessionCompat1.BuildConfig.toJson(item, scalarTypeAdapters, value.getUserGuid());
    }
}
