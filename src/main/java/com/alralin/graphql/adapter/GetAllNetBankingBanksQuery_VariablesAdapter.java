/*
 * Writes the query's variables as JSON name/value pairs: merchantKey, accountKey, customerId and
 * checksum as strings in that order, then base64Request when a request payload is set.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.GetAllNetBankingBanksQuery;

import java.io.IOException;

import o.Adapters;
import o.AdapterContext;
import o.Base64Payload;
import o.Checks;
import o.JsonWriter;

public final class GetAllNetBankingBanksQuery_VariablesAdapter {
    public static final GetAllNetBankingBanksQuery_VariablesAdapter INSTANCE = new GetAllNetBankingBanksQuery_VariablesAdapter();

    private GetAllNetBankingBanksQuery_VariablesAdapter() {
    }

    /**
     * Writes only name/value pairs and opens or closes no object, so these keys land in whatever
     * object the writer is currently in.
     */
    public final void serializeVariables(JsonWriter item, GetAllNetBankingBanksQuery query, AdapterContext handler, boolean z) throws IOException {
        Checks.checkParameter(item, "");
        Checks.checkParameter(query, "");
        Checks.checkParameter(handler, "");
        item.name("merchantKey");
        Adapters.stringAdapter.toJson(item, handler, query.getMerchantKey());
        item.name("accountKey");
        Adapters.stringAdapter.toJson(item, handler, query.getAccountKey());
        item.name("customerId");
        Adapters.stringAdapter.toJson(item, handler, query.getCustomerId());
        item.name("checksum");
        Adapters.stringAdapter.toJson(item, handler, query.getChecksum());
        // base64Request is only written when a value is present
        if (query.getBase64Request() instanceof Base64Payload.Request) {
            // Reached only when instanceof succeeds. Because instanceof is false for null, a null
            // payload leaves the key out rather than writing null. The value goes through
            // Adapters.upload wrapped around the nullable string adapter.
            item.name("base64Request");
            Adapters.upload(Adapters.nullableStringAdapter).toJson(item, handler, (Base64Payload.Request) query.getBase64Request());
        }
    }
}
