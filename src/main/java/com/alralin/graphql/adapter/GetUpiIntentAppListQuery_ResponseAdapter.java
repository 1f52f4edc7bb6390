/*
 * Parses and writes the JSON response of the UPI intent app list query. Data reads "upiIntentApps"
 * as a nested list whose elements go through UpiIntentApp. UpiIntentApp passes its "health" value
 * to Health, which passes "icon" to Icon, so control goes down from Data to UpiIntentApp to Health
 * to Icon. Each fromJson collects fields by their position in RESPONSE_NAMES until it gets an
 * unmatched result. It then checks its required fields and either builds the object or takes the
 * missing-field path. The toJson methods write the same keys back in list order.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.GetUpiIntentAppListQuery;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonErrors;
import o.JsonWriter;
import o.Lists;

public final class GetUpiIntentAppListQuery_ResponseAdapter {
    public static final GetUpiIntentAppListQuery_ResponseAdapter INSTANCE;

    public static final class Data implements Adapter<GetUpiIntentAppListQuery.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * Only position 0 is handled, so the loop reads each "upiIntentApps" key and stops at
         * anything else.
         */
        private static final List<String> RESPONSE_NAMES = Lists.singletonList("upiIntentApps");

        private Data() {
        }

        @Override
        public GetUpiIntentAppListQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // Stays null when the key is absent, which gives Data a null list; it is a raw List
            // because the adapter result is cast without type arguments.
            List list = null;
            // Reads fields as long as the reader matches one of RESPONSE_NAMES.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                // The wrappers nest twice around UpiIntentApp to match the nested list shape of
                // upiIntentApps, and toJson must use the same nesting to write the value back.
                list = (List) Adapters.list(Adapters.nullable(Adapters.list(Adapters.nullable(UpiIntentApp.INSTANCE, false, 1)))).fromJson(reader, customScalarAdapters);
            }
            return new GetUpiIntentAppListQuery.Data(list);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUpiIntentAppListQuery.Data value) throws IOException {
            writer.name("upiIntentApps");
            Adapters.list(Adapters.nullable(Adapters.list(Adapters.nullable(UpiIntentApp.INSTANCE, false, 1)))).toJson(writer, customScalarAdapters, value.getUpiIntentApps());
        }
    }

    static {
        GetUpiIntentAppListQuery_ResponseAdapter getUpiIntentAppListQuery_ResponseAdapter = new GetUpiIntentAppListQuery_ResponseAdapter();
        INSTANCE = getUpiIntentAppListQuery_ResponseAdapter;
    }

    private GetUpiIntentAppListQuery_ResponseAdapter() {
    }

    public static final class Health implements Adapter<GetUpiIntentAppListQuery.Health> {
        public static final Health INSTANCE = new Health();
        /**
         * Positions are 0 message, 1 disablePayment, 2 icon, 3 textColor and 4 backgroundColor;
         * message, textColor and backgroundColor use the non-null string adapter and are required.
         */
        private static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"message", "disablePayment", "icon", "textColor", "backgroundColor"});

        private Health() {
        }

        @Override
        public GetUpiIntentAppListQuery.Health fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String str = null;
            // disablePayment and icon may stay null, and the Health is still built without them.
            Boolean bool = null;
            GetUpiIntentAppListQuery.Icon icon = null;
            String str2 = null;
            String str3 = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    str = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 1) {
                    bool = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 2) {
                    icon = (GetUpiIntentAppListQuery.Icon) Adapters.list(Adapters.nullable(Icon.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                } else if (valueOf == 3) {
                    str2 = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 4) {
                    if (str == null) {
                        JsonErrors.missingField(reader, "message");
                        throw new KotlinNothingValueException();
                    } else if (str2 == null) {
                        JsonErrors.missingField(reader, "textColor");
                        throw new KotlinNothingValueException();
                    } else if (str3 != null) {
                        return new GetUpiIntentAppListQuery.Health(str, bool, icon, str2, str3);
                    } else {
                        JsonErrors.missingField(reader, "backgroundColor");
                        throw new KotlinNothingValueException();
                    }
                } else {
                    str3 = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUpiIntentAppListQuery.Health value) throws IOException {
            // Writes all five keys in RESPONSE_NAMES order, and the nullable disablePayment and
            // icon are written even when they are null.
            writer.name("message");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getMessage());
            writer.name("disablePayment");
            Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getDisablePayment());
            writer.name("icon");
            Adapters.list(Adapters.nullable(Icon.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getIcon());
            writer.name("textColor");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getTextColor());
            writer.name("backgroundColor");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getBackgroundColor());
        }
    }

    public static final class Icon implements Adapter<GetUpiIntentAppListQuery.Icon> {
        public static final Icon INSTANCE = new Icon();
        /**
         * Positions are 0 src, 1 height, 2 width and 3 type, and only src is required.
         */
        private static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"src", "height", "width", "type"});

        private Icon() {
        }

        @Override
        public GetUpiIntentAppListQuery.Icon fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String str = null;
            Integer num = null;
            Integer num2 = null;
            String str2 = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    str = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 1) {
                    num = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 2) {
                    num2 = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 3) {
                    if (str != null) {
                        return new GetUpiIntentAppListQuery.Icon(str, num, num2, str2);
                    }
                    JsonErrors.missingField(reader, "src");
                    throw new KotlinNothingValueException();
                } else {
                    str2 = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUpiIntentAppListQuery.Icon value) throws IOException {
            // Keys are written in list order, and a null height, width or type goes through the
            // nullable adapters.
            writer.name("src");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
            writer.name("height");
            Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getHeight());
            writer.name("width");
            Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getWidth());
            writer.name("type");
            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getType());
        }
    }

    public static final class UpiIntentApp implements Adapter<GetUpiIntentAppListQuery.UpiIntentApp> {
        public static final UpiIntentApp INSTANCE = new UpiIntentApp();
        /**
         * Positions are 0 isBlacklisted, 1 name and 2 health; isBlacklisted and name are required,
         * and health is optional.
         */
        private static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"isBlacklisted", "name", "health"});

        private UpiIntentApp() {
        }

        @Override
        public GetUpiIntentAppListQuery.UpiIntentApp fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Boolean bool = null;
            String str = null;
            GetUpiIntentAppListQuery.Health health = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    bool = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 1) {
                    str = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 2) {
                    if (bool != null) {
                        // The Boolean is unboxed only after the null check, because the
                        // UpiIntentApp constructor takes a primitive boolean.
                        boolean booleanValue = bool.booleanValue();
                        if (str != null) {
                            return new GetUpiIntentAppListQuery.UpiIntentApp(booleanValue, str, health);
                        }
                        JsonErrors.missingField(reader, "name");
                        throw new KotlinNothingValueException();
                    }
                    JsonErrors.missingField(reader, "isBlacklisted");
                    throw new KotlinNothingValueException();
                } else {
                    // health is left null when the key is absent, and unlike the other two fields
                    // it is not checked before construction.
                    health = (GetUpiIntentAppListQuery.Health) Adapters.list(Adapters.nullable(Health.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUpiIntentAppListQuery.UpiIntentApp value) throws IOException {
            writer.name("isBlacklisted");
            // isBlacklisted is a primitive on UpiIntentApp, so it is boxed for the Boolean
            // adapter.
            Adapters.booleanAdapter.toJson(writer, customScalarAdapters, Boolean.valueOf(value.isBlacklisted()));
            writer.name("name");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getName());
            writer.name("health");
            Adapters.list(Adapters.nullable(Health.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getHealth());
        }
    }
}
