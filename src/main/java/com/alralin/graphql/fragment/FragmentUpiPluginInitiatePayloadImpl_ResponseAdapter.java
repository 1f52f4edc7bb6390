/*
 * Reads and writes the nine-field initiate payload of the UPI plugin as Apollo JSON. fromJson
 * gathers each value by its position in RESPONSE_NAMES: seven strings, one boolean and one number.
 * It rejects the object unless all nine were seen, then builds the model with the boolean and the
 * number unboxed. toJson writes the nine names back in the same order, reboxing the primitives so
 * the scalar adapters can take them.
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

public final class FragmentUpiPluginInitiatePayloadImpl_ResponseAdapter {

    public static final FragmentUpiPluginInitiatePayloadImpl_ResponseAdapter INSTANCE = new FragmentUpiPluginInitiatePayloadImpl_ResponseAdapter();

    private FragmentUpiPluginInitiatePayloadImpl_ResponseAdapter() {
    }

    /**
     * Stateless singleton whose only data is RESPONSE_NAMES, so INSTANCE can serve every call.
     */
    public static final class FragmentUpiPluginInitiatePayload implements Adapter<com.alralin.graphql.fragment.FragmentUpiPluginInitiatePayload> {
        public static final FragmentUpiPluginInitiatePayload INSTANCE = new FragmentUpiPluginInitiatePayload();

        /**
         * Index in this list equals the case label in fromJson. Index 7 is enableJwsAuth and index
         * 8 is logLevel, the only non-string fields, so a reorder must move their cases too.
         */
        private static final List<String> RESPONSE_NAMES = ListUtils.asList(new String[]{"signaturePayload", "protected", "signature", "action", "clientId", "environment", "issuingPsp", "enableJwsAuth", "logLevel"});

        private FragmentUpiPluginInitiatePayload() {
        }

        @Override
        public com.alralin.graphql.fragment.FragmentUpiPluginInitiatePayload fromJson(JsonReader reader, CustomScalarAdapters handler) throws IOException {
            Checks.checkNotNull(reader, "");
            Checks.checkNotNull(handler, "");
            String signaturePayload = null;
            String protected_ = null;
            String signature = null;
            String action = null;
            String clientId = null;
            String environment = null;
            String issuingPsp = null;
            // Boxed types let null mean the field was never read, which a primitive boolean or
            // double could not express.
            Boolean enableJwsAuth = null;
            Number logLevel = null;
            while (true) {
                // Each returned index chooses the local to fill, and break exits the switch only,
                // so the loop continues to the next name. A duplicate key keeps its last value.
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        signaturePayload = ScalarAdapters.StringAdapter.fromJson(reader, handler);
                        break;
                    case 1:
                        protected_ = ScalarAdapters.StringAdapter.fromJson(reader, handler);
                        break;
                    case 2:
                        signature = ScalarAdapters.StringAdapter.fromJson(reader, handler);
                        break;
                    case 3:
                        action = ScalarAdapters.StringAdapter.fromJson(reader, handler);
                        break;
                    case 4:
                        clientId = ScalarAdapters.StringAdapter.fromJson(reader, handler);
                        break;
                    case 5:
                        environment = ScalarAdapters.StringAdapter.fromJson(reader, handler);
                        break;
                    case 6:
                        issuingPsp = ScalarAdapters.StringAdapter.fromJson(reader, handler);
                        break;
                    case 7:
                        enableJwsAuth = ScalarAdapters.BooleanAdapter.fromJson(reader, handler);
                        break;
                    case 8:
                        // The value is read as a Double and held as a Number, then turned back
                        // into a primitive with doubleValue when the model is built. A JSON 2
                        // therefore arrives as 2.0.
                        logLevel = (Double) ScalarAdapters.DoubleAdapter.fromJson(reader, handler);
                        break;
                    // Any index outside 0 to 8 ends reading. All nine fields are required and are
                    // checked in list order, so only the first gap is reported: clientId, for
                    // instance, when both clientId and logLevel are absent.
                    default:
                        if (signaturePayload == null) {
                            Errors.missingValue(reader, "signaturePayload");
                            // The explicit throw makes sure this path never returns, whatever
                            // Errors.missingValue does.
                            throw new KotlinNothingValueException();
                        } else if (protected_ == null) {
                            Errors.missingValue(reader, "protected");
                            throw new KotlinNothingValueException();
                        } else if (signature == null) {
                            Errors.missingValue(reader, "signature");
                            throw new KotlinNothingValueException();
                        } else if (action == null) {
                            Errors.missingValue(reader, "action");
                            throw new KotlinNothingValueException();
                        } else if (clientId == null) {
                            Errors.missingValue(reader, "clientId");
                            throw new KotlinNothingValueException();
                        } else if (environment == null) {
                            Errors.missingValue(reader, "environment");
                            throw new KotlinNothingValueException();
                        } else if (issuingPsp == null) {
                            Errors.missingValue(reader, "issuingPsp");
                            throw new KotlinNothingValueException();
                        } else if (enableJwsAuth == null) {
                            Errors.missingValue(reader, "enableJwsAuth");
                            throw new KotlinNothingValueException();
                        } else if (logLevel != null) {
                            // Unboxing happens only here, after every null check has passed, so
                            // booleanValue and doubleValue cannot meet a null.
                            return new com.alralin.graphql.fragment.FragmentUpiPluginInitiatePayload(signaturePayload, protected_, signature, action, clientId, environment, issuingPsp, enableJwsAuth.booleanValue(), logLevel.doubleValue());
                        } else {
                            Errors.missingValue(reader, "logLevel");
                            throw new KotlinNothingValueException();
                        }
                }
            }
        }

        @Override
        public void toJson(JsonWriter item, CustomScalarAdapters handler, com.alralin.graphql.fragment.FragmentUpiPluginInitiatePayload payload) throws IOException {
            Checks.checkNotNull(item, "");
            Checks.checkNotNull(handler, "");
            Checks.checkNotNull(payload, "");
            item.name("signaturePayload");
            ScalarAdapters.StringAdapter.toJson(item, handler, payload.getSignaturePayload());
            item.name("protected");
            ScalarAdapters.StringAdapter.toJson(item, handler, payload.getProtected_());
            item.name("signature");
            ScalarAdapters.StringAdapter.toJson(item, handler, payload.getSignature());
            item.name("action");
            ScalarAdapters.StringAdapter.toJson(item, handler, payload.getAction());
            item.name("clientId");
            ScalarAdapters.StringAdapter.toJson(item, handler, payload.getClientId());
            item.name("environment");
            ScalarAdapters.StringAdapter.toJson(item, handler, payload.getEnvironment());
            item.name("issuingPsp");
            ScalarAdapters.StringAdapter.toJson(item, handler, payload.getIssuingPsp());
            item.name("enableJwsAuth");
            // The model exposes primitives, so they are boxed with valueOf for BooleanAdapter and,
            // below, DoubleAdapter.
            ScalarAdapters.BooleanAdapter.toJson(item, handler, Boolean.valueOf(payload.getEnableJwsAuth()));
            item.name("logLevel");
            ScalarAdapters.DoubleAdapter.toJson(item, handler, Double.valueOf(payload.getLogLevel()));
        }
    }
}
