/*
 * Converts the createDortarixForSavedCardOrder mutation response between JSON and model objects.
 * Reading starts in Data, which parses the single top-level key through
 * CreateDortarixForSavedCardOrder. That adapter gathers requestId, service, payload and
 * transactionRefNumber, and delegates payload to Payload, which takes __typename and then lets the
 * saved-card fragment adapter read the rest from the same reader. Missing required fields are
 * reported through onAddQueueItem.Instrument followed by a throw, and writing follows the same
 * nesting and field order.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.CreateDortarixForSavedCardOrderMutation;
import com.alralin.graphql.fragment.FragmentDortarixForSavedCardOrderPayload;
import com.alralin.graphql.fragment.FragmentDortarixForSavedCardOrderPayloadImpl_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

/**
 * Holds the adapters that read and write the createDortarixForSavedCardOrder mutation response. The
 * layout matches the new-card response adapter, and each nested adapter is a stateless INSTANCE
 * singleton.
 */
public final class CreateDortarixForSavedCardOrderMutation_ResponseAdapter {
    public static final CreateDortarixForSavedCardOrderMutation_ResponseAdapter INSTANCE = new CreateDortarixForSavedCardOrderMutation_ResponseAdapter();

    private CreateDortarixForSavedCardOrderMutation_ResponseAdapter() {
    }

    public static final class Data implements setSessionActivity<CreateDortarixForSavedCardOrderMutation.Data> {
        public static final CreateDortarixForSavedCardOrderMutation_ResponseAdapter.Data INSTANCE = new CreateDortarixForSavedCardOrderMutation_ResponseAdapter.Data();

        /**
         * With one name in the list, index 0 is the only match the loop accepts.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("createDortarixForSavedCardOrder");

        private Data() {
        }

        @Override
        public CreateDortarixForSavedCardOrderMutation.Data fromJson(JsonReader reader,
                                                                   MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            // Null until the key is parsed, which is what the check after the loop tests.
            CreateDortarixForSavedCardOrderMutation.CreateDortarixForSavedCardOrder createDortarixForSavedCardOrder = null;
            // valueOf returns 0 only for createDortarixForSavedCardOrder, so the loop ends at the
            // first other key. A repeated key is parsed again, and the later value wins.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                // Read through CreateDortarixForSavedCardOrder.INSTANCE wrapped by
                // MediaSessionCompat1.InstrumentAction with false and 1, the same wrapper toJson
                // writes with.
                createDortarixForSavedCardOrder = (CreateDortarixForSavedCardOrderMutation.CreateDortarixForSavedCardOrder) MediaSessionCompat1.InstrumentAction((setSessionActivity) CreateDortarixForSavedCardOrder.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            }
            // True when the loop ended before any createDortarixForSavedCardOrder key was seen,
            // such as an object that opens with a different name.
            if (createDortarixForSavedCardOrder == null) {
                onAddQueueItem.Instrument(reader, "createDortarixForSavedCardOrder");
                // Throwing here keeps the return below from building Data around a null field.
                throw new KotlinNothingValueException();
            }
            return new CreateDortarixForSavedCardOrderMutation.Data(createDortarixForSavedCardOrder);
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                           CreateDortarixForSavedCardOrderMutation.Data value) throws IOException {
            // Name first, then the value through the wrapped adapter that matches fromJson.
            writer.InstrumentAction("createDortarixForSavedCardOrder");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) CreateDortarixForSavedCardOrder.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getCreateDortarixForSavedCardOrder());
        }
    }

    public static final class CreateDortarixForSavedCardOrder implements setSessionActivity<CreateDortarixForSavedCardOrderMutation.CreateDortarixForSavedCardOrder> {
        public static final CreateDortarixForSavedCardOrderMutation_ResponseAdapter.CreateDortarixForSavedCardOrder INSTANCE = new CreateDortarixForSavedCardOrderMutation_ResponseAdapter.CreateDortarixForSavedCardOrder();

        /**
         * The switch below depends on this order: index 0 is requestId, 1 service, 2 payload, 3
         * transactionRefNumber. Moving a name changes which variable its value lands in.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"requestId", "service", "payload", "transactionRefNumber"});

        private CreateDortarixForSavedCardOrder() {
        }

        @Override
        public CreateDortarixForSavedCardOrderMutation.CreateDortarixForSavedCardOrder fromJson(JsonReader reader,
                                                                                            MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            String requestId = null;
            String service = null;
            CreateDortarixForSavedCardOrderMutation.Payload payload = null;
            String transactionRefNumber = null;
            // One key is handled per pass, so field order in the JSON does not matter. If a key
            // appears twice, the second value replaces the first.
            while (true) {
                int index = reader.valueOf(RESPONSE_NAMES);
                switch (index) {
                    case 0: requestId = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters); break;
                    case 1: service = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters); break;
                    // payload alone goes through Payload.INSTANCE wrapped by
                    // MediaSessionCompat1.Instrument with true, and toJson uses the same call for
                    // it.
                    case 2: payload = (CreateDortarixForSavedCardOrderMutation.Payload) MediaSessionCompat1.Instrument((setSessionActivity) Payload.INSTANCE, true).fromJson(reader, customScalarAdapters); break;
                    case 3: transactionRefNumber = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters); break;
                    // Any index other than 0 to 3 ends the loop. The null checks run in
                    // declaration order and the first hit throws, so a response lacking service
                    // and transactionRefNumber reports service only.
                    default:
                        if (requestId == null) {
                            onAddQueueItem.Instrument(reader, "requestId");
                            throw new KotlinNothingValueException();
                        }
                        if (service == null) {
                            onAddQueueItem.Instrument(reader, "service");
                            throw new KotlinNothingValueException();
                        }
                        if (payload == null) {
                            onAddQueueItem.Instrument(reader, "payload");
                            throw new KotlinNothingValueException();
                        }
                        if (transactionRefNumber == null) {
                            onAddQueueItem.Instrument(reader, "transactionRefNumber");
                            throw new KotlinNothingValueException();
                        }
                        // Reached only when all four checks passed, so every constructor argument
                        // is non-null.
                        return new CreateDortarixForSavedCardOrderMutation.CreateDortarixForSavedCardOrder(requestId, service, payload, transactionRefNumber);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                           CreateDortarixForSavedCardOrderMutation.CreateDortarixForSavedCardOrder value) throws IOException {
            // Writes the four fields in RESPONSE_NAMES order, pairing each name with its value.
            writer.InstrumentAction("requestId");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getRequestId());
            writer.InstrumentAction("service");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getService());
            writer.InstrumentAction("payload");
            MediaSessionCompat1.Instrument((setSessionActivity) Payload.INSTANCE, true).toJson(writer, customScalarAdapters, value.getPayload());
            writer.InstrumentAction("transactionRefNumber");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getTransactionRefNumber());
        }
    }

    public static final class Payload implements setSessionActivity<CreateDortarixForSavedCardOrderMutation.Payload> {
        public static final CreateDortarixForSavedCardOrderMutation_ResponseAdapter.Payload INSTANCE = new CreateDortarixForSavedCardOrderMutation_ResponseAdapter.Payload();

        /**
         * Just __typename is matched. Every other payload key is left for the fragment adapter.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("__typename");

        private Payload() {
        }

        @Override
        public CreateDortarixForSavedCardOrderMutation.Payload fromJson(JsonReader reader,
                                                                      MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            String __typename = null;
            // Ends at the first key other than __typename. If __typename repeats, the last value
            // read is kept.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                __typename = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            }
            // Runs between the __typename loop and the fragment read, which uses this same reader.
            reader.mapFromInt();
            // The fragment adapter reads the remaining payload keys on its own, and the returned
            // Payload holds its result beside __typename.
            FragmentDortarixForSavedCardOrderPayload fragmentDortarixForSavedCardOrderPayload = FragmentDortarixForSavedCardOrderPayloadImpl_ResponseAdapter.FragmentDortarixForSavedCardOrderPayload.INSTANCE.fromJson(reader, customScalarAdapters);
            // Checked only after the fragment is parsed, so a fragment error is raised before a
            // missing __typename is reported.
            if (__typename == null) {
                onAddQueueItem.Instrument(reader, "__typename");
                throw new KotlinNothingValueException();
            }
            return new CreateDortarixForSavedCardOrderMutation.Payload(__typename, fragmentDortarixForSavedCardOrderPayload);
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                           CreateDortarixForSavedCardOrderMutation.Payload value) throws IOException {
            writer.InstrumentAction("__typename");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.get__typename());
            // The fragment fields follow __typename in the same writer, written by the fragment
            // adapter without a preceding name call.
            FragmentDortarixForSavedCardOrderPayloadImpl_ResponseAdapter.FragmentDortarixForSavedCardOrderPayload.INSTANCE.toJson(writer, customScalarAdapters, value.getFragmentDortarixForSavedCardOrderPayload());
        }
    }
}
