/*
 * Serialises the variables of the BNPL auto-debit pay mutation by writing each name followed by
 * its value through a type-specific adapter. Plain strings and the amount use scalar adapters. The
 * customer and the post-payment URL use input-object adapters wrapped by obj, and the BNPL name
 * goes through BNPL_ResponseAdapter. offerTags is the only variable written conditionally, so the
 * set of keys emitted depends on how the mutation value was built.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.BnplAutoDebitPayMutation;
import com.alralin.graphql.type.adapter.BNPL_ResponseAdapter;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;
import com.alralin.graphql.type.adapter.PaymentCallbackInput_InputAdapter;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Optional;
import o.Preconditions;

public final class BnplAutoDebitPayMutation_VariablesAdapter {
    public static final BnplAutoDebitPayMutation_VariablesAdapter INSTANCE = new BnplAutoDebitPayMutation_VariablesAdapter();

    private BnplAutoDebitPayMutation_VariablesAdapter() {
    }

    /**
     * hasDeferredFragments is accepted but not read; every variable except offerTags is written
     * unconditionally.
     */
    public final void serializeVariables(JsonWriter writer, BnplAutoDebitPayMutation value, CustomScalarAdapters customScalarAdapters, boolean hasDeferredFragments) throws IOException {
        Preconditions.checkNotNullParameter(writer, "");
        Preconditions.checkNotNullParameter(value, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        writer.name("merchantKey");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getMerchantKey());
        writer.name("accountKey");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getAccountKey());
        writer.name("customer");
        // The customer input goes through obj with no nullable wrapper, the same way the
        // eligibility query writes it.
        Adapters.obj(Customer_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getCustomer());
        writer.name("bnplName");
        BNPL_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getBnplName());
        writer.name("amount");
        // The amount uses the non-nullable double adapter here, whereas the payment result in the
        // response reads amount as a nullable double.
        Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.getAmount());
        writer.name("orderNumber");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getOrderNumber());
        writer.name("postPaymentUrl");
        Adapters.obj(PaymentCallbackInput_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getPostPaymentUrl());
        // Offer tags are only sent when a value was explicitly provided
        if (value.getOfferTags() instanceof Optional.Present) {
            writer.name("offerTags");
            // The nullable wrapper inside present means a supplied value that is itself null is
            // still written, as "offerTags" with a null value. When offerTags is not a Present
            // value, the key is left out entirely.
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.stringAdapter))).toJson(writer, customScalarAdapters, (Optional.Present) value.getOfferTags());
        }

        // base64Request is written before checksum here, the reverse of the order used for the
        // blacklisted apps variables.
        writer.name("base64Request");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getBase64Request());
        writer.name("checksum");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getChecksum());
    }
}
