/*
 * Converts the JSON response of the lite profile query to and from ProfileLiteQuery models through
 * two stateless singleton adapters. Data reads the required me object and hands its body to Me,
 * which reads the required showOnboarding boolean; writing follows the same path. Both readers
 * keep the last value seen for their one name and fail through missingField when it never appears.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.ProfileLiteQuery;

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

public final class ProfileLiteQuery_ResponseAdapter {
    public static final ProfileLiteQuery_ResponseAdapter INSTANCE = new ProfileLiteQuery_ResponseAdapter();

    private ProfileLiteQuery_ResponseAdapter() {
    }

    public static final class Data implements JsonAdapter<ProfileLiteQuery.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * me is the single response name, so index 0 is the only reader result that keeps the loop
         * going.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("me");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // o.JsonAdapter
        public ProfileLiteQuery.Data fromJson(JsonReader jsonReader,
                CustomScalarAdapters customScalarAdapters) throws IOException {
            Utils.checkNotNull(jsonReader, "");
            Utils.checkNotNull(customScalarAdapters, "");
            ProfileLiteQuery.Me me = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                // There is no nullable wrapper here, so me is a required object; a missing key
                // leaves me null and leads to missingField below.
                me = (ProfileLiteQuery.Me) Adapters.obj$default(Me.INSTANCE, false, 1).fromJson(jsonReader,
                        customScalarAdapters);
            }
            if (me != null) {
                return new ProfileLiteQuery.Data(me);
            }
            // The throw after missingField ends the method if that call returns, so Data is never
            // built without a me object.
            FieldErrors.missingField(jsonReader, "me");
            throw new KotlinNothingValueException();
        }

        @Override // o.JsonAdapter
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
                ProfileLiteQuery.Data data) throws IOException {
            Utils.checkNotNull(jsonWriter, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Utils.checkNotNull(data, "");
            jsonWriter.name("me");
            // Writes me with the same object adapter used for reading.
            Adapters.obj$default(Me.INSTANCE, false, 1).toJson(jsonWriter,
                    customScalarAdapters, data.getMe());
        }
    }

    public static final class Me implements JsonAdapter<ProfileLiteQuery.Me> {
        public static final Me INSTANCE = new Me();
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("showOnboarding");

        private Me() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // o.JsonAdapter
        public ProfileLiteQuery.Me fromJson(JsonReader jsonReader,
                CustomScalarAdapters customScalarAdapters) throws IOException {
            Utils.checkNotNull(jsonReader, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Boolean bool = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                // BOOLEAN is the non-null adapter, so showOnboarding is required. With
                // {"showOnboarding": true} the loop stores true and the method returns Me(true).
                bool = Adapters.BOOLEAN.fromJson(jsonReader, customScalarAdapters);
            }
            if (bool != null) {
                // Unboxed only after the null check, because Me takes a primitive boolean.
                return new ProfileLiteQuery.Me(bool.booleanValue());
            }
            FieldErrors.missingField(jsonReader, "showOnboarding");
            throw new KotlinNothingValueException();
        }

        @Override // o.JsonAdapter
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
                ProfileLiteQuery.Me me) throws IOException {
            Utils.checkNotNull(jsonWriter, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Utils.checkNotNull(me, "");
            jsonWriter.name("showOnboarding");
            // The primitive flag is boxed for the BOOLEAN adapter.
            Adapters.BOOLEAN.toJson(jsonWriter, customScalarAdapters,
                    Boolean.valueOf(me.getShowOnboarding()));
        }
    }
}
