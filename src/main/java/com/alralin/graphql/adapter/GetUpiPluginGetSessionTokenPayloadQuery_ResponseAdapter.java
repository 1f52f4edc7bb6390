/*
 * Converts the GraphQL response of the UPI plugin session-token query between JSON and the query's
 * model objects using three nested adapters. Data reads the upiPluginAction field. UpiPluginAction
 * reads requestId, service and payload. Payload reads __typename and, only when the type condition
 * holds, hands the same object to the fragment adapter. Each adapter is a stateless singleton
 * reached through INSTANCE, and toJson writes fields in the order RESPONSE_NAMES lists them.
 * Reading loops on the index valueOf reports for the next field name and stops at the first index
 * outside the list.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.GetUpiPluginGetSessionTokenPayloadQuery;
import com.alralin.graphql.fragment.FragmentUpiPluginGetSessionToken;
import com.alralin.graphql.fragment.FragmentUpiPluginGetSessionTokenImpl_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapters;
import o.Errors;
import o.JsonWriter;
import o.ResponseContext;
import o.ResponseNames;
import o.TypeAdapter;
import o.Types;

public final class GetUpiPluginGetSessionTokenPayloadQuery_ResponseAdapter {
    public static final GetUpiPluginGetSessionTokenPayloadQuery_ResponseAdapter INSTANCE = new GetUpiPluginGetSessionTokenPayloadQuery_ResponseAdapter();

    private GetUpiPluginGetSessionTokenPayloadQuery_ResponseAdapter() {
    }

    /**
     * Adapter for the top-level result; its single field is required, so fromJson fails through
     * Errors.missingField if upiPluginAction never appears.
     */
    public static final class Data implements TypeAdapter<GetUpiPluginGetSessionTokenPayloadQuery.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * The position of a name in this list is the index valueOf returns, so this order must
         * match the checks in fromJson.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("upiPluginAction");

        private Data() {
        }

        @Override
        public void toJson(JsonWriter jsonWriter, ResponseContext responseContext, GetUpiPluginGetSessionTokenPayloadQuery.Data data) throws IOException {
            jsonWriter.name("upiPluginAction");
            Adapters.list(UpiPluginAction.INSTANCE, false, 1).toJson(jsonWriter, responseContext, data.getUpiPluginAction());
        }

        @Override
        public GetUpiPluginGetSessionTokenPayloadQuery.Data fromJson(JsonReader jsonReader, ResponseContext responseContext) throws IOException {
            GetUpiPluginGetSessionTokenPayloadQuery.UpiPluginAction upiPluginAction = null;
            // Loops while the next field is upiPluginAction (index 0); a repeated key overwrites
            // the earlier value, and any other index ends the loop.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                upiPluginAction = (GetUpiPluginGetSessionTokenPayloadQuery.UpiPluginAction) Adapters.list(UpiPluginAction.INSTANCE, false, 1).fromJson(jsonReader, responseContext);
            }
            if (upiPluginAction == null) {
                Errors.missingField(jsonReader, "upiPluginAction");
                // Reached only if missingField returns instead of throwing; it keeps a null field
                // from ever reaching the Data constructor.
                throw new KotlinNothingValueException();
            }
            return new GetUpiPluginGetSessionTokenPayloadQuery.Data(upiPluginAction);
        }
    }

    /**
     * All three fields are required, and the checks after the loop run as requestId, service,
     * payload, so the first missing one in that order is the one reported.
     */
    public static final class UpiPluginAction implements TypeAdapter<GetUpiPluginGetSessionTokenPayloadQuery.UpiPluginAction> {
        public static final UpiPluginAction INSTANCE = new UpiPluginAction();
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("requestId", "service", "payload");

        private UpiPluginAction() {
        }

        @Override
        public void toJson(JsonWriter jsonWriter, ResponseContext responseContext, GetUpiPluginGetSessionTokenPayloadQuery.UpiPluginAction upiPluginAction) throws IOException {
            jsonWriter.name("requestId");
            Adapters.STRING_ADAPTER.toJson(jsonWriter, responseContext, upiPluginAction.getRequestId());
            jsonWriter.name("service");
            Adapters.STRING_ADAPTER.toJson(jsonWriter, responseContext, upiPluginAction.getService());
            jsonWriter.name("payload");
            Adapters.nullable(Payload.INSTANCE, true).toJson(jsonWriter, responseContext, upiPluginAction.getPayload());
        }

        @Override
        public GetUpiPluginGetSessionTokenPayloadQuery.UpiPluginAction fromJson(JsonReader jsonReader, ResponseContext responseContext) throws IOException {
            String requestId = null;
            String service = null;
            GetUpiPluginGetSessionTokenPayloadQuery.Payload payload = null;
            while (true) {
                // Index 0 is requestId, 1 is service, 2 is payload; any other value ends the
                // object and sends control to the required-field checks.
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf != 0) {
                    if (valueOf != 1) {
                        if (valueOf != 2) {
                            if (requestId == null) {
                                Errors.missingField(jsonReader, "requestId");
                                throw new KotlinNothingValueException();
                            }
                            if (service == null) {
                                Errors.missingField(jsonReader, "service");
                                throw new KotlinNothingValueException();
                            }
                            // If the payload adapter yields null, the field is reported as missing
                            // just as an absent key would be.
                            if (payload == null) {
                                Errors.missingField(jsonReader, "payload");
                                throw new KotlinNothingValueException();
                            }
                            return new GetUpiPluginGetSessionTokenPayloadQuery.UpiPluginAction(requestId, service, payload);
                        }
                        payload = (GetUpiPluginGetSessionTokenPayloadQuery.Payload) Adapters.nullable(Payload.INSTANCE, true).fromJson(jsonReader, responseContext);
                    } else {
                        service = Adapters.STRING_ADAPTER.fromJson(jsonReader, responseContext);
                    }
                } else {
                    requestId = Adapters.STRING_ADAPTER.fromJson(jsonReader, responseContext);
                }
            }
        }
    }

    /**
     * Polymorphic object: __typename is mandatory and is read first, and the fragment part is
     * filled only when the runtime type satisfies UPIPluginGetSessionTokenPayload; otherwise the
     * Payload holds just the type name and a null fragment.
     */
    public static final class Payload implements TypeAdapter<GetUpiPluginGetSessionTokenPayloadQuery.Payload> {
        public static final Payload INSTANCE = new Payload();
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("__typename");

        private Payload() {
        }

        @Override
        public void toJson(JsonWriter jsonWriter, ResponseContext responseContext, GetUpiPluginGetSessionTokenPayloadQuery.Payload payload) throws IOException {
            jsonWriter.name("__typename");
            Adapters.STRING_ADAPTER.toJson(jsonWriter, responseContext, payload.get__typename());
            // A null fragment writes only __typename, mirroring what fromJson builds when the type
            // condition fails.
            if (payload.getFragmentUpiPluginGetSessionToken() != null) {
                FragmentUpiPluginGetSessionTokenImpl_ResponseAdapter.FragmentUpiPluginGetSessionToken.INSTANCE.toJson(jsonWriter, responseContext, payload.getFragmentUpiPluginGetSessionToken());
            }
        }

        @Override
        public GetUpiPluginGetSessionTokenPayloadQuery.Payload fromJson(JsonReader jsonReader, ResponseContext responseContext) throws IOException {
            FragmentUpiPluginGetSessionToken fragmentUpiPluginGetSessionToken = null;
            String typename = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                typename = Adapters.STRING_ADAPTER.fromJson(jsonReader, responseContext);
            }
            if (typename == null) {
                // Unlike the other required fields, a missing __typename fails with a plain
                // IllegalStateException rather than through Errors.missingField.
                throw new IllegalStateException("__typename was not found");
            }
            // The fragment is only read when the type condition matches; the reader is rewound first
            if (Types.matches(Types.typeNamed("UPIPluginGetSessionTokenPayload"), responseContext.mapper, typename, responseContext.variables, null)) {
                jsonReader.mapFromInt();
                fragmentUpiPluginGetSessionToken = FragmentUpiPluginGetSessionTokenImpl_ResponseAdapter.FragmentUpiPluginGetSessionToken.INSTANCE.fromJson(jsonReader, responseContext);
            }
            // Example: a __typename of UPIPluginGetSessionTokenPayload yields a Payload with both
            // values set; a name the type check rejects yields that name with a null fragment.
            return new GetUpiPluginGetSessionTokenPayloadQuery.Payload(typename, fragmentUpiPluginGetSessionToken);
        }
    }
}
