/*
 * Writes the variables of the pay-and-save-card mutation into an already open JSON object, taking
 * each one from a getter on the mutation. Strings and the amount go through shared scalar
 * adapters. customer, postPaymentUrl and expiry are nested inputs with their own adapters.
 * saveCard and consentType are held as Optional values and written only when they are Present, so
 * an absent one leaves its name out altogether instead of sending a null. Every name is written
 * right before its value, in a fixed order.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.ResponseAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.alralin.graphql.PayAndSaveCardMutation;
import com.alralin.graphql.type.adapter.CardExpiryInput_InputAdapter;
import com.alralin.graphql.type.adapter.ConsentType_ResponseAdapter;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;
import com.alralin.graphql.type.adapter.PaymentCallbackInput_InputAdapter;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import o.Adapters;

public final class PayAndSaveCardMutation_VariablesAdapter {
    public static final PayAndSaveCardMutation_VariablesAdapter INSTANCE = new PayAndSaveCardMutation_VariablesAdapter();

    private PayAndSaveCardMutation_VariablesAdapter() {
    }

    public final void serializeVariables(JsonWriter jsonWriter, PayAndSaveCardMutation payAndSaveCardMutation, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
        // Every argument is checked before the first name is written, so a null argument fails
        // before the writer has any partial output.
        Intrinsics.checkNotNullParameter(jsonWriter, "");
        Intrinsics.checkNotNullParameter(payAndSaveCardMutation, "");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "");
        jsonWriter.name("customer");
        Adapters.adapterFor((ResponseAdapter) Customer_InputAdapter.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, payAndSaveCardMutation.getCustomer());
        jsonWriter.name("nameOnCard");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, payAndSaveCardMutation.getNameOnCard());
        jsonWriter.name("orderNumber");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, payAndSaveCardMutation.getOrderNumber());
        jsonWriter.name("amount");
        // getAmount is a primitive, so it is boxed for DOUBLE_VALUE; a zero amount is still
        // written, because only the Optional fields are skipped.
        Adapters.DOUBLE_VALUE.toJson(jsonWriter, customScalarAdapters, Double.valueOf(payAndSaveCardMutation.getAmount()));
        jsonWriter.name("cvv");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, payAndSaveCardMutation.getCvv());
        jsonWriter.name("checksum");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, payAndSaveCardMutation.getChecksum());
        jsonWriter.name("base64Request");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, payAndSaveCardMutation.getBase64Request());
        jsonWriter.name("postPaymentUrl");
        // Despite its name, postPaymentUrl is an object, serialized by
        // PaymentCallbackInput_InputAdapter rather than as a string.
        Adapters.adapterFor((ResponseAdapter) PaymentCallbackInput_InputAdapter.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, payAndSaveCardMutation.getPostPaymentUrl());
        // Optional variables are only written when a value is present
        if (payAndSaveCardMutation.getSaveCard() instanceof Optional.Present) {
            // The name is written inside the Present check, so an absent value produces neither a
            // name nor a value and leaves no dangling name in the writer.
            jsonWriter.name("saveCard");
            // The instanceof test above makes the cast to Optional.Present safe; the wrapper
            // itself is handed to the adapter built by Adapters.optional.
            Adapters.optional(Adapters.SAVE_CARD_INPUT_ADAPTER).toJson(jsonWriter, customScalarAdapters, (Optional.Present) payAndSaveCardMutation.getSaveCard());
        }
        jsonWriter.name("accountKey");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, payAndSaveCardMutation.getAccountKey());
        jsonWriter.name("merchantKey");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, payAndSaveCardMutation.getMerchantKey());
        jsonWriter.name("cardNumber");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, payAndSaveCardMutation.getCardNumber());
        jsonWriter.name("nickname");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, payAndSaveCardMutation.getNickname());
        jsonWriter.name("expiry");
        // expiry is a nested input handled by CardExpiryInput_InputAdapter, and it is always
        // written.
        Adapters.adapterFor((ResponseAdapter) CardExpiryInput_InputAdapter.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, payAndSaveCardMutation.getExpiry());
        // Follows the same rule as saveCard: it is written only when Present. Here, though, the
        // ConsentType adapter is wrapped in Adapters.nullable before Adapters.optional.
        if (payAndSaveCardMutation.getConsentType() instanceof Optional.Present) {
            jsonWriter.name("consentType");
            Adapters.optional(Adapters.nullable(ConsentType_ResponseAdapter.INSTANCE)).toJson(jsonWriter, customScalarAdapters, (Optional.Present) payAndSaveCardMutation.getConsentType());
        }
    }
}
