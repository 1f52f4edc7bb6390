/*
 * Writes the discount details query's single variable, discountId, as a JSON name/value pair. The
 * id is written on every call with no presence check, unlike the optional variables of the deposit
 * listing query. It is boxed with Integer.valueOf for MediaSessionCompat1.getEntries, the adapter
 * that also reads integers in DiscountDetailsQuery_ResponseAdapter.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.DiscountDetailsQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;

public final class DiscountDetailsQuery_VariablesAdapter {
    public static final DiscountDetailsQuery_VariablesAdapter INSTANCE = new DiscountDetailsQuery_VariablesAdapter();

    private DiscountDetailsQuery_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem jsonWriter, DiscountDetailsQuery discountDetailsQuery, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean z) throws IOException {
        jsonWriter.InstrumentAction("discountId");
        MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(discountDetailsQuery.getDiscountId()));
    }
}
