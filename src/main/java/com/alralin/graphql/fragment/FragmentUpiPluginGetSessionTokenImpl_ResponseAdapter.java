/*
 * Maps the four-field session-token fragment, all of them required strings, to and from Apollo
 * JSON. The nested singleton adapter's fromJson collects values by their index in RESPONSE_NAMES
 * until the reader returns an index outside that list. It then checks each field in list order and
 * builds the model. toJson writes the same four names back from the getters.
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

public final class FragmentUpiPluginGetSessionTokenImpl_ResponseAdapter {

    public static final FragmentUpiPluginGetSessionTokenImpl_ResponseAdapter INSTANCE = new FragmentUpiPluginGetSessionTokenImpl_ResponseAdapter();

    private FragmentUpiPluginGetSessionTokenImpl_ResponseAdapter() {
    }

    /**
     * Holds no per-call state, so its INSTANCE can be reused for every conversion.
     */
    public static final class FragmentUpiPluginGetSessionToken implements Adapter<com.alralin.graphql.fragment.FragmentUpiPluginGetSessionToken> {
        public static final FragmentUpiPluginGetSessionToken INSTANCE = new FragmentUpiPluginGetSessionToken();

        /**
         * The JSON key "protected" maps to the local protected_ and the getter getProtected_,
         * since protected is a reserved word in Java. The order of this list must match the case
         * numbers in fromJson.
         */
        private static final List<String> RESPONSE_NAMES = ListUtils.asList(new String[]{"signaturePayload", "protected", "signature", "action"});

        private FragmentUpiPluginGetSessionToken() {
        }

        @Override
        public com.alralin.graphql.fragment.FragmentUpiPluginGetSessionToken fromJson(JsonReader reader, CustomScalarAdapters handler) throws IOException {
            Checks.checkNotNull(reader, "");
            Checks.checkNotNull(handler, "");
            String signaturePayload = null;
            String protected_ = null;
            String signature = null;
            String action = null;
            while (true) {
                // break leaves only the switch, not the while loop, so after storing a field the
                // loop asks for the next name. A repeated key overwrites the earlier value.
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
                    // Reached only when the reader returns an index other than 0 to 3, which is
                    // the loop's sole exit. Fields are checked in list order, so with signature
                    // and action both absent the error names signature.
                    default:
                        if (signaturePayload == null) {
                            Errors.missingValue(reader, "signaturePayload");
                            // The throw guarantees this branch cannot return, even if
                            // Errors.missingValue comes back normally.
                            throw new KotlinNothingValueException();
                        } else if (protected_ == null) {
                            Errors.missingValue(reader, "protected");
                            throw new KotlinNothingValueException();
                        } else if (signature == null) {
                            Errors.missingValue(reader, "signature");
                            throw new KotlinNothingValueException();
                        } else if (action != null) {
                            return new com.alralin.graphql.fragment.FragmentUpiPluginGetSessionToken(signaturePayload, protected_, signature, action);
                        } else {
                            Errors.missingValue(reader, "action");
                            throw new KotlinNothingValueException();
                        }
                }
            }
        }

        @Override
        public void toJson(JsonWriter item, CustomScalarAdapters handler, com.alralin.graphql.fragment.FragmentUpiPluginGetSessionToken token) throws IOException {
            Checks.checkNotNull(item, "");
            Checks.checkNotNull(handler, "");
            Checks.checkNotNull(token, "");
            item.name("signaturePayload");
            ScalarAdapters.StringAdapter.toJson(item, handler, token.getSignaturePayload());
            item.name("protected");
            ScalarAdapters.StringAdapter.toJson(item, handler, token.getProtected_());
            item.name("signature");
            ScalarAdapters.StringAdapter.toJson(item, handler, token.getSignature());
            item.name("action");
            ScalarAdapters.StringAdapter.toJson(item, handler, token.getAction());
        }
    }
}
