/*
 * Writes the variables of a GetUpiPluginInitiatePayloadQuery to a JSON writer as named entries
 * through a stateless singleton. The optional udfParameters entry comes first when present, then
 * customer, accountKey and merchantKey, which are written on every call.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.GetUpiPluginInitiatePayloadQuery;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.setSessionActivity;

public final class GetUpiPluginInitiatePayloadQuery_VariablesAdapter {
    public static final GetUpiPluginInitiatePayloadQuery_VariablesAdapter INSTANCE;

    static {
        GetUpiPluginInitiatePayloadQuery_VariablesAdapter getUpiPluginInitiatePayloadQuery_VariablesAdapter = new GetUpiPluginInitiatePayloadQuery_VariablesAdapter();
        INSTANCE = getUpiPluginInitiatePayloadQuery_VariablesAdapter;
    }

    private GetUpiPluginInitiatePayloadQuery_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem writer, GetUpiPluginInitiatePayloadQuery getUpiPluginInitiatePayloadQuery, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
        // getUdfParameters returns Object. Only an instance of
        // MediaSessionCompatMediaSessionImplApi28.InstrumentAction produces an entry; any other
        // value, null included, leaves the udfParameters key out altogether.
        Object udfParameters = getUpiPluginInitiatePayloadQuery.getUdfParameters();
        // Optional variables are written only when present.
        if (udfParameters instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            writer.InstrumentAction("udfParameters");
            // The wrapped value is written through MediaSessionCompat1.valueOf around
            // MediaSessionCompat1.InstrumentAction, not through BuildConfig as accountKey and
            // merchantKey are.
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.InstrumentAction).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) udfParameters);
        }
        writer.InstrumentAction("customer");
        // customer goes through Customer_InputAdapter wrapped with false and 1, the same wrapper
        // form the response adapters use for their required object field.
        MediaSessionCompat1.InstrumentAction((setSessionActivity) Customer_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, getUpiPluginInitiatePayloadQuery.getCustomer());
        writer.InstrumentAction("accountKey");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, getUpiPluginInitiatePayloadQuery.getAccountKey());
        writer.InstrumentAction("merchantKey");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, getUpiPluginInitiatePayloadQuery.getMerchantKey());
    }
}
