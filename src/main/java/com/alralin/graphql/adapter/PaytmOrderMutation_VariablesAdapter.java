/*
 * Writes the variables of this order mutation as name/value pairs into a JSON object the caller
 * has opened and will close. Scalars go through the string and double adapters, and the customer
 * and callback inputs go through nested object adapters. The offer tags are appended last, and
 * only when the caller supplied them.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.PaytmOrderMutation;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;
import com.alralin.graphql.type.adapter.PaymentCallbackInput_InputAdapter;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Optional;

public final class PaytmOrderMutation_VariablesAdapter {
    public static final PaytmOrderMutation_VariablesAdapter INSTANCE = new PaytmOrderMutation_VariablesAdapter();

    private PaytmOrderMutation_VariablesAdapter() {
    }

    public final void serializeVariables(JsonWriter writer, PaytmOrderMutation value, CustomScalarAdapters customScalarAdapters, boolean hasDeferredFragments) throws IOException {
        writer.name("accountKey");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.getAccountKey());
        writer.name("merchantKey");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.getMerchantKey());
        writer.name("orderNumber");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.getOrderNumber());
        writer.name("amount");
        // getAmount returns a primitive, so the boxed amount is never null and the key is always
        // written.
        Adapters.DOUBLE.toJson(writer, customScalarAdapters, Double.valueOf(value.getAmount()));
        writer.name("checksum");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.getChecksum());
        writer.name("base64Request");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.getBase64Request());
        writer.name("customer");
        Adapters.obj(Customer_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getCustomer());
        writer.name("postPaymentUrl");
        // Both nested inputs are wrapped by Adapters.obj so that they are written as JSON objects,
        // not as scalars.
        Adapters.obj(PaymentCallbackInput_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getPostPaymentUrl());
        // optional variable: only written when a value is present
        if (value.getOfferTags() instanceof Optional.Present) {
            writer.name("offerTags");
            // The list adapter writes each tag as a string; an absent value omits the key, while a
            // present null is written as JSON null through the nullable wrapper.
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.STRING))).toJson(writer, customScalarAdapters, (Optional.Present) value.getOfferTags());
        }
    }
}
