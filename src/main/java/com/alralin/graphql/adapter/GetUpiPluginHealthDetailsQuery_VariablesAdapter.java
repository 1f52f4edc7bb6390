/*
 * Writes the four variables of the health-details query as named JSON fields in a fixed order:
 * merchantKey, accountKey, bankList, pspList. None of them is wrapped in Optional, so every call
 * writes all four fields.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.GetUpiPluginHealthDetailsQuery;

import java.io.IOException;

import o.Adapters;
import o.JsonWriter;
import o.ResponseContext;

public final class GetUpiPluginHealthDetailsQuery_VariablesAdapter {
    public static final GetUpiPluginHealthDetailsQuery_VariablesAdapter INSTANCE = new GetUpiPluginHealthDetailsQuery_VariablesAdapter();

    private GetUpiPluginHealthDetailsQuery_VariablesAdapter() {
    }

    public final void serializeVariables(JsonWriter jsonWriter, GetUpiPluginHealthDetailsQuery getUpiPluginHealthDetailsQuery, ResponseContext responseContext, boolean z) throws IOException {
        jsonWriter.name("merchantKey");
        Adapters.STRING_ADAPTER.toJson(jsonWriter, responseContext, getUpiPluginHealthDetailsQuery.getMerchantKey());
        jsonWriter.name("accountKey");
        Adapters.STRING_ADAPTER.toJson(jsonWriter, responseContext, getUpiPluginHealthDetailsQuery.getAccountKey());
        jsonWriter.name("bankList");
        // Both bankList and pspList use a list adapter over STRING_VALUE_ADAPTER, while the two
        // keys above use STRING_ADAPTER.
        Adapters.list(Adapters.STRING_VALUE_ADAPTER).toJson(jsonWriter, responseContext, getUpiPluginHealthDetailsQuery.getBankList());
        jsonWriter.name("pspList");
        Adapters.list(Adapters.STRING_VALUE_ADAPTER).toJson(jsonWriter, responseContext, getUpiPluginHealthDetailsQuery.getPspList());
    }
}
