/*
 * Turns the JSON response of a GraphQL query into GetUpiPluginInitiatePayloadQuery model objects
 * and writes those objects back as JSON, using three stateless singleton adapters that nest inside
 * each other. Data reads its one upiPluginAction field through UpiPluginAction, which reads
 * requestId, service and payload and passes payload to Payload. Payload reads __typename first.
 * Only when the typename check passes does it rewind the reader and parse the same object again
 * through the fragment adapter. Reading throws when a required field is absent, and each toJson
 * writes fields in the order its fromJson reads them.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.GetUpiPluginInitiatePayloadQuery;
import com.alralin.graphql.fragment.FragmentUpiPluginInitiatePayload;
import com.alralin.graphql.fragment.FragmentUpiPluginInitiatePayloadImpl_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.onPrepareFromMediaId;
import o.setSessionActivity;

public final class GetUpiPluginInitiatePayloadQuery_ResponseAdapter {
    /**
     * Sole instance of the holder. The private constructor keeps others from being made, and the
     * holder has no methods of its own, only the nested adapters.
     */
    public static final GetUpiPluginInitiatePayloadQuery_ResponseAdapter INSTANCE;

    static {
        GetUpiPluginInitiatePayloadQuery_ResponseAdapter getUpiPluginInitiatePayloadQuery_ResponseAdapter = new GetUpiPluginInitiatePayloadQuery_ResponseAdapter();
        INSTANCE = getUpiPluginInitiatePayloadQuery_ResponseAdapter;
    }

    private GetUpiPluginInitiatePayloadQuery_ResponseAdapter() {
    }

    public static final class UpiPluginAction implements setSessionActivity<GetUpiPluginInitiatePayloadQuery.UpiPluginAction> {
        public static final UpiPluginAction INSTANCE;
        /**
         * Position in this list is the index reader.valueOf returns: requestId is 0, service is 1
         * and payload is 2, matching the switch cases below. Reordering the list without the cases
         * would put values in the wrong fields.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"requestId", "service", "payload"});

        static {
            UpiPluginAction upiPluginAction = new UpiPluginAction();
            INSTANCE = upiPluginAction;
        }

        private UpiPluginAction() {
        }

        /**
         * Reads names until reader.valueOf gives an index outside 0 to 2, then checks the results.
         * A name seen twice keeps its last value, since each case just reassigns. Checks run in
         * the order requestId, service, payload, so an object holding only payload is reported as
         * missing requestId.
         */
        @Override
        public GetUpiPluginInitiatePayloadQuery.UpiPluginAction fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            String requestId = null;
            String service = null;
            GetUpiPluginInitiatePayloadQuery.Payload payload = null;
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        requestId = (String) MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        service = (String) MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        continue;
                    case 2:
                        // Payload goes through MediaSessionCompat1.Instrument with the flag true,
                        // the same wrapper toJson uses, so reading and writing treat the nested
                        // object alike.
                        payload = (GetUpiPluginInitiatePayloadQuery.Payload) MediaSessionCompat1.Instrument((setSessionActivity) Payload.INSTANCE, true).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        // The missing name is passed to onAddQueueItem.Instrument together with
                        // the reader. The throw after it keeps the method from ever returning an
                        // object with a null field, even if that call returns.
                        if (requestId == null) {
                            onAddQueueItem.Instrument(reader, "requestId");
                            throw new KotlinNothingValueException();
                        } else if (service == null) {
                            onAddQueueItem.Instrument(reader, "service");
                            throw new KotlinNothingValueException();
                        } else if (payload != null) {
                            return new GetUpiPluginInitiatePayloadQuery.UpiPluginAction(requestId, service, payload);
                        } else {
                            onAddQueueItem.Instrument(reader, "payload");
                            throw new KotlinNothingValueException();
                        }
                }
            }
        }

        /**
         * Writes requestId, service and payload in the order fromJson reads them, each through the
         * same adapter used for reading.
         */
        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, GetUpiPluginInitiatePayloadQuery.UpiPluginAction value) throws IOException {
            writer.InstrumentAction("requestId");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getRequestId());
            writer.InstrumentAction("service");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getService());
            writer.InstrumentAction("payload");
            MediaSessionCompat1.Instrument((setSessionActivity) Payload.INSTANCE, true).toJson(writer, customScalarAdapters, value.getPayload());
        }
    }

    /**
     * Reads the payload object by its typename and attaches the fragment only when the typename
     * check passes.
     */
    public static final class Payload implements setSessionActivity<GetUpiPluginInitiatePayloadQuery.Payload> {
        public static final Payload INSTANCE;
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("__typename");

        static {
            Payload payload = new Payload();
            INSTANCE = payload;
        }

        private Payload() {
        }

        @Override
        public GetUpiPluginInitiatePayloadQuery.Payload fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            String __typename = null;
            FragmentUpiPluginInitiatePayload fragmentUpiPluginInitiatePayload = null;
            // Loops while the next name is __typename; if it appears twice, the last value stays.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                __typename = (String) MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            }
            // Without a typename no fragment can be chosen, so this fails before any fragment
            // parse.
            if (__typename == null) {
                throw new IllegalStateException("__typename was not found".toString());
            } else if (onPrepareFromMediaId.Instrument(onPrepareFromMediaId.InstrumentAction("UPIPluginInitiatePayload"), customScalarAdapters.getEntries, __typename, customScalarAdapters.values, null)) {
                // The typename matches the fragment, so the object is read again as the fragment.
                reader.mapFromInt();
                // The fragment adapter starts at the beginning of the rewound object, and its
                // result becomes the fragment field of the returned Payload.
                fragmentUpiPluginInitiatePayload = FragmentUpiPluginInitiatePayloadImpl_ResponseAdapter.FragmentUpiPluginInitiatePayload.INSTANCE.fromJson(reader, customScalarAdapters);
                return new GetUpiPluginInitiatePayloadQuery.Payload(__typename, fragmentUpiPluginInitiatePayload);
            } else {
                // When the typename check fails, the fragment stays null and the Payload carries
                // only the typename.
                return new GetUpiPluginInitiatePayloadQuery.Payload(__typename, fragmentUpiPluginInitiatePayload);
            }
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, GetUpiPluginInitiatePayloadQuery.Payload value) throws IOException {
            // The typename goes first. The fragment's fields follow in the same writer only when a
            // fragment is present, so a Payload with a null fragment writes just __typename.
            writer.InstrumentAction("__typename");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.get__typename());
            if (value.getFragmentUpiPluginInitiatePayload() != null) {
                FragmentUpiPluginInitiatePayloadImpl_ResponseAdapter.FragmentUpiPluginInitiatePayload.INSTANCE.toJson(writer, customScalarAdapters, value.getFragmentUpiPluginInitiatePayload());
            }
        }
    }

    public static final class Data implements setSessionActivity<GetUpiPluginInitiatePayloadQuery.Data> {
        public static final Data INSTANCE;
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("upiPluginAction");

        static {
            Data data = new Data();
            INSTANCE = data;
        }

        private Data() {
        }

        @Override
        public GetUpiPluginInitiatePayloadQuery.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            GetUpiPluginInitiatePayloadQuery.UpiPluginAction upiPluginAction = null;
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                // Unlike payload, upiPluginAction is wrapped by
                // MediaSessionCompat1.InstrumentAction with false and 1; toJson uses the same
                // wrapper.
                upiPluginAction = (GetUpiPluginInitiatePayloadQuery.UpiPluginAction) MediaSessionCompat1.InstrumentAction((setSessionActivity) UpiPluginAction.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            }
            // An object without upiPluginAction leaves the field null and ends in
            // onAddQueueItem.Instrument and the throw below, so Data is never built without it.
            if (upiPluginAction != null) {
                return new GetUpiPluginInitiatePayloadQuery.Data(upiPluginAction);
            }
            onAddQueueItem.Instrument(reader, "upiPluginAction");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, GetUpiPluginInitiatePayloadQuery.Data value) throws IOException {
            writer.InstrumentAction("upiPluginAction");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) UpiPluginAction.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getUpiPluginAction());
        }
    }
}
