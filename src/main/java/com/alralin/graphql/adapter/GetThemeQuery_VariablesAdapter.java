/*
 * Writes the theme query's variables as named JSON values: merchantKey, accountKey, customerId and
 * checksum every time, and base64Request only when it holds a value.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.GetThemeQuery;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Optional;

public final class GetThemeQuery_VariablesAdapter {
    public static final GetThemeQuery_VariablesAdapter INSTANCE;

    static {
        GetThemeQuery_VariablesAdapter getThemeQuery_VariablesAdapter = new GetThemeQuery_VariablesAdapter();
        INSTANCE = getThemeQuery_VariablesAdapter;
    }

    private GetThemeQuery_VariablesAdapter() {
    }

    /**
     * Emits only name/value pairs in a fixed order, so the caller must already have opened the
     * surrounding JSON object.
     */
    public final void serializeVariables(JsonWriter jsonWriter, GetThemeQuery getThemeQuery, CustomScalarAdapters customScalarAdapters, boolean z) throws IOException {
        jsonWriter.name("merchantKey");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, getThemeQuery.getMerchantKey());
        jsonWriter.name("accountKey");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, getThemeQuery.getAccountKey());
        jsonWriter.name("customerId");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, getThemeQuery.getCustomerId());
        // base64Request is written only when a value is present.
        if (getThemeQuery.getBase64Request() instanceof Optional.Present) {
            jsonWriter.name("base64Request");
            // The cast matches the instanceof test above, and the present wrapper writes the held
            // value through the nullable string adapter, so that value may be null.
            Adapters.present(Adapters.nullableStringAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present) getThemeQuery.getBase64Request());
        }
        jsonWriter.name("checksum");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, getThemeQuery.getChecksum());
    }
}
