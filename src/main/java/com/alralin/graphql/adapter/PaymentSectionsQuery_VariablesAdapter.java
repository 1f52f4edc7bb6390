/*
 * Writes the five string variables of the payment sections query (merchant and account keys,
 * customer id, checksum and base64 request) as name/value pairs into a JSON object the caller has
 * opened. There is no optional variable, so every key is always written, in this order.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.PaymentSectionsQuery;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;

public final class PaymentSectionsQuery_VariablesAdapter {
    public static final PaymentSectionsQuery_VariablesAdapter INSTANCE = new PaymentSectionsQuery_VariablesAdapter();

    private PaymentSectionsQuery_VariablesAdapter() {
    }

    /**
     * Nothing is checked here: each getter's value goes straight to the string adapter.
     */
    public final void serializeVariables(JsonWriter writer, PaymentSectionsQuery value, CustomScalarAdapters customScalarAdapters, boolean hasDeferredFragments) throws IOException {
        writer.name("merchantKey");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.getMerchantKey());
        writer.name("accountKey");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.getAccountKey());
        writer.name("customerId");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.getCustomerId());
        writer.name("checksum");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.getChecksum());
        writer.name("base64Request");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.getBase64Request());
    }
}
