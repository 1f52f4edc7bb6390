/*
 * Serializes and parses the update-auth payload fragment, made of signaturePayload, protected,
 * signature and action strings. The nested ResponseAdapter singleton does all the work, and the
 * enclosing class just exposes its own INSTANCE. Parsing loops over the keys of the current JSON
 * object and stores each known one. Only at the end of the object does it check that all four
 * arrived before constructing the model, and writing emits the four keys in a fixed order.
 */
package com.alralin.graphql.fragment;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ResponseAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapters;
import o.Errors;
import o.Lists;

public final class FragmentUpiPluginUpdateAuthPayloadImpl_ResponseAdapter {
    public static final FragmentUpiPluginUpdateAuthPayloadImpl_ResponseAdapter INSTANCE =
            new FragmentUpiPluginUpdateAuthPayloadImpl_ResponseAdapter();

    private FragmentUpiPluginUpdateAuthPayloadImpl_ResponseAdapter() {
    }

    public static final class FragmentUpiPluginUpdateAuthPayload implements ResponseAdapter<com.alralin.graphql.fragment.FragmentUpiPluginUpdateAuthPayload> {
        public static final FragmentUpiPluginUpdateAuthPayload INSTANCE = new FragmentUpiPluginUpdateAuthPayload();

        /**
         * The switch below dispatches on indices in this list, so names and case numbers must stay
         * in step.
         */
        private static final List<String> RESPONSE_NAMES = Lists.listOf("signaturePayload", "protected", "signature", "action");

        private FragmentUpiPluginUpdateAuthPayload() {
        }

        @Override
        public com.alralin.graphql.fragment.FragmentUpiPluginUpdateAuthPayload fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String signaturePayload = null;
            String protected$ = null;
            String signature = null;
            String action = null;
            // The loop exits only through the return or a throw in default; only keys from
            // RESPONSE_NAMES reach cases 0 to 3, and a repeated key keeps its last value.
            while(true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0: 
                        signaturePayload = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                    case 1: 
                        protected$ = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                    case 2: 
                        signature = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                    case 3: 
                        action = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                    default: 
                        // The missing-field checks follow list order, so the first absent field is
                        // the one reported; for input with only "protected" and "signature", the
                        // error names "signaturePayload" rather than "action".
                        if (signaturePayload == null) {
                            Errors.missingField(reader, "signaturePayload");
                            // This throw makes sure control never continues past a missing field
                            // if missingField returns instead of throwing.
                            throw new KotlinNothingValueException();
                        }
                        if (protected$ == null) {
                            Errors.missingField(reader, "protected");
                            throw new KotlinNothingValueException();
                        }
                        if (signature == null) {
                            Errors.missingField(reader, "signature");
                            throw new KotlinNothingValueException();
                        }
                        if (action == null) {
                            Errors.missingField(reader, "action");
                            throw new KotlinNothingValueException();
                        }
                        return new com.alralin.graphql.fragment.FragmentUpiPluginUpdateAuthPayload(signaturePayload, protected$, signature, action);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, com.alralin.graphql.fragment.FragmentUpiPluginUpdateAuthPayload value) throws IOException {
            // Only name and value pairs are written, and opening and closing the JSON object is
            // left to the caller; the keys match RESPONSE_NAMES so fromJson can read the output
            // back.
            writer.name("signaturePayload");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSignaturePayload());
            writer.name("protected");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getProtected_());
            writer.name("signature");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSignature());
            writer.name("action");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getAction());
        }
    }
}
