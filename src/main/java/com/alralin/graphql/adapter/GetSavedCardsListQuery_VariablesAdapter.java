/*
 * Writes the saved-cards query's input variables as named JSON fields in a fixed order:
 * merchantKey, accountKey, customerId, amount, base64Request and checksum. Each name is written
 * first, followed by its value.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.GetSavedCardsListQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;

public final class GetSavedCardsListQuery_VariablesAdapter {
    public static final GetSavedCardsListQuery_VariablesAdapter INSTANCE = new GetSavedCardsListQuery_VariablesAdapter();

    private GetSavedCardsListQuery_VariablesAdapter() {
    }

    /**
     * Each value comes from the matching getter on the query object. Five of them go through
     * BuildConfig, the same adapter the response side uses for its required String fields.
     */
    public final void serializeVariables(fromQueueItem jsonWriter, GetSavedCardsListQuery getSavedCardsListQuery, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
        getOperation.getEntries(jsonWriter, "");
        getOperation.getEntries(getSavedCardsListQuery, "");
        getOperation.getEntries(customScalarAdapters, "");
        jsonWriter.InstrumentAction("merchantKey");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, getSavedCardsListQuery.getMerchantKey());
        jsonWriter.InstrumentAction("accountKey");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, getSavedCardsListQuery.getAccountKey());
        jsonWriter.InstrumentAction("customerId");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, getSavedCardsListQuery.getCustomerId());
        jsonWriter.InstrumentAction("amount");
        // The double amount is boxed with Double.valueOf, because the valueOf adapter takes an
        // object rather than a primitive.
        MediaSessionCompat1.valueOf.toJson(jsonWriter, customScalarAdapters, Double.valueOf(getSavedCardsListQuery.getAmount()));
        jsonWriter.InstrumentAction("base64Request");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, getSavedCardsListQuery.getBase64Request());
        jsonWriter.InstrumentAction("checksum");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, getSavedCardsListQuery.getChecksum());
    }
}
