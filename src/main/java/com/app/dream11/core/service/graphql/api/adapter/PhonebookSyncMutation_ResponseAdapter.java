/*
 * Converts the JSON response of the phonebook sync mutation to and from PhonebookSyncMutation
 * model objects, using one stateless singleton adapter per nested type. Reading starts at Data,
 * which hands off to PhoneBookSyncV1. That adapter reads an edges array through Edge, which in
 * turn reads an artwork array through Artwork, and writing walks the same chain from the top down.
 * Each fromJson collects fields into locals while the reader matches names from its RESPONSE_NAMES
 * list, then checks that required fields were seen before building the model. Each toJson writes
 * every field name, in the list's order, from the model's getters.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.PhonebookSyncMutation;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.core.service.graphql.api.type.adapter.MyConnectionStatus_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.FieldErrors;
import o.JsonAdapter;
import o.JsonWriter;
import o.ResponseNames;
import o.Utils;

/**
 * Holder for the nested adapters; the outer singleton carries no state or behaviour of its own.
 */
public final class PhonebookSyncMutation_ResponseAdapter {
    public static final PhonebookSyncMutation_ResponseAdapter INSTANCE = new PhonebookSyncMutation_ResponseAdapter();

    private PhonebookSyncMutation_ResponseAdapter() {
    }

    public static final class Artwork implements JsonAdapter<PhonebookSyncMutation.Artwork> {
        public static final Artwork INSTANCE = new Artwork();
        /**
         * The single name "src" gets index 0, which is the only reader result that keeps the read
         * loop below going.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("src");

        private Artwork() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // o.JsonAdapter
        public PhonebookSyncMutation.Artwork fromJson(JsonReader jsonReader,
                CustomScalarAdapters customScalarAdapters) throws IOException {
            Utils.checkNotNull(jsonReader, "");
            Utils.checkNotNull(customScalarAdapters, "");
            String str = null;
            // Reads until the reader reports something other than index 0; if "src" appears twice,
            // the second value overwrites the first.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                str = Adapters.STRING.fromJson(jsonReader, customScalarAdapters);
            }
            // src is required: if the key never appears, str stays null and the method reaches
            // missingField. The throw after that call ends the method in case it returns, so an
            // Artwork with a null src is never built.
            if (str != null) {
                return new PhonebookSyncMutation.Artwork(str);
            }
            FieldErrors.missingField(jsonReader, "src");
            throw new KotlinNothingValueException();
        }

        @Override // o.JsonAdapter
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
                PhonebookSyncMutation.Artwork artwork) throws IOException {
            Utils.checkNotNull(jsonWriter, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Utils.checkNotNull(artwork, "");
            jsonWriter.name("src");
            Adapters.STRING.toJson(jsonWriter, customScalarAdapters, artwork.getSrc());
        }
    }

    /**
     * Reads the top-level data object; unlike the other adapters in this file it has no required
     * field.
     */
    public static final class Data implements JsonAdapter<PhonebookSyncMutation.Data> {
        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("phoneBookSyncV1");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // o.JsonAdapter
        public PhonebookSyncMutation.Data fromJson(JsonReader jsonReader,
                CustomScalarAdapters customScalarAdapters) throws IOException {
            Utils.checkNotNull(jsonReader, "");
            Utils.checkNotNull(customScalarAdapters, "");
            PhonebookSyncMutation.PhoneBookSyncV1 phoneBookSyncV1 = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                // phoneBookSyncV1 is nullable: a JSON null yields null, and an object body is read
                // by the PhoneBookSyncV1 adapter.
                JsonAdapter nullable = Adapters.nullable(Adapters.obj$default(PhoneBookSyncV1.INSTANCE, false, 1));
                phoneBookSyncV1 = (PhonebookSyncMutation.PhoneBookSyncV1) nullable.fromJson(jsonReader,
                        customScalarAdapters);
            }
            // There is no missing-field check here: if the key never appears, Data is built with a
            // null phoneBookSyncV1 rather than failing, so an empty object {} gives Data(null).
            return new PhonebookSyncMutation.Data(phoneBookSyncV1);
        }

        @Override // o.JsonAdapter
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
                PhonebookSyncMutation.Data data) throws IOException {
            Utils.checkNotNull(jsonWriter, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Utils.checkNotNull(data, "");
            jsonWriter.name("phoneBookSyncV1");
            // Uses the same nullable wrapper as reading, so a Data holding null can be written
            // back.
            JsonAdapter nullable = Adapters.nullable(Adapters.obj$default(PhoneBookSyncV1.INSTANCE, false, 1));
            nullable.toJson(jsonWriter, customScalarAdapters, data.getPhoneBookSyncV1());
        }
    }

    public static final class Edge implements JsonAdapter<PhonebookSyncMutation.Edge> {
        public static final Edge INSTANCE = new Edge();
        /**
         * The positions in this list are the case labels of the switch in fromJson (id is 0,
         * artwork is 7). Reordering or inserting names without renumbering the cases would route
         * values into the wrong fields.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of(new String[]{"id",
                "isCurrentUser", "mobileNumber", "teamName", "userGuid", "myConnectionStatus",
                "userFullName", "artwork"});

        private Edge() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // o.JsonAdapter
        public PhonebookSyncMutation.Edge fromJson(JsonReader jsonReader,
                CustomScalarAdapters customScalarAdapters) throws IOException {
            Utils.checkNotNull(jsonReader, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Integer id = null;
            Boolean isCurrentUser = null;
            String mobileNumber = null;
            String teamName = null;
            String userGuid = null;
            MyConnectionStatus myConnectionStatus = null;
            String userFullName = null;
            List artwork = null;
            // Loops until the reader returns a value with no case here; the default branch then
            // validates and returns, so it is the only way out of the loop besides an exception.
            while (true) {
                switch (jsonReader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        // id uses the non-null INT adapter, unlike the nullable scalar fields that
                        // follow.
                        id = (Integer) Adapters.INT.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 1:
                        isCurrentUser = Adapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 2:
                        mobileNumber = Adapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 3:
                        teamName = Adapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 4:
                        userGuid = Adapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 5:
                        // The enum is read by its own adapter without a nullable wrapper, which
                        // makes it one of the required fields.
                        myConnectionStatus = MyConnectionStatus_ResponseAdapter.INSTANCE.fromJson(jsonReader,
                                customScalarAdapters);
                        continue;
                    case 6:
                        userFullName = Adapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 7:
                        // artwork is a required array whose elements may each be null; each
                        // non-null element is read by the Artwork adapter.
                        artwork = Adapters.list(Adapters.nullable(Adapters.obj$default(Artwork.INSTANCE, false, 1)))
                                .fromJson(jsonReader, customScalarAdapters);
                        continue;
                    default:
                        // Required fields are checked in the order id, myConnectionStatus,
                        // artwork, so only the first missing one is reported. For example, an
                        // object with id and artwork but no myConnectionStatus fails on
                        // myConnectionStatus. isCurrentUser, mobileNumber, teamName, userGuid and
                        // userFullName stay null when absent.
                        if (id == null) {
                            FieldErrors.missingField(jsonReader, "id");
                            throw new KotlinNothingValueException();
                        }
                        // Unboxed only after the null check above, so this cannot throw a
                        // NullPointerException.
                        int intValue = id.intValue();
                        if (myConnectionStatus == null) {
                            FieldErrors.missingField(jsonReader, "myConnectionStatus");
                            throw new KotlinNothingValueException();
                        }
                        if (artwork == null) {
                            FieldErrors.missingField(jsonReader, "artwork");
                            throw new KotlinNothingValueException();
                        }
                        return new PhonebookSyncMutation.Edge(intValue, isCurrentUser, mobileNumber, teamName,
                                userGuid, myConnectionStatus, userFullName, artwork);
                }
            }
        }

        @Override // o.JsonAdapter
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
                PhonebookSyncMutation.Edge edge) throws IOException {
            Utils.checkNotNull(jsonWriter, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Utils.checkNotNull(edge, "");
            jsonWriter.name("id");
            // The primitive id is boxed for the INT adapter.
            Adapters.INT.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(edge.getId()));
            jsonWriter.name("isCurrentUser");
            Adapters.NULLABLE_BOOLEAN.toJson(jsonWriter, customScalarAdapters, edge.isCurrentUser());
            jsonWriter.name("mobileNumber");
            Adapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters,
                    edge.getMobileNumber());
            jsonWriter.name("teamName");
            Adapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters, edge.getTeamName());
            jsonWriter.name("userGuid");
            Adapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters, edge.getUserGuid());
            jsonWriter.name("myConnectionStatus");
            MyConnectionStatus_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters,
                    edge.getMyConnectionStatus());
            jsonWriter.name("userFullName");
            Adapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters,
                    edge.getUserFullName());
            jsonWriter.name("artwork");
            // Each element of the artwork list, including null entries, goes through the nullable
            // wrapper.
            Adapters.list(Adapters.nullable(Adapters.obj$default(Artwork.INSTANCE, false, 1)))
                    .toJson(jsonWriter, customScalarAdapters, edge.getArtwork());
        }
    }

    public static final class PhoneBookSyncV1 implements
            JsonAdapter<PhonebookSyncMutation.PhoneBookSyncV1> {
        public static final PhoneBookSyncV1 INSTANCE = new PhoneBookSyncV1();
        /**
         * edges is the only name, so index 0 is the only reader result that continues the loop.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("edges");

        private PhoneBookSyncV1() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // o.JsonAdapter
        public PhonebookSyncMutation.PhoneBookSyncV1 fromJson(JsonReader jsonReader,
                CustomScalarAdapters customScalarAdapters) throws IOException {
            Utils.checkNotNull(jsonReader, "");
            Utils.checkNotNull(customScalarAdapters, "");
            List list = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                // edges is an array of nullable Edge objects; if the key repeats, the last array
                // read wins.
                list = Adapters.list(Adapters.nullable(Adapters.obj$default(Edge.INSTANCE, false, 1)))
                        .fromJson(jsonReader, customScalarAdapters);
            }
            // The edges array itself is required, though an empty array passes this check and
            // gives a PhoneBookSyncV1 with no edges.
            if (list != null) {
                return new PhonebookSyncMutation.PhoneBookSyncV1(list);
            }
            FieldErrors.missingField(jsonReader, "edges");
            throw new KotlinNothingValueException();
        }

        @Override // o.JsonAdapter
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
                PhonebookSyncMutation.PhoneBookSyncV1 phoneBookSyncV1) throws IOException {
            Utils.checkNotNull(jsonWriter, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Utils.checkNotNull(phoneBookSyncV1, "");
            jsonWriter.name("edges");
            Adapters.list(Adapters.nullable(Adapters.obj$default(Edge.INSTANCE, false, 1)))
                    .toJson(jsonWriter, customScalarAdapters, phoneBookSyncV1.getEdges());
        }
    }
}
