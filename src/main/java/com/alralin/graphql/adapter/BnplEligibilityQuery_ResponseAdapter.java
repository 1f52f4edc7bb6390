/*
 * Decodes and encodes the response of the BNPL eligibility query. Data reads the required
 * bnplEligibility object and hands its contents to the BnplEligibility adapter, which reads two
 * required boolean flags, isEligible and isLinked. A missing field at either level is reported
 * through Errors.missingField rather than producing a partial object. As a result, a decoded
 * result always carries both flags as primitives, and toJson writes the same two levels back in
 * the same order.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.BnplEligibilityQuery;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.Errors;
import o.JsonAdapter;
import o.JsonWriter;
import o.Preconditions;
import o.Utils;

public final class BnplEligibilityQuery_ResponseAdapter {
    public static final BnplEligibilityQuery_ResponseAdapter INSTANCE = new BnplEligibilityQuery_ResponseAdapter();

    private BnplEligibilityQuery_ResponseAdapter() {
    }

    /**
     * Maps the eligibility object. Both fields are required booleans and are passed to the
     * constructor unboxed.
     */
    public static final class BnplEligibility implements JsonAdapter<BnplEligibilityQuery.BnplEligibility> {
        public static final BnplEligibilityQuery_ResponseAdapter.BnplEligibility INSTANCE = new BnplEligibilityQuery_ResponseAdapter.BnplEligibility();
        /**
         * Index 0 is isEligible and index 1 is isLinked, matching the switch cases below.
         */
        private static final List<String> RESPONSE_NAMES = Utils.listOf(new String[]{"isEligible", "isLinked"});

        private BnplEligibility() {
        }

        @Override
        public BnplEligibilityQuery.BnplEligibility fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Preconditions.checkNotNullParameter(reader, "");
            Preconditions.checkNotNullParameter(customScalarAdapters, "");
            Boolean eligible = null;
            Boolean linked = null;

            while (true) {
                int nameIndex = reader.valueOf(RESPONSE_NAMES);
                switch (nameIndex) {
                    case 0:
                        // The non-nullable boolean adapter is used here, matching the primitive
                        // booleans the constructor takes. A repeated name overwrites the earlier
                        // flag.
                        eligible = (Boolean) Adapters.booleanAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        linked = (Boolean) Adapters.booleanAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    // Any other index means the object is finished. The flags are checked only at
                    // this point, so they may arrive in either order.
                    default:
                        // Both flags are required in the response
                        if (eligible == null) {
                            Errors.missingField(reader, "isEligible");
                            throw new KotlinNothingValueException();
                        }

                        // Unboxing happens only after the null check above. For example, with
                        // isEligible true and isLinked absent, eligible unboxes to true and the
                        // next check then reports isLinked as missing.
                        boolean isEligible = eligible.booleanValue();
                        if (linked == null) {
                            // As above, the throw keeps a null isLinked from ever reaching the
                            // unboxing below, even if missingField returns normally.
                            Errors.missingField(reader, "isLinked");
                            throw new KotlinNothingValueException();
                        }

                        boolean isLinked = linked.booleanValue();
                        return new BnplEligibilityQuery.BnplEligibility(isEligible, isLinked);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, BnplEligibilityQuery.BnplEligibility value) throws IOException {
            Preconditions.checkNotNullParameter(writer, "");
            Preconditions.checkNotNullParameter(customScalarAdapters, "");
            Preconditions.checkNotNullParameter(value, "");
            writer.name("isEligible");
            // Both flags are written unconditionally, in the same order as RESPONSE_NAMES.
            Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isEligible());
            writer.name("isLinked");
            Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isLinked());
        }
    }

    /**
     * Top-level adapter for the query response, where the single bnplEligibility field is
     * mandatory.
     */
    public static final class Data implements JsonAdapter<BnplEligibilityQuery.Data> {
        public static final BnplEligibilityQuery_ResponseAdapter.Data INSTANCE = new BnplEligibilityQuery_ResponseAdapter.Data();
        private static final List<String> RESPONSE_NAMES = Utils.listOf("bnplEligibility");

        private Data() {
        }

        @Override
        public BnplEligibilityQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Preconditions.checkNotNullParameter(reader, "");
            Preconditions.checkNotNullParameter(customScalarAdapters, "");
            BnplEligibilityQuery.BnplEligibility eligibility = null;

            // Reading continues while the next name is bnplEligibility, and a repeated entry
            // overwrites the earlier one.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                eligibility = (BnplEligibilityQuery.BnplEligibility) Adapters.obj(BnplEligibilityQuery_ResponseAdapter.BnplEligibility.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            }

            if (eligibility == null) {
                // missingField reports the absent object. The following throw ensures the return
                // below never receives null, even if missingField returns normally.
                Errors.missingField(reader, "bnplEligibility");
                throw new KotlinNothingValueException();
            } else {
                return new BnplEligibilityQuery.Data(eligibility);
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, BnplEligibilityQuery.Data value) throws IOException {
            Preconditions.checkNotNullParameter(writer, "");
            Preconditions.checkNotNullParameter(customScalarAdapters, "");
            Preconditions.checkNotNullParameter(value, "");
            writer.name("bnplEligibility");
            Adapters.obj(BnplEligibilityQuery_ResponseAdapter.BnplEligibility.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getBnplEligibility());
        }
    }
}
