/*
 * Writes the variables of the card payment mutation as JSON name/value pairs into an object that
 * the caller has already opened and will close. Each required variable is written in a fixed order
 * through a string, double or nested input adapter. The consent type is added last, and only when
 * the caller supplied one.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.PayWithCardMutation;
import com.alralin.graphql.type.adapter.ConsentType_ResponseAdapter;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;
import com.alralin.graphql.type.adapter.PaymentCallbackInput_InputAdapter;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Optional;

public final class PayWithCardMutation_VariablesAdapter {
    /**
     * Stateless singleton: the constructor is private, so every caller shares this one instance.
     */
    public static final PayWithCardMutation_VariablesAdapter INSTANCE = new PayWithCardMutation_VariablesAdapter();

    private PayWithCardMutation_VariablesAdapter() {
    }

    public final void serializeVariables(JsonWriter writer, PayWithCardMutation value, CustomScalarAdapters customScalarAdapters, boolean hasDeferredFragments) throws IOException {
        writer.name("merchantKey");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.getMerchantKey());
        writer.name("accountKey");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.getAccountKey());
        writer.name("customer");
        // The customer and callback inputs are nested objects, so their adapters are wrapped by
        // Adapters.obj instead of being written as scalars.
        Adapters.obj(Customer_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getCustomer());
        writer.name("orderNumber");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.getOrderNumber());
        writer.name("cardToken");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.getCardToken());
        writer.name("amount");
        // getAmount returns a primitive double that is boxed here, so the amount is always written
        // and can never be null.
        Adapters.DOUBLE.toJson(writer, customScalarAdapters, Double.valueOf(value.getAmount()));
        writer.name("cvv");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.getCvv());
        writer.name("checksum");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.getChecksum());
        writer.name("base64Request");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.getBase64Request());
        writer.name("postPaymentUrl");
        Adapters.obj(PaymentCallbackInput_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getPostPaymentUrl());
        // optional variable: only written when a value is present
        if (value.getConsentType() instanceof Optional.Present) {
            writer.name("consentType");
            // An absent consent type leaves the key out entirely, while a present one holding null
            // is written as an explicit JSON null through the nullable wrapper.
            Adapters.present(Adapters.nullable(ConsentType_ResponseAdapter.INSTANCE)).toJson(writer, customScalarAdapters, (Optional.Present) value.getConsentType());
        }
    }
}
