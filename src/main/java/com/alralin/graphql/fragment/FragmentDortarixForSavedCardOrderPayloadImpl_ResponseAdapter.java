/*
 * Converts the fourteen-field saved-card order payload between Apollo JSON streams and its model
 * object. The nested singleton adapter reads fields in any order into locals chosen by their
 * position in RESPONSE_NAMES. Once the reader yields an index outside that list, it requires
 * action, orderId, clientAuthToken and amount before building the model, while the other ten may
 * stay null. toJson writes all fourteen names back in list order from the model's getters,
 * nullable ones included.
 */
package com.alralin.graphql.fragment;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Checks;
import o.CustomScalarAdapters;
import o.Errors;
import o.ListUtils;
import o.ScalarAdapters;

/**
 * Holder with no state of its own; the private constructor leaves INSTANCE as its only instance,
 * and all conversion work sits in the nested adapter.
 */
public final class FragmentDortarixForSavedCardOrderPayloadImpl_ResponseAdapter {

    public static final FragmentDortarixForSavedCardOrderPayloadImpl_ResponseAdapter INSTANCE = new FragmentDortarixForSavedCardOrderPayloadImpl_ResponseAdapter();

    private FragmentDortarixForSavedCardOrderPayloadImpl_ResponseAdapter() {
    }

    /**
     * Stateless adapter whose only data is the fixed name list, so the shared INSTANCE can serve
     * any number of reads and writes.
     */
    public static final class FragmentDortarixForSavedCardOrderPayload implements Adapter<com.alralin.graphql.fragment.FragmentDortarixForSavedCardOrderPayload> {
        public static final FragmentDortarixForSavedCardOrderPayload INSTANCE = new FragmentDortarixForSavedCardOrderPayload();

        /**
         * Position in this list is the contract with the switch in fromJson: index 0 is action
         * through index 13 for authType. Inserting or reordering a name without renumbering the
         * cases would store values in the wrong locals.
         */
        private static final List<String> RESPONSE_NAMES = ListUtils.asList(new String[]{"action", "orderId", "clientAuthToken", "amount", "cardNumber", "cardExpMonth", "cardExpYear", "cardBin", "tavv", "eci", "requestorId", "par", "cardLastFour", "authType"});

        private FragmentDortarixForSavedCardOrderPayload() {
        }

        @Override
        public com.alralin.graphql.fragment.FragmentDortarixForSavedCardOrderPayload fromJson(JsonReader reader, CustomScalarAdapters handler) throws IOException {
            Checks.checkNotNull(reader, "");
            Checks.checkNotNull(handler, "");
            // Every local starts null, so after the loop a null required local means its name was
            // never read.
            String action = null;
            String orderId = null;
            String clientAuthToken = null;
            String amount = null;
            String cardNumber = null;
            String cardExpMonth = null;
            String cardExpYear = null;
            String cardBin = null;
            String tavv = null;
            String eci = null;
            String requestorId = null;
            String par = null;
            String cardLastFour = null;
            String authType = null;
            while (true) {
                // Each pass asks the reader for the next field's index in RESPONSE_NAMES, and a
                // matching case stores the value and continues. A name seen twice keeps its last
                // value, because the case simply reassigns.
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        // The first four fields use StringAdapter, matching the non-null checks
                        // made for them at the end.
                        action = ScalarAdapters.StringAdapter.fromJson(reader, handler);
                        continue;
                    case 1:
                        orderId = ScalarAdapters.StringAdapter.fromJson(reader, handler);
                        continue;
                    case 2:
                        clientAuthToken = ScalarAdapters.StringAdapter.fromJson(reader, handler);
                        continue;
                    case 3:
                        amount = ScalarAdapters.StringAdapter.fromJson(reader, handler);
                        continue;
                    case 4:
                        // Cases 4 to 13 use NullableStringAdapter and are not checked afterwards,
                        // so a missing cardNumber or authType reaches the model as null.
                        cardNumber = ScalarAdapters.NullableStringAdapter.fromJson(reader, handler);
                        continue;
                    case 5:
                        cardExpMonth = ScalarAdapters.NullableStringAdapter.fromJson(reader, handler);
                        continue;
                    case 6:
                        cardExpYear = ScalarAdapters.NullableStringAdapter.fromJson(reader, handler);
                        continue;
                    case 7:
                        cardBin = ScalarAdapters.NullableStringAdapter.fromJson(reader, handler);
                        continue;
                    case 8:
                        tavv = ScalarAdapters.NullableStringAdapter.fromJson(reader, handler);
                        continue;
                    case 9:
                        eci = ScalarAdapters.NullableStringAdapter.fromJson(reader, handler);
                        continue;
                    case 10:
                        requestorId = ScalarAdapters.NullableStringAdapter.fromJson(reader, handler);
                        continue;
                    case 11:
                        par = ScalarAdapters.NullableStringAdapter.fromJson(reader, handler);
                        continue;
                    case 12:
                        cardLastFour = ScalarAdapters.NullableStringAdapter.fromJson(reader, handler);
                        continue;
                    case 13:
                        authType = ScalarAdapters.NullableStringAdapter.fromJson(reader, handler);
                        continue;
                    // Any index outside 0 to 13 ends reading; this is the loop's only exit, so the
                    // object is built here. Required fields are checked in list order and only the
                    // first absent one is reported: with orderId and amount both missing, the
                    // error names orderId.
                    default:
                        if (action == null) {
                            // If Errors.missingValue returns instead of throwing, the following
                            // KotlinNothingValueException still stops the method, so no branch can
                            // produce an incomplete object.
                            Errors.missingValue(reader, "action");
                            throw new KotlinNothingValueException();
                        } else if (orderId == null) {
                            Errors.missingValue(reader, "orderId");
                            throw new KotlinNothingValueException();
                        } else if (clientAuthToken == null) {
                            Errors.missingValue(reader, "clientAuthToken");
                            throw new KotlinNothingValueException();
                        } else if (amount != null) {
                            // Arguments follow the model constructor's parameter order, which
                            // matches the order of RESPONSE_NAMES.
                            return new com.alralin.graphql.fragment.FragmentDortarixForSavedCardOrderPayload(action, orderId, clientAuthToken, amount, cardNumber, cardExpMonth, cardExpYear, cardBin, tavv, eci, requestorId, par, cardLastFour, authType);
                        } else {
                            Errors.missingValue(reader, "amount");
                            throw new KotlinNothingValueException();
                        }
                }
            }
        }

        @Override
        public void toJson(JsonWriter item, CustomScalarAdapters handler, com.alralin.graphql.fragment.FragmentDortarixForSavedCardOrderPayload payload) throws IOException {
            Checks.checkNotNull(item, "");
            Checks.checkNotNull(handler, "");
            Checks.checkNotNull(payload, "");
            item.name("action");
            ScalarAdapters.StringAdapter.toJson(item, handler, payload.getAction());
            item.name("orderId");
            ScalarAdapters.StringAdapter.toJson(item, handler, payload.getOrderId());
            item.name("clientAuthToken");
            ScalarAdapters.StringAdapter.toJson(item, handler, payload.getClientAuthToken());
            item.name("amount");
            ScalarAdapters.StringAdapter.toJson(item, handler, payload.getAmount());
            // From here on the getters may return null, so the nullable adapter is used, mirroring
            // the read side.
            item.name("cardNumber");
            ScalarAdapters.NullableStringAdapter.toJson(item, handler, payload.getCardNumber());
            item.name("cardExpMonth");
            ScalarAdapters.NullableStringAdapter.toJson(item, handler, payload.getCardExpMonth());
            item.name("cardExpYear");
            ScalarAdapters.NullableStringAdapter.toJson(item, handler, payload.getCardExpYear());
            item.name("cardBin");
            ScalarAdapters.NullableStringAdapter.toJson(item, handler, payload.getCardBin());
            item.name("tavv");
            ScalarAdapters.NullableStringAdapter.toJson(item, handler, payload.getTavv());
            item.name("eci");
            ScalarAdapters.NullableStringAdapter.toJson(item, handler, payload.getEci());
            item.name("requestorId");
            ScalarAdapters.NullableStringAdapter.toJson(item, handler, payload.getRequestorId());
            item.name("par");
            ScalarAdapters.NullableStringAdapter.toJson(item, handler, payload.getPar());
            item.name("cardLastFour");
            ScalarAdapters.NullableStringAdapter.toJson(item, handler, payload.getCardLastFour());
            item.name("authType");
            ScalarAdapters.NullableStringAdapter.toJson(item, handler, payload.getAuthType());
        }
    }
}
