/*
 * Parses the response of the pay-and-save-card mutation into PayAndSaveCardMutation.Data, and
 * serializes such a result back to JSON, using two singleton adapters. Data reads the required
 * root field and passes its object to PayAndSaveCard. That adapter collects url, message,
 * DPOrderNumber and amount in whatever order they arrive, then checks that all four were seen. A
 * missing root field or member ends parsing through ResponseErrors.missingField. toJson writes the
 * same four fields in a fixed order, boxing the primitive amount for its adapter.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ResponseAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.alralin.graphql.PayAndSaveCardMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

import o.Adapters;
import o.ResponseErrors;
import o.ResponseNames;

public final class PayAndSaveCardMutation_ResponseAdapter {
    public static final PayAndSaveCardMutation_ResponseAdapter INSTANCE = new PayAndSaveCardMutation_ResponseAdapter();

    private PayAndSaveCardMutation_ResponseAdapter() {
    }

    public static final class Data implements ResponseAdapter<PayAndSaveCardMutation.Data> {
        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("payAndSaveCard");

        private Data() {
        }

        @Override
        public PayAndSaveCardMutation.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(jsonReader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            // Stays null until the root field is matched; the check after the loop relies on this.
            PayAndSaveCardMutation.PayAndSaveCard payAndSaveCard = null;
            // A repeated root field is parsed again and the last copy wins; the first name that
            // does not match ends the loop.
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                payAndSaveCard = (PayAndSaveCardMutation.PayAndSaveCard) Adapters.adapterFor((ResponseAdapter) PayAndSaveCard.INSTANCE, false, 1).fromJson(jsonReader, customScalarAdapters);
            }
            if (payAndSaveCard != null) {
                return new PayAndSaveCardMutation.Data(payAndSaveCard);
            }
            // The throw after missingField keeps this branch from ever producing a Data.
            ResponseErrors.missingField(jsonReader, "payAndSaveCard");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, PayAndSaveCardMutation.Data data) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(data, "");
            jsonWriter.name("payAndSaveCard");
            Adapters.adapterFor((ResponseAdapter) PayAndSaveCard.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, data.getPayAndSaveCard());
        }
    }

    public static final class PayAndSaveCard implements ResponseAdapter<PayAndSaveCardMutation.PayAndSaveCard> {
        public static final PayAndSaveCard INSTANCE = new PayAndSaveCard();
        /**
         * The branches in fromJson depend on these positions: 0 is url, 1 is message, 2 is
         * DPOrderNumber and 3 is amount, so reordering this list without changing the branches
         * would swap the fields.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("url", "message", "DPOrderNumber", "amount");

        private PayAndSaveCard() {
        }

        @Override
        public PayAndSaveCardMutation.PayAndSaveCard fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(jsonReader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            // Held as a boxed Number, so it can be tested against null before it is unboxed with
            // doubleValue().
            Number amount = null;
            String url = null;
            String message = null;
            String dpOrderNumber = null;
            // Fields may arrive in any order; each branch stores one value, and a field that
            // repeats overwrites the earlier one.
            while (true) {
                int selectName = jsonReader.selectName(RESPONSE_NAMES);
                if (selectName == 0) {
                    url = Adapters.STRING.fromJson(jsonReader, customScalarAdapters);
                } else if (selectName == 1) {
                    message = Adapters.STRING.fromJson(jsonReader, customScalarAdapters);
                } else if (selectName == 2) {
                    dpOrderNumber = Adapters.STRING.fromJson(jsonReader, customScalarAdapters);
                } else if (selectName != 3) {
                    break;
                } else {
                    // DOUBLE_VALUE gives the amount as an object, which is cast to Double so it
                    // can be stored.
                    amount = (Double) Adapters.DOUBLE_VALUE.fromJson(jsonReader, customScalarAdapters);
                }
            }
            // The checks run in the order url, message, DPOrderNumber, amount, so only the first
            // missing field is reported. For example, a response with url and DPOrderNumber but
            // without message or amount fails on message.
            if (url == null) {
                ResponseErrors.missingField(jsonReader, "url");
                throw new KotlinNothingValueException();
            } else if (message == null) {
                ResponseErrors.missingField(jsonReader, "message");
                throw new KotlinNothingValueException();
            } else if (dpOrderNumber == null) {
                ResponseErrors.missingField(jsonReader, "DPOrderNumber");
                throw new KotlinNothingValueException();
            } else if (amount != null) {
                // amount is unboxed only here, after its null check, so it cannot throw on a
                // missing value.
                return new PayAndSaveCardMutation.PayAndSaveCard(url, message, dpOrderNumber, amount.doubleValue());
            } else {
                ResponseErrors.missingField(jsonReader, "amount");
                throw new KotlinNothingValueException();
            }
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, PayAndSaveCardMutation.PayAndSaveCard payAndSaveCard) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(payAndSaveCard, "");
            // The keys are written in the same order as the RESPONSE_NAMES list, and each is
            // followed at once by its value.
            jsonWriter.name("url");
            Adapters.STRING.toJson(jsonWriter, customScalarAdapters, payAndSaveCard.getUrl());
            jsonWriter.name("message");
            Adapters.STRING.toJson(jsonWriter, customScalarAdapters, payAndSaveCard.getMessage());
            jsonWriter.name("DPOrderNumber");
            Adapters.STRING.toJson(jsonWriter, customScalarAdapters, payAndSaveCard.getDPOrderNumber());
            jsonWriter.name("amount");
            // getAmount returns a primitive double, so it is boxed with Double.valueOf for the
            // object-typed adapter.
            Adapters.DOUBLE_VALUE.toJson(jsonWriter, customScalarAdapters, Double.valueOf(payAndSaveCard.getAmount()));
        }
    }
}
