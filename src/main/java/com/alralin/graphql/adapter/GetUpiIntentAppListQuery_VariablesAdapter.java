/*
 * Writes the UPI intent app list query's variables as name/value pairs. merchantKey, accountKey,
 * base64Request and checksum go through the non-null string adapter, and customer goes through
 * Customer_InputAdapter.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.GetUpiIntentAppListQuery;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;

public final class GetUpiIntentAppListQuery_VariablesAdapter {
    public static final GetUpiIntentAppListQuery_VariablesAdapter INSTANCE;

    static {
        GetUpiIntentAppListQuery_VariablesAdapter getUpiIntentAppListQuery_VariablesAdapter = new GetUpiIntentAppListQuery_VariablesAdapter();
        INSTANCE = getUpiIntentAppListQuery_VariablesAdapter;
    }

    private GetUpiIntentAppListQuery_VariablesAdapter() {
    }

    /**
     * Emits five pairs in fixed order into an object that the caller has already opened.
     */
    public final void serializeVariables(JsonWriter jsonWriter, GetUpiIntentAppListQuery getUpiIntentAppListQuery, CustomScalarAdapters customScalarAdapters, boolean z) throws IOException {
        jsonWriter.name("merchantKey");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, getUpiIntentAppListQuery.getMerchantKey());
        jsonWriter.name("accountKey");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, getUpiIntentAppListQuery.getAccountKey());
        // customer is always written, even when null, since its adapter is wrapped as nullable.
        // Unlike in the theme query, base64Request below is always written rather than only when
        // present.
        jsonWriter.name("customer");
        Adapters.nullable(Customer_InputAdapter.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, getUpiIntentAppListQuery.getCustomer());
        jsonWriter.name("base64Request");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, getUpiIntentAppListQuery.getBase64Request());
        jsonWriter.name("checksum");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, getUpiIntentAppListQuery.getChecksum());
    }
}
