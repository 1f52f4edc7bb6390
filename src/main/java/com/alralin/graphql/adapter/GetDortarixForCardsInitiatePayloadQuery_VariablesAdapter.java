/*
 * Writes the three variables of a GetDortarixForCardsInitiatePayloadQuery to a JSON writer through
 * the shared INSTANCE. They are always written in the fixed order customer, accountKey,
 * merchantKey. Each entry writes its key name first and then hands the value to an adapter. The
 * customer goes through Customer_InputAdapter wrapped by MediaSessionCompat1.InstrumentAction, and
 * both keys go through MediaSessionCompat1.BuildConfig.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.GetDortarixForCardsInitiatePayloadQuery;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;
import o.setSessionActivity;

public final class GetDortarixForCardsInitiatePayloadQuery_VariablesAdapter {
    public static final GetDortarixForCardsInitiatePayloadQuery_VariablesAdapter INSTANCE = new GetDortarixForCardsInitiatePayloadQuery_VariablesAdapter();

    private GetDortarixForCardsInitiatePayloadQuery_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem jsonWriter, GetDortarixForCardsInitiatePayloadQuery getDortarixForCardsInitiatePayloadQuery, MediaSessionCompatCallbackCallbackHandler context, boolean z) throws IOException {
        getOperation.getEntries(jsonWriter, "");
        getOperation.getEntries(getDortarixForCardsInitiatePayloadQuery, "");
        getOperation.getEntries(context, "");
        jsonWriter.InstrumentAction("customer");
        // customer is the only variable written through a wrapped input adapter; accountKey and
        // merchantKey use the same BuildConfig adapter that reads and writes required strings in
        // the response adapters.
        MediaSessionCompat1.InstrumentAction((setSessionActivity) Customer_InputAdapter.INSTANCE, false, 1).toJson(jsonWriter, context, getDortarixForCardsInitiatePayloadQuery.getCustomer());
        jsonWriter.InstrumentAction("accountKey");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, context, getDortarixForCardsInitiatePayloadQuery.getAccountKey());
        jsonWriter.InstrumentAction("merchantKey");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, context, getDortarixForCardsInitiatePayloadQuery.getMerchantKey());
    }
}
