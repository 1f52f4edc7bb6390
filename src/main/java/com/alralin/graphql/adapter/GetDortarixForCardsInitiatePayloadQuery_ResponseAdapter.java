/*
 * Converts the card-initiate query's JSON response into model objects and back. Data reads one
 * action through DortarixForCardsAction, which reads requestId, service and payload and passes
 * payload to the Payload adapter. Payload reads __typename first. Only when that name matches the
 * fragment's type condition does it pass the same reader on to the fragment adapter from
 * FragmentDortarixForCardsInitiatePayloadImpl_ResponseAdapter. Both results go into one Payload
 * object. Writing follows the same chain, and the fragment's fields are emitted only when a
 * fragment is present.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.GetDortarixForCardsInitiatePayloadQuery;
import com.alralin.graphql.fragment.FragmentDortarixForCardsInitiatePayload;
import com.alralin.graphql.fragment.FragmentDortarixForCardsInitiatePayloadImpl_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapters;
import o.AdapterContext;
import o.Checks;
import o.Errors;
import o.JsonAdapter;
import o.JsonWriter;
import o.ResponseNames;
import o.TypeConditions;

/**
 * Response adapters for the card-initiate query. Data holds one required dortarixForCardsAction,
 * whose payload is resolved through its __typename.
 */
public final class GetDortarixForCardsInitiatePayloadQuery_ResponseAdapter {
    public static final GetDortarixForCardsInitiatePayloadQuery_ResponseAdapter INSTANCE = new GetDortarixForCardsInitiatePayloadQuery_ResponseAdapter();

    private GetDortarixForCardsInitiatePayloadQuery_ResponseAdapter() {
    }

    public static final class Data implements JsonAdapter<GetDortarixForCardsInitiatePayloadQuery.Data> {
        public static final Data INSTANCE = new Data();

        private static final List<String> RESPONSE_NAMES = ResponseNames.of("dortarixForCardsAction");

        private Data() {
        }

        @Override
        public GetDortarixForCardsInitiatePayloadQuery.Data fromJson(JsonReader reader, AdapterContext handler) throws IOException {

            Checks.checkParameter(reader, "");

            Checks.checkParameter(handler, "");
            GetDortarixForCardsInitiatePayloadQuery.DortarixForCardsAction dortarixForCardsAction = null;
            while (true) {
                // A repeated dortarixForCardsAction keeps the last value. The loop ends at the first
                // index not handled.
                if (reader.valueOf(RESPONSE_NAMES) == 0) {
                    dortarixForCardsAction = (GetDortarixForCardsInitiatePayloadQuery.DortarixForCardsAction) Adapters
                            .nonNull(DortarixForCardsAction.INSTANCE, false, 1).fromJson(reader, handler);
                } else {
                    // If the loop ends before any dortarixForCardsAction key, missingField reports
                    // it and the throw ends the method, so Data is never built with a null action.
                    if (dortarixForCardsAction == null) {
                        Errors.missingField(reader, "dortarixForCardsAction");
                        throw new KotlinNothingValueException();
                    }
                    return new GetDortarixForCardsInitiatePayloadQuery.Data(dortarixForCardsAction);
                }
            }
        }

        @Override
        public void toJson(JsonWriter item, AdapterContext handler,
                           GetDortarixForCardsInitiatePayloadQuery.Data data) throws IOException {

            Checks.checkParameter(item, "");

            Checks.checkParameter(handler, "");

            Checks.checkParameter(data, "");

            // The action is written under its key through the same nonNull wrapper that reads it.
            item.name("dortarixForCardsAction");
            Adapters.nonNull(DortarixForCardsAction.INSTANCE, false, 1).toJson(item, handler,
                    data.getDortarixForCardsAction());
        }
    }

    /**
     * Reads requestId, service and payload. All three are required, payload included, even though
     * payload is read through a nullable adapter.
     */
    public static final class DortarixForCardsAction implements JsonAdapter<GetDortarixForCardsInitiatePayloadQuery.DortarixForCardsAction> {
        public static final DortarixForCardsAction INSTANCE = new DortarixForCardsAction();

        private static final List<String> RESPONSE_NAMES = ResponseNames.of(new String[]{"requestId", "service",
                "payload"});

        private DortarixForCardsAction() {
        }

        @Override
        public GetDortarixForCardsInitiatePayloadQuery.DortarixForCardsAction fromJson(JsonReader reader,
                                                                                   AdapterContext handler) throws IOException {
            Checks.checkParameter(reader, "");
            Checks.checkParameter(handler, "");
            String requestId = null;
            String service = null;
            GetDortarixForCardsInitiatePayloadQuery.Payload payload = null;
            while (true) {
                // Nested if/else on the index: 0 is requestId, 1 is service, 2 is payload, and any
                // other index ends the object.
                int index = reader.valueOf(RESPONSE_NAMES);
                if (index == 0) {
                    requestId = Adapters.stringAdapter.fromJson(reader, handler);
                } else {
                    if (index != 1) {
                        if (index != 2) {
                            // Checked in the order requestId, service, payload, so an action
                            // holding only payload fails on requestId. If the payload adapter
                            // returned null, the payload == null test also fails here, because it
                            // cannot tell an absent key from a null value.
                            if (requestId == null) {
                                Errors.missingField(reader, "requestId");
                                throw new KotlinNothingValueException();
                            } else if (service == null) {
                                Errors.missingField(reader, "service");
                                throw new KotlinNothingValueException();
                            } else if (payload == null) {
                                Errors.missingField(reader, "payload");
                                throw new KotlinNothingValueException();
                            } else {
                                return new GetDortarixForCardsInitiatePayloadQuery.DortarixForCardsAction(requestId,
                                        service, payload);
                            }
                        } else {
                            // Payload.INSTANCE is wrapped by Adapters.nullable with a true flag,
                            // and the result is cast to Payload before the required check above
                            // sees it.
                            payload =
                                    (GetDortarixForCardsInitiatePayloadQuery.Payload) Adapters.nullable(Payload.INSTANCE, true).fromJson(reader, handler);
                        }
                    } else {
                        service = Adapters.stringAdapter.fromJson(reader, handler);
                    }
                }
            }
        }

        @Override
        public void toJson(JsonWriter item, AdapterContext handler,
                           GetDortarixForCardsInitiatePayloadQuery.DortarixForCardsAction action) throws IOException {
            Checks.checkParameter(item, "");
            Checks.checkParameter(handler, "");
            Checks.checkParameter(action, "");
            item.name("requestId");
            Adapters.stringAdapter.toJson(item, handler, action.getRequestId());
            item.name("service");
            Adapters.stringAdapter.toJson(item, handler, action.getService());
            // payload is written last, after requestId and service, in the same order as
            // RESPONSE_NAMES.
            item.name("payload");
            Adapters.nullable(Payload.INSTANCE, true).toJson(item, handler, action.getPayload());
        }
    }

    /**
     * Holds the __typename together with a fragment that is set only for matching types.
     */
    public static final class Payload implements JsonAdapter<GetDortarixForCardsInitiatePayloadQuery.Payload> {
        public static final Payload INSTANCE = new Payload();

        private static final List<String> RESPONSE_NAMES = ResponseNames.of("__typename");

        private Payload() {
        }

        @Override
        public GetDortarixForCardsInitiatePayloadQuery.Payload fromJson(JsonReader reader,
                                                                      AdapterContext handler) throws IOException {
            Checks.checkParameter(reader, "");
            Checks.checkParameter(handler, "");
            // The local shares the fragment type's name and stays null unless the type condition
            // below matches.
            FragmentDortarixForCardsInitiatePayload FragmentDortarixForCardsInitiatePayload = null;
            String typename = null;
            while (true) {
                // Only __typename is in RESPONSE_NAMES, so the first other key ends the loop, and
                // the reader is then passed on to the fragment adapter.
                if (reader.valueOf(RESPONSE_NAMES) == 0) {
                    typename = Adapters.stringAdapter.fromJson(reader, handler);
                } else {
                    // Unlike the other adapters in this code, a missing __typename throws
                    // IllegalStateException directly instead of going through missingField.
                    if (typename == null) {
                        throw new IllegalStateException("__typename was not found".toString());
                    }
                    // The fragment is only read when the type condition matches the returned __typename
                    if (TypeConditions.matches(TypeConditions.of("DortarixForCardsInitiatePayload"),
                            handler.scalarAdapters, typename, handler.variables, null)) {
                        reader.mapFromInt();
                        // For a typename that does not match the condition, this step is skipped
                        // and the Payload is built with a null fragment.
                        FragmentDortarixForCardsInitiatePayload =
                                FragmentDortarixForCardsInitiatePayloadImpl_ResponseAdapter.FragmentDortarixForCardsInitiatePayload.INSTANCE.fromJson(reader, handler);
                    }
                    return new GetDortarixForCardsInitiatePayloadQuery.Payload(typename, FragmentDortarixForCardsInitiatePayload);
                }
            }
        }

        @Override
        public void toJson(JsonWriter item, AdapterContext handler,
                           GetDortarixForCardsInitiatePayloadQuery.Payload payload) throws IOException {

            Checks.checkParameter(item, "");

            Checks.checkParameter(handler, "");

            Checks.checkParameter(payload, "");

            // __typename is always written first, so any fragment fields follow it.
            item.name("__typename");
            Adapters.stringAdapter.toJson(item, handler, payload.get__typename());
            // No name is written before the fragment adapter runs, so its fields go into the same
            // object as __typename, and a null fragment means only __typename is written.
            if (payload.getFragmentDortarixForCardsInitiatePayload() != null) {
                FragmentDortarixForCardsInitiatePayloadImpl_ResponseAdapter.FragmentDortarixForCardsInitiatePayload
                        .INSTANCE.toJson(item, handler, payload.getFragmentDortarixForCardsInitiatePayload());
            }
        }
    }
}
