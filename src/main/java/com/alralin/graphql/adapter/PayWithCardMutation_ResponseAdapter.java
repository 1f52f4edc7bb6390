/*
 * Reads the JSON result of the pay-with-card mutation into PayWithCardMutation.Data, and writes
 * such a result back out, through a root adapter and one nested adapter. The root adapter accepts
 * only the field named payWithCardToken and passes its object to PayWithCardToken.
 * PayWithCardToken gathers url, message, DPOrderNumber and amount, in any order, into local
 * variables. Once the object ends, it requires all four and reports the first one that is missing
 * through ResponseErrors.missingField. Serialization emits the same keys in a fixed order, one
 * name followed by one value.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ResponseAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.alralin.graphql.PayWithCardMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

import o.Adapters;
import o.ResponseErrors;
import o.ResponseNames;

public final class PayWithCardMutation_ResponseAdapter {
    public static final PayWithCardMutation_ResponseAdapter INSTANCE = new PayWithCardMutation_ResponseAdapter();

    private PayWithCardMutation_ResponseAdapter() {
    }

    public static final class Data implements ResponseAdapter<PayWithCardMutation.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * Position 0 in this list stands for payWithCardToken and is the only match the loop in
         * fromJson acts on.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("payWithCardToken");

        private Data() {
        }

        @Override
        public PayWithCardMutation.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(jsonReader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            // A null left here after the loop means the root field never appeared.
            PayWithCardMutation.PayWithCardToken payWithCardToken = null;
            // Parsing continues only while the next name is the root field; if the field is
            // repeated, the last occurrence wins.
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                payWithCardToken = (PayWithCardMutation.PayWithCardToken) Adapters.adapterFor((ResponseAdapter) PayWithCardToken.INSTANCE, false, 1).fromJson(jsonReader, customScalarAdapters);
            }
            if (payWithCardToken != null) {
                return new PayWithCardMutation.Data(payWithCardToken);
            }
            // The absent root field is reported here, and the throw after it makes sure no Data is
            // returned.
            ResponseErrors.missingField(jsonReader, "payWithCardToken");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, PayWithCardMutation.Data data) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(data, "");
            // Names must come before their values, because JsonWriter attaches each value to the
            // name written just before it.
            jsonWriter.name("payWithCardToken");
            Adapters.adapterFor((ResponseAdapter) PayWithCardToken.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, data.getPayWithCardToken());
        }
    }

    public static final class PayWithCardToken implements ResponseAdapter<PayWithCardMutation.PayWithCardToken> {
        public static final PayWithCardToken INSTANCE = new PayWithCardToken();
        /**
         * The branches in fromJson match these positions: url at 0, message at 1, DPOrderNumber at
         * 2 and amount at 3.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("url", "message", "DPOrderNumber", "amount");

        private PayWithCardToken() {
        }

        @Override
        public PayWithCardMutation.PayWithCardToken fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(jsonReader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            // amount is kept boxed so its absence shows up as null; a primitive would default to
            // 0.0 and hide a missing field.
            Number amount = null;
            String url = null;
            String message = null;
            String dpOrderNumber = null;
            // Each pass reads one known member; a repeated member overwrites the earlier value.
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
                    // The adapter returns an object, which is cast to Double before it is stored
                    // in the Number variable.
                    amount = (Double) Adapters.DOUBLE_VALUE.fromJson(jsonReader, customScalarAdapters);
                }
            }
            // The checks run in a fixed order: url, then message, then DPOrderNumber, then amount.
            // So a response that has only amount reports url as missing, not the other two.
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
                // All four values are known to be non-null at this point, so doubleValue() cannot
                // throw.
                return new PayWithCardMutation.PayWithCardToken(url, message, dpOrderNumber, amount.doubleValue());
            } else {
                ResponseErrors.missingField(jsonReader, "amount");
                throw new KotlinNothingValueException();
            }
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, PayWithCardMutation.PayWithCardToken payWithCardToken) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(payWithCardToken, "");
            jsonWriter.name("url");
            Adapters.STRING.toJson(jsonWriter, customScalarAdapters, payWithCardToken.getUrl());
            jsonWriter.name("message");
            Adapters.STRING.toJson(jsonWriter, customScalarAdapters, payWithCardToken.getMessage());
            jsonWriter.name("DPOrderNumber");
            Adapters.STRING.toJson(jsonWriter, customScalarAdapters, payWithCardToken.getDPOrderNumber());
            jsonWriter.name("amount");
            // getAmount returns a primitive, so it is boxed with Double.valueOf before being
            // handed to DOUBLE_VALUE.
            Adapters.DOUBLE_VALUE.toJson(jsonWriter, customScalarAdapters, Double.valueOf(payWithCardToken.getAmount()));
        }
    }
}
