/*
 * Converts the onboarding payload of the UPI plugin between Apollo JSON and its model. The payload
 * holds four required strings, a required boolean showStatusScreen and a free-form udfParameters
 * value. fromJson fills locals by index in RESPONSE_NAMES until the reader returns an index
 * outside the list, checks the five required fields in order and builds the model. toJson writes
 * all six names back in the same order.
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

public final class FragmentUpiPluginOnboardingPayloadImpl_ResponseAdapter {

    public static final FragmentUpiPluginOnboardingPayloadImpl_ResponseAdapter INSTANCE = new FragmentUpiPluginOnboardingPayloadImpl_ResponseAdapter();

    private FragmentUpiPluginOnboardingPayloadImpl_ResponseAdapter() {
    }

    /**
     * Stateless singleton adapter, so the one INSTANCE serves every read and write.
     */
    public static final class FragmentUpiPluginOnboardingPayload implements Adapter<com.alralin.graphql.fragment.FragmentUpiPluginOnboardingPayload> {
        public static final FragmentUpiPluginOnboardingPayload INSTANCE = new FragmentUpiPluginOnboardingPayload();

        /**
         * Case labels in fromJson follow this order, with 4 for showStatusScreen and 5 for
         * udfParameters.
         */
        private static final List<String> RESPONSE_NAMES = ListUtils.asList(new String[]{"signaturePayload", "protected", "signature", "action", "showStatusScreen", "udfParameters"});

        private FragmentUpiPluginOnboardingPayload() {
        }

        @Override
        public com.alralin.graphql.fragment.FragmentUpiPluginOnboardingPayload fromJson(JsonReader reader, CustomScalarAdapters handler) throws IOException {
            Checks.checkNotNull(reader, "");
            Checks.checkNotNull(handler, "");
            String signaturePayload = null;
            String protected_ = null;
            String signature = null;
            String action = null;
            Boolean showStatusScreen = null;
            // Read through AnyAdapter and kept as Object, so it holds whatever that adapter
            // produced. It is left out of the null checks, so a missing udfParameters reaches the
            // model as null.
            Object udfParameters = null;
            while (true) {
                // break exits only the switch; the while loop then reads the next name, and a
                // repeated key overwrites the earlier value.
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
                        showStatusScreen = ScalarAdapters.BooleanAdapter.fromJson(reader, handler);
                        break;
                    case 5:
                        udfParameters = ScalarAdapters.AnyAdapter.fromJson(reader, handler);
                        break;
                    // An index outside 0 to 5 ends reading. Required fields are checked in list
                    // order, so with action and showStatusScreen both missing, action is reported.
                    default:
                        if (signaturePayload == null) {
                            Errors.missingValue(reader, "signaturePayload");
                            // The throw keeps this branch from returning, even if
                            // Errors.missingValue returns.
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
                        } else if (showStatusScreen != null) {
                            // showStatusScreen is unboxed only after its null test passes, so
                            // booleanValue cannot see null.
                            return new com.alralin.graphql.fragment.FragmentUpiPluginOnboardingPayload(signaturePayload, protected_, signature, action, showStatusScreen.booleanValue(), udfParameters);
                        } else {
                            Errors.missingValue(reader, "showStatusScreen");
                            throw new KotlinNothingValueException();
                        }
                }
            }
        }

        @Override
        public void toJson(JsonWriter item, CustomScalarAdapters handler, com.alralin.graphql.fragment.FragmentUpiPluginOnboardingPayload payload) throws IOException {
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
            item.name("showStatusScreen");
            ScalarAdapters.BooleanAdapter.toJson(item, handler, Boolean.valueOf(payload.getShowStatusScreen()));
            item.name("udfParameters");
            ScalarAdapters.AnyAdapter.toJson(item, handler, payload.getUdfParameters());
        }
    }
}
