/*
 * Reads and writes the profile-management payload fragment, four string fields, as JSON. The outer
 * class only holds one INSTANCE, and its nested adapter, also a singleton, does the work. fromJson
 * collects each key of the current object into a local and builds the model only once every field
 * is present and non-null. toJson writes the same four keys, in the same order, from the model's
 * getters.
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

public final class FragmentUpiPluginProfileManagementPayloadImpl_ResponseAdapter {
    public static final FragmentUpiPluginProfileManagementPayloadImpl_ResponseAdapter INSTANCE =
            new FragmentUpiPluginProfileManagementPayloadImpl_ResponseAdapter();

    private FragmentUpiPluginProfileManagementPayloadImpl_ResponseAdapter() {
    }

    public static final class FragmentUpiPluginProfileManagementPayload implements ResponseAdapter<com.alralin.graphql.fragment.FragmentUpiPluginProfileManagementPayload> {
        public static final FragmentUpiPluginProfileManagementPayload INSTANCE = new FragmentUpiPluginProfileManagementPayload();

        /**
         * selectName reports a key's position in this list, so the order here must match the case
         * numbers in fromJson; moving a name without renumbering the switch would store values in
         * the wrong locals.
         */
        private static final List<String> RESPONSE_NAMES = Lists.listOf("signaturePayload", "protected", "signature", "action");

        private FragmentUpiPluginProfileManagementPayload() {
        }

        @Override
        public com.alralin.graphql.fragment.FragmentUpiPluginProfileManagementPayload fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String signaturePayload = null;
            // protected is a Java reserved word, hence the trailing $ here and the getProtected_
            // getter, while the JSON key stays "protected".
            String protected$ = null;
            String signature = null;
            String action = null;
            while(true) {
                // Apollo's selectName yields 0 to 3 for a listed key and another value once the
                // object has no more listed keys, which lands in default; a key that appears twice
                // simply overwrites the earlier value.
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
                        // Checks run in list order, so when several fields are absent the first
                        // missing one is named; for example, a body holding only "action" reports
                        // "signaturePayload". The throw keeps a null from reaching the constructor
                        // even if missingField returns.
                        if (signaturePayload == null) {
                            Errors.missingField(reader, "signaturePayload");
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
                        return new com.alralin.graphql.fragment.FragmentUpiPluginProfileManagementPayload(signaturePayload, protected$, signature, action);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, com.alralin.graphql.fragment.FragmentUpiPluginProfileManagementPayload value) throws IOException {
            // There is no beginObject or endObject here, so the caller must already have the
            // enclosing object open.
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
