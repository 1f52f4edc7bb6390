/*
 * Turns the JSON response of the theme query into GetThemeQuery.Data, Theme and Logo objects, and
 * writes them back out. Data.fromJson passes the "theme" value to Theme, and Theme passes its
 * "logo" value to Logo, so parsing moves inward through the shared INSTANCE singletons. Each read
 * loop asks reader.valueOf for the position of the current key in that adapter's RESPONSE_NAMES
 * and branches on it; a result outside the handled positions ends the object. Only Logo insists on
 * a field, while every Theme field and the Data theme may stay null.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.GetThemeQuery;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonErrors;
import o.JsonWriter;
import o.Lists;

/**
 * Holds no state of its own; it only groups the per-type adapters and exposes one shared INSTANCE.
 */
public final class GetThemeQuery_ResponseAdapter {
    public static final GetThemeQuery_ResponseAdapter INSTANCE;

    public static final class Data implements Adapter<GetThemeQuery.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * Position 0 is the only handled key, so the loop below runs once per "theme" key and
         * stops on anything else.
         */
        private static final List<String> RESPONSE_NAMES = Lists.singletonList("theme");

        private Data() {
        }

        @Override
        public GetThemeQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // Starts as null, so a response with no "theme" key yields a Data with a null theme;
            // if the key repeats, the last value wins.
            GetThemeQuery.Theme theme = null;
            // Reads fields as long as the reader matches one of RESPONSE_NAMES.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                theme = (GetThemeQuery.Theme) Adapters.list(Adapters.nullable(Theme.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            }
            return new GetThemeQuery.Data(theme);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetThemeQuery.Data value) throws IOException {
            // The key is written even when the theme is null, and the nullable wrapper decides how
            // that value is emitted.
            writer.name("theme");
            Adapters.list(Adapters.nullable(Theme.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getTheme());
        }
    }

    static {
        GetThemeQuery_ResponseAdapter getThemeQuery_ResponseAdapter = new GetThemeQuery_ResponseAdapter();
        INSTANCE = getThemeQuery_ResponseAdapter;
    }

    private GetThemeQuery_ResponseAdapter() {
    }

    public static final class Logo implements Adapter<GetThemeQuery.Logo> {
        public static final Logo INSTANCE = new Logo();
        private static final List<String> RESPONSE_NAMES = Lists.singletonList("src");

        private Logo() {
        }

        @Override
        public GetThemeQuery.Logo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String str = null;
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                str = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
            }
            // If no "src" key was read, str is still null and the missing-field path runs, ending
            // in an exception instead of returning a Logo.
            if (str != null) {
                return new GetThemeQuery.Logo(str);
            }
            JsonErrors.missingField(reader, "src");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetThemeQuery.Logo value) throws IOException {
            writer.name("src");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
        }
    }

    public static final class Theme implements Adapter<GetThemeQuery.Theme> {
        public static final Theme INSTANCE = new Theme();
        /**
         * The positions in this list are the branch numbers in fromJson (0 logo, 1 headerColor
         * through 5 buttonPrimaryTextColor), so reordering the names without changing the branches
         * would store values in the wrong fields.
         */
        private static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"logo", "headerColor", "headerTextColor", "brandName", "buttonPrimaryColor", "buttonPrimaryTextColor"});

        private Theme() {
        }

        @Override
        public GetThemeQuery.Theme fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            GetThemeQuery.Logo logo = null;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            // Keys may arrive in any order. For {"brandName":"x","logo":...} the loop gets 3 and
            // sets str3, then gets 0 and sets logo, then gets an unmatched result and returns a
            // Theme whose other four strings are null.
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    logo = (GetThemeQuery.Logo) Adapters.list(Adapters.nullable(Logo.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                } else if (valueOf == 1) {
                    str = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 2) {
                    str2 = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 3) {
                    str3 = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 4) {
                    str4 = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 5) {
                    str5 = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    // Argument order follows RESPONSE_NAMES, so str is headerColor and str5 is
                    // buttonPrimaryTextColor.
                    return new GetThemeQuery.Theme(logo, str, str2, str3, str4, str5);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetThemeQuery.Theme value) throws IOException {
            // All six keys are written in fixed list order, whatever order they were read in, and
            // null values are passed to the nullable adapters rather than skipped.
            writer.name("logo");
            Adapters.list(Adapters.nullable(Logo.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getLogo());
            writer.name("headerColor");
            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getHeaderColor());
            writer.name("headerTextColor");
            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getHeaderTextColor());
            writer.name("brandName");
            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getBrandName());
            writer.name("buttonPrimaryColor");
            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getButtonPrimaryColor());
            writer.name("buttonPrimaryTextColor");
            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getButtonPrimaryTextColor());
        }
    }
}
