/*
 * Parses the JSON response of a GraphQL query into GetUpiPluginOnboardingPayloadQuery model
 * objects and serializes them back, through three stateless singleton adapters. Data takes its
 * single upiPluginAction field and delegates it to UpiPluginAction, which collects requestId,
 * service and payload and delegates payload to Payload. Payload reads __typename, then rewinds the
 * reader and parses the same object through the onboarding fragment adapter only if the typename
 * check passes. Each missing required field makes reading throw, and each toJson mirrors its
 * fromJson field by field.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.GetUpiPluginOnboardingPayloadQuery;
import com.alralin.graphql.fragment.FragmentUpiPluginOnboardingPayload;
import com.alralin.graphql.fragment.FragmentUpiPluginOnboardingPayloadImpl_ResponseAdapter;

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

public final class GetUpiPluginOnboardingPayloadQuery_ResponseAdapter {
    /**
     * The one instance of the holder. The private constructor forbids more, and only the nested
     * adapters do any work.
     */
    public static final GetUpiPluginOnboardingPayloadQuery_ResponseAdapter INSTANCE;

    static {
        GetUpiPluginOnboardingPayloadQuery_ResponseAdapter getUpiPluginOnboardingPayloadQuery_ResponseAdapter = new GetUpiPluginOnboardingPayloadQuery_ResponseAdapter();
        INSTANCE = getUpiPluginOnboardingPayloadQuery_ResponseAdapter;
    }

    private GetUpiPluginOnboardingPayloadQuery_ResponseAdapter() {
    }

    public static final class UpiPluginAction implements setSessionActivity<GetUpiPluginOnboardingPayloadQuery.UpiPluginAction> {
        public static final UpiPluginAction INSTANCE;
        /**
         * List position is the index reader.valueOf yields: requestId is 0, service is 1 and
         * payload is 2. The switch in fromJson depends on that order.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"requestId", "service", "payload"});

        static {
            UpiPluginAction upiPluginAction = new UpiPluginAction();
            INSTANCE = upiPluginAction;
        }

        private UpiPluginAction() {
        }

        /**
         * Fills three locals until reader.valueOf returns an index other than 0, 1 or 2, then
         * validates. Repeated names overwrite earlier values. Validation runs in the order
         * requestId, service, payload, so an object with service and payload but no requestId
         * fails on requestId.
         */
        @Override
        public GetUpiPluginOnboardingPayloadQuery.UpiPluginAction fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            String requestId = null;
            String service = null;
            GetUpiPluginOnboardingPayloadQuery.Payload payload = null;
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        requestId = (String) MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        service = (String) MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        continue;
                    case 2:
                        // The nested payload uses MediaSessionCompat1.Instrument with true, which
                        // is also the wrapper toJson uses for it.
                        payload = (GetUpiPluginOnboardingPayloadQuery.Payload) MediaSessionCompat1.Instrument((setSessionActivity) Payload.INSTANCE, true).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        // Each missing field is named to onAddQueueItem.Instrument along with the
                        // reader. The following throw guarantees that no UpiPluginAction is built
                        // with a null field.
                        if (requestId == null) {
                            onAddQueueItem.Instrument(reader, "requestId");
                            throw new KotlinNothingValueException();
                        } else if (service == null) {
                            onAddQueueItem.Instrument(reader, "service");
                            throw new KotlinNothingValueException();
                        } else if (payload != null) {
                            return new GetUpiPluginOnboardingPayloadQuery.UpiPluginAction(requestId, service, payload);
                        } else {
                            onAddQueueItem.Instrument(reader, "payload");
                            throw new KotlinNothingValueException();
                        }
                }
            }
        }

        /**
         * Mirrors fromJson: requestId, service and payload are written in that order, each through
         * the adapter that reads it.
         */
        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, GetUpiPluginOnboardingPayloadQuery.UpiPluginAction value) throws IOException {
            writer.InstrumentAction("requestId");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getRequestId());
            writer.InstrumentAction("service");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getService());
            writer.InstrumentAction("payload");
            MediaSessionCompat1.Instrument((setSessionActivity) Payload.INSTANCE, true).toJson(writer, customScalarAdapters, value.getPayload());
        }
    }

    /**
     * Payload object made of a typename plus the onboarding fragment, which is filled only when
     * the typename check passes.
     */
    public static final class Payload implements setSessionActivity<GetUpiPluginOnboardingPayloadQuery.Payload> {
        public static final Payload INSTANCE;
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("__typename");

        static {
            Payload payload = new Payload();
            INSTANCE = payload;
        }

        private Payload() {
        }

        @Override
        public GetUpiPluginOnboardingPayloadQuery.Payload fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            String __typename = null;
            FragmentUpiPluginOnboardingPayload fragmentUpiPluginOnboardingPayload = null;
            // Only __typename is read here; a repeated __typename keeps its last value.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                __typename = (String) MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            }
            // The choice of fragment depends on the typename, so a missing typename raises an
            // IllegalStateException before any fragment parse.
            if (__typename == null) {
                throw new IllegalStateException("__typename was not found".toString());
            } else if (onPrepareFromMediaId.Instrument(onPrepareFromMediaId.InstrumentAction("UPIPluginOnboardingPayload"), customScalarAdapters.getEntries, __typename, customScalarAdapters.values, null)) {
                // The typename matches the fragment, so the object is read again as the fragment.
                reader.mapFromInt();
                // Parsing restarts at the beginning of the rewound object, and the fragment it
                // yields is stored alongside the typename.
                fragmentUpiPluginOnboardingPayload = FragmentUpiPluginOnboardingPayloadImpl_ResponseAdapter.FragmentUpiPluginOnboardingPayload.INSTANCE.fromJson(reader, customScalarAdapters);
                return new GetUpiPluginOnboardingPayloadQuery.Payload(__typename, fragmentUpiPluginOnboardingPayload);
            } else {
                // A failed typename check leaves the fragment null, so the Payload holds only the
                // typename.
                return new GetUpiPluginOnboardingPayloadQuery.Payload(__typename, fragmentUpiPluginOnboardingPayload);
            }
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, GetUpiPluginOnboardingPayloadQuery.Payload value) throws IOException {
            // __typename is written before the fragment fields; with a null fragment nothing else
            // is written.
            writer.InstrumentAction("__typename");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.get__typename());
            if (value.getFragmentUpiPluginOnboardingPayload() != null) {
                FragmentUpiPluginOnboardingPayloadImpl_ResponseAdapter.FragmentUpiPluginOnboardingPayload.INSTANCE.toJson(writer, customScalarAdapters, value.getFragmentUpiPluginOnboardingPayload());
            }
        }
    }

    /**
     * Top-level adapter with the one required field upiPluginAction.
     */
    public static final class Data implements setSessionActivity<GetUpiPluginOnboardingPayloadQuery.Data> {
        public static final Data INSTANCE;
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("upiPluginAction");

        static {
            Data data = new Data();
            INSTANCE = data;
        }

        private Data() {
        }

        @Override
        public GetUpiPluginOnboardingPayloadQuery.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            GetUpiPluginOnboardingPayloadQuery.UpiPluginAction upiPluginAction = null;
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                // upiPluginAction is wrapped by MediaSessionCompat1.InstrumentAction with false
                // and 1, matching toJson. This differs from the Instrument(…, true) form used for
                // payload.
                upiPluginAction = (GetUpiPluginOnboardingPayloadQuery.UpiPluginAction) MediaSessionCompat1.InstrumentAction((setSessionActivity) UpiPluginAction.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            }
            // Absence of upiPluginAction, for instance in an empty object, leaves it null and
            // leads to onAddQueueItem.Instrument and the throw, never to a Data without it.
            if (upiPluginAction != null) {
                return new GetUpiPluginOnboardingPayloadQuery.Data(upiPluginAction);
            }
            onAddQueueItem.Instrument(reader, "upiPluginAction");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, GetUpiPluginOnboardingPayloadQuery.Data value) throws IOException {
            writer.InstrumentAction("upiPluginAction");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) UpiPluginAction.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getUpiPluginAction());
        }
    }
}
