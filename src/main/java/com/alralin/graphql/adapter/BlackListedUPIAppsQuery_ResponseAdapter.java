/*
 * Converts the JSON response of the blacklisted UPI apps query into a BlackListedUPIAppsQuery.Data
 * and back. The nested Data adapter reads a single field holding a nullable list of strings. It
 * writes that same field under the same name, so reading and writing mirror each other, and
 * callers share it through its INSTANCE field.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.BlackListedUPIAppsQuery;

import java.io.IOException;
import java.util.List;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonAdapter;
import o.JsonWriter;
import o.Preconditions;
import o.Utils;

public final class BlackListedUPIAppsQuery_ResponseAdapter {
    public static final BlackListedUPIAppsQuery_ResponseAdapter INSTANCE = new BlackListedUPIAppsQuery_ResponseAdapter();

    private BlackListedUPIAppsQuery_ResponseAdapter() {
    }

    public static final class Data implements JsonAdapter<BlackListedUPIAppsQuery.Data> {
        public static final BlackListedUPIAppsQuery_ResponseAdapter.Data INSTANCE = new BlackListedUPIAppsQuery_ResponseAdapter.Data();
        /**
         * Only one field name is recognised, so an index of 0 from the reader means
         * "blackListedUPIApps".
         */
        private static final List<String> RESPONSE_NAMES = Utils.listOf("blackListedUPIApps");

        private Data() {
        }

        @Override
        public BlackListedUPIAppsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Preconditions.checkNotNullParameter(reader, "");
            Preconditions.checkNotNullParameter(customScalarAdapters, "");
            List blackListedApps = null;

            // The field is optional, so a missing value stays null
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                // If the field appears more than once, each pass overwrites the previous list, so
                // the last occurrence wins. The nullable wrapper lets an explicit JSON null
                // through as null.
                blackListedApps = (List) Adapters.nullable(Adapters.list(Adapters.stringAdapter)).fromJson(reader, customScalarAdapters);
            }

            // The result is built even when the field never appeared, so callers must be ready for
            // a null list.
            return new BlackListedUPIAppsQuery.Data(blackListedApps);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, BlackListedUPIAppsQuery.Data value) throws IOException {
            Preconditions.checkNotNullParameter(writer, "");
            Preconditions.checkNotNullParameter(customScalarAdapters, "");
            Preconditions.checkNotNullParameter(value, "");
            writer.name("blackListedUPIApps");
            // A null list goes through the same nullable wrapper rather than being skipped, so the
            // key is always written.
            Adapters.nullable(Adapters.list(Adapters.stringAdapter)).toJson(writer, customScalarAdapters, value.getBlackListedUPIApps());
        }
    }
}
