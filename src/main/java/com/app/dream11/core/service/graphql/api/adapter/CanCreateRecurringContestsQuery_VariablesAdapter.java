/*
 * Writes the variables of CanCreateRecurringContestsQuery: the single "groupId" name, then its
 * value through the MediaSessionCompat1.BuildConfig adapter, which the response adapters also use
 * for string fields. The withDefaultValues argument plays no part in what is written.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.CanCreateRecurringContestsQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;

/**
 * @see CanCreateRecurringContestsQuery
 */
public final class CanCreateRecurringContestsQuery_VariablesAdapter {
    /**
     * There is one shared instance, and the private constructor keeps it the only one. The class
     * holds no state between calls.
     */
    public static final CanCreateRecurringContestsQuery_VariablesAdapter INSTANCE = new CanCreateRecurringContestsQuery_VariablesAdapter();

    private CanCreateRecurringContestsQuery_VariablesAdapter() {
    }

    public final void serializeVariables(
            fromQueueItem item,
            CanCreateRecurringContestsQuery value,
            MediaSessionCompatCallbackCallbackHandler scalarTypeAdapters,
            boolean withDefaultValues
    ) throws IOException {
        getOperation.getEntries(item, "");
        getOperation.getEntries(value, "");
        getOperation.getEntries(scalarTypeAdapters, "");

        item.InstrumentAction("groupId");
        MediaSessionCompat1.BuildConfig.toJson(item, scalarTypeAdapters, value.getGroupId());
    }
}
