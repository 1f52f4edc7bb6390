/*
 * Converts the UPI plugin health-details response between JSON and model objects through three
 * singleton adapters. Data holds the upiPluginInstrumentDetails value, each
 * UpiPluginInstrumentDetail carries instrument, logo, providerName and health, and Health carries
 * message and status. Unlike the session-token adapters, none of these fromJson methods checks for
 * missing fields: a key that never appears leaves its value null, and the object is still built.
 * The enum-typed values, provider and health status, are delegated to their own type adapters.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.GetUpiPluginHealthDetailsQuery;
import com.alralin.graphql.type.HealthStatus;
import com.alralin.graphql.type.Provider;
import com.alralin.graphql.type.adapter.HealthStatus_ResponseAdapter;
import com.alralin.graphql.type.adapter.Provider_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import o.Adapters;
import o.JsonWriter;
import o.ResponseContext;
import o.ResponseNames;
import o.TypeAdapter;

public final class GetUpiPluginHealthDetailsQuery_ResponseAdapter {
    public static final GetUpiPluginHealthDetailsQuery_ResponseAdapter INSTANCE = new GetUpiPluginHealthDetailsQuery_ResponseAdapter();

    private GetUpiPluginHealthDetailsQuery_ResponseAdapter() {
    }

    public static final class Data implements TypeAdapter<GetUpiPluginHealthDetailsQuery.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * The position of a name here is the index valueOf returns in fromJson.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("upiPluginInstrumentDetails");

        private Data() {
        }

        @Override
        public void toJson(JsonWriter jsonWriter, ResponseContext responseContext, GetUpiPluginHealthDetailsQuery.Data data) throws IOException {
            jsonWriter.name("upiPluginInstrumentDetails");
            // The value goes through three nested adapters around UpiPluginInstrumentDetail, the
            // outermost nullable; fromJson uses the identical chain so both directions agree on
            // the shape.
            Adapters.nullable(Adapters.list(Adapters.list(UpiPluginInstrumentDetail.INSTANCE, false, 1))).toJson(jsonWriter, responseContext, data.getUpiPluginInstrumentDetails());
        }

        @Override
        public GetUpiPluginHealthDetailsQuery.Data fromJson(JsonReader jsonReader, ResponseContext responseContext) throws IOException {
            List list = null;
            // A repeated upiPluginInstrumentDetails key keeps the last value; if the key is
            // absent, Data is built with a null list.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                list = (List) Adapters.nullable(Adapters.list(Adapters.list(UpiPluginInstrumentDetail.INSTANCE, false, 1))).fromJson(jsonReader, responseContext);
            }
            return new GetUpiPluginHealthDetailsQuery.Data(list);
        }
    }

    public static final class Health implements TypeAdapter<GetUpiPluginHealthDetailsQuery.Health> {
        public static final Health INSTANCE = new Health();
        /**
         * message is index 0 and status is index 1 in fromJson.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("message", "status");

        private Health() {
        }

        @Override
        public void toJson(JsonWriter jsonWriter, ResponseContext responseContext, GetUpiPluginHealthDetailsQuery.Health health) throws IOException {
            jsonWriter.name("message");
            Adapters.STRING_VALUE_ADAPTER.toJson(jsonWriter, responseContext, health.getMessage());
            jsonWriter.name("status");
            Adapters.nullable(HealthStatus_ResponseAdapter.INSTANCE).toJson(jsonWriter, responseContext, health.getStatus());
        }

        @Override
        public GetUpiPluginHealthDetailsQuery.Health fromJson(JsonReader jsonReader, ResponseContext responseContext) throws IOException {
            String str = null;
            HealthStatus healthStatus = null;
            // The loop ends at the first field name outside message and status and returns
            // whatever was read so far. For example, an object with only status yields a Health
            // with a null message.
            while (true) {
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf != 0) {
                    if (valueOf != 1) {
                        return new GetUpiPluginHealthDetailsQuery.Health(str, healthStatus);
                    }
                    healthStatus = Adapters.nullable(HealthStatus_ResponseAdapter.INSTANCE).fromJson(jsonReader, responseContext);
                } else {
                    str = Adapters.STRING_VALUE_ADAPTER.fromJson(jsonReader, responseContext);
                }
            }
        }
    }

    public static final class UpiPluginInstrumentDetail implements TypeAdapter<GetUpiPluginHealthDetailsQuery.UpiPluginInstrumentDetail> {
        public static final UpiPluginInstrumentDetail INSTANCE = new UpiPluginInstrumentDetail();
        /**
         * In fromJson, instrument is index 0, logo 1, providerName 2 and health 3.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("instrument", "logo", "providerName", "health");

        private UpiPluginInstrumentDetail() {
        }

        @Override
        public void toJson(JsonWriter jsonWriter, ResponseContext responseContext, GetUpiPluginHealthDetailsQuery.UpiPluginInstrumentDetail upiPluginInstrumentDetail) throws IOException {
            jsonWriter.name("instrument");
            Adapters.STRING_VALUE_ADAPTER.toJson(jsonWriter, responseContext, upiPluginInstrumentDetail.getInstrument());
            jsonWriter.name("logo");
            Adapters.STRING_VALUE_ADAPTER.toJson(jsonWriter, responseContext, upiPluginInstrumentDetail.getLogo());
            jsonWriter.name("providerName");
            Adapters.nullable(Provider_ResponseAdapter.INSTANCE).toJson(jsonWriter, responseContext, upiPluginInstrumentDetail.getProviderName());
            jsonWriter.name("health");
            // health is written through a nullable list adapter around Health, and fromJson reads
            // it back through the same chain.
            Adapters.nullable(Adapters.list(Health.INSTANCE, false, 1)).toJson(jsonWriter, responseContext, upiPluginInstrumentDetail.getHealth());
        }

        @Override
        public GetUpiPluginHealthDetailsQuery.UpiPluginInstrumentDetail fromJson(JsonReader jsonReader, ResponseContext responseContext) throws IOException {
            String str = null;
            String str2 = null;
            Provider provider = null;
            GetUpiPluginHealthDetailsQuery.Health health = null;
            while (true) {
                // Any index outside 0 to 3 returns the detail built from the values seen so far,
                // with any field that never appeared left null.
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf != 0) {
                    if (valueOf != 1) {
                        if (valueOf != 2) {
                            if (valueOf != 3) {
                                return new GetUpiPluginHealthDetailsQuery.UpiPluginInstrumentDetail(str, str2, provider, health);
                            }
                            health = Adapters.nullable(Adapters.list(Health.INSTANCE, false, 1)).fromJson(jsonReader, responseContext);
                        } else {
                            provider = Adapters.nullable(Provider_ResponseAdapter.INSTANCE).fromJson(jsonReader, responseContext);
                        }
                    } else {
                        str2 = Adapters.STRING_VALUE_ADAPTER.fromJson(jsonReader, responseContext);
                    }
                } else {
                    str = Adapters.STRING_VALUE_ADAPTER.fromJson(jsonReader, responseContext);
                }
            }
        }
    }
}
