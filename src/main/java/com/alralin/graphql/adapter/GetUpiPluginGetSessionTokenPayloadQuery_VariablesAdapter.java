/*
 * Writes the variables of the session-token query as named JSON fields. customer, accountKey and
 * merchantKey are always written. udfParameters, checksum and base64Request are written only when
 * their Optional is Present, so an absent value leaves its key out entirely instead of sending
 * null.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.GetUpiPluginGetSessionTokenPayloadQuery;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;

import java.io.IOException;

import o.Adapters;
import o.JsonWriter;
import o.Optional;
import o.ResponseContext;

public final class GetUpiPluginGetSessionTokenPayloadQuery_VariablesAdapter {
    public static final GetUpiPluginGetSessionTokenPayloadQuery_VariablesAdapter INSTANCE = new GetUpiPluginGetSessionTokenPayloadQuery_VariablesAdapter();

    private GetUpiPluginGetSessionTokenPayloadQuery_VariablesAdapter() {
    }

    public final void serializeVariables(JsonWriter jsonWriter, GetUpiPluginGetSessionTokenPayloadQuery getUpiPluginGetSessionTokenPayloadQuery, ResponseContext responseContext, boolean z) throws IOException {
        // The Present check wraps both the name and the value, so an absent variable leaves no
        // dangling field name in the output.
        if (getUpiPluginGetSessionTokenPayloadQuery.getUdfParameters() instanceof Optional.Present) {
            jsonWriter.name("udfParameters");
            Adapters.present(Adapters.MAP_ADAPTER).toJson(jsonWriter, responseContext, (Optional.Present) getUpiPluginGetSessionTokenPayloadQuery.getUdfParameters());
        }
        jsonWriter.name("customer");
        // customer goes through the shared Customer_InputAdapter inside a list adapter, with the
        // same arguments the response adapters use for their lists.
        Adapters.list(Customer_InputAdapter.INSTANCE, false, 1).toJson(jsonWriter, responseContext, getUpiPluginGetSessionTokenPayloadQuery.getCustomer());
        jsonWriter.name("accountKey");
        Adapters.STRING_ADAPTER.toJson(jsonWriter, responseContext, getUpiPluginGetSessionTokenPayloadQuery.getAccountKey());
        jsonWriter.name("merchantKey");
        Adapters.STRING_ADAPTER.toJson(jsonWriter, responseContext, getUpiPluginGetSessionTokenPayloadQuery.getMerchantKey());
        // checksum and base64Request are written with STRING_VALUE_ADAPTER, unlike the
        // STRING_ADAPTER used for the two keys above.
        if (getUpiPluginGetSessionTokenPayloadQuery.getChecksum() instanceof Optional.Present) {
            jsonWriter.name("checksum");
            Adapters.present(Adapters.STRING_VALUE_ADAPTER).toJson(jsonWriter, responseContext, (Optional.Present) getUpiPluginGetSessionTokenPayloadQuery.getChecksum());
        }
        if (getUpiPluginGetSessionTokenPayloadQuery.getBase64Request() instanceof Optional.Present) {
            jsonWriter.name("base64Request");
            Adapters.present(Adapters.STRING_VALUE_ADAPTER).toJson(jsonWriter, responseContext, (Optional.Present) getUpiPluginGetSessionTokenPayloadQuery.getBase64Request());
        }
    }
}
