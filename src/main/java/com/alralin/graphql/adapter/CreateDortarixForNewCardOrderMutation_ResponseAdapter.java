/*
 * Converts the createDortarixForNewCardOrder mutation response between JSON and model objects
 * across three nested levels. Data.fromJson reads the top-level key and passes the reader to
 * CreateDortarixForNewCardOrder, which collects four fields by name and sends the payload key on
 * to Payload. Payload reads __typename, then gives the same reader to the fragment adapter for the
 * rest of the payload. Every fromJson reports a required field that never arrived through
 * onAddQueueItem.Instrument. The toJson methods walk the same levels in the same order, writing
 * each name before its value.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.CreateDortarixForNewCardOrderMutation;
import com.alralin.graphql.fragment.FragmentDortarixForNewCardOrderPayload;
import com.alralin.graphql.fragment.FragmentDortarixForNewCardOrderPayloadImpl_ResponseAdapter;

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
 * Holds the adapters that read and write the createDortarixForNewCardOrder mutation response. Each
 * nested adapter keeps no state and is reached through its INSTANCE singleton.
 */
public final class CreateDortarixForNewCardOrderMutation_ResponseAdapter {
    public static final CreateDortarixForNewCardOrderMutation_ResponseAdapter INSTANCE = new CreateDortarixForNewCardOrderMutation_ResponseAdapter();

    private CreateDortarixForNewCardOrderMutation_ResponseAdapter() {
    }

    public static final class Data implements setSessionActivity<CreateDortarixForNewCardOrderMutation.Data> {
        public static final CreateDortarixForNewCardOrderMutation_ResponseAdapter.Data INSTANCE = new CreateDortarixForNewCardOrderMutation_ResponseAdapter.Data();

        /**
         * A single name, so position 0 is the only index the loop below accepts.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("createDortarixForNewCardOrder");

        private Data() {
        }

        @Override
        public CreateDortarixForNewCardOrderMutation.Data fromJson(JsonReader reader,
                                                                 MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            // Starts as null so the check after the loop can tell an absent key from a parsed one.
            CreateDortarixForNewCardOrderMutation.CreateDortarixForNewCardOrder createDortarixForNewCardOrder = null;
            // valueOf returns 0 only for the one name in RESPONSE_NAMES, so the loop stops at the
            // first key that is not createDortarixForNewCardOrder. If the key repeats, it is parsed
            // again and the later value replaces the earlier one.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                // The nested adapter is wrapped by MediaSessionCompat1.InstrumentAction with false
                // and 1. toJson uses the same wrapping, so both directions go through one adapter
                // shape.
                createDortarixForNewCardOrder = (CreateDortarixForNewCardOrderMutation.CreateDortarixForNewCardOrder) MediaSessionCompat1.InstrumentAction((setSessionActivity) CreateDortarixForNewCardOrder.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            }
            // Reached when no createDortarixForNewCardOrder key came before the loop stopped, for
            // example when the first key in the object is some other name.
            if (createDortarixForNewCardOrder == null) {
                onAddQueueItem.Instrument(reader, "createDortarixForNewCardOrder");
                // The throw ends the method here, so the return below only ever receives a parsed,
                // non-null value.
                throw new KotlinNothingValueException();
            }
            return new CreateDortarixForNewCardOrderMutation.Data(createDortarixForNewCardOrder);
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                           CreateDortarixForNewCardOrderMutation.Data value) throws IOException {
            // The name is written first, and the value right after it with the same wrapped
            // adapter that fromJson reads with.
            writer.InstrumentAction("createDortarixForNewCardOrder");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) CreateDortarixForNewCardOrder.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getCreateDortarixForNewCardOrder());
        }
    }

    public static final class CreateDortarixForNewCardOrder implements setSessionActivity<CreateDortarixForNewCardOrderMutation.CreateDortarixForNewCardOrder> {
        public static final CreateDortarixForNewCardOrderMutation_ResponseAdapter.CreateDortarixForNewCardOrder INSTANCE = new CreateDortarixForNewCardOrderMutation_ResponseAdapter.CreateDortarixForNewCardOrder();

        /**
         * The position of each name is the index the switch below matches: requestId is 0, service
         * 1, payload 2, transactionRefNumber 3. Reordering this list without the cases would store
         * values in the wrong variables.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"requestId", "service", "payload", "transactionRefNumber"});

        private CreateDortarixForNewCardOrder() {
        }

        @Override
        public CreateDortarixForNewCardOrderMutation.CreateDortarixForNewCardOrder fromJson(JsonReader reader,
                                                                                        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            String requestId = null;
            String service = null;
            CreateDortarixForNewCardOrderMutation.Payload payload = null;
            String transactionRefNumber = null;
            // Each pass reads one key, so the fields may arrive in any order. A repeated key is
            // parsed again and overwrites the earlier value.
            while (true) {
                int index = reader.valueOf(RESPONSE_NAMES);
                switch (index) {
                    case 0: requestId = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters); break;
                    case 1: service = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters); break;
                    // Only payload is read through Payload.INSTANCE wrapped by
                    // MediaSessionCompat1.Instrument with true. The other three use
                    // MediaSessionCompat1.BuildConfig, and toJson mirrors this split.
                    case 2: payload = (CreateDortarixForNewCardOrderMutation.Payload) MediaSessionCompat1.Instrument((setSessionActivity) Payload.INSTANCE, true).fromJson(reader, customScalarAdapters); break;
                    case 3: transactionRefNumber = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters); break;
                    // Any index outside 0 to 3 ends the loop. The checks then run in field order
                    // and stop at the first gap, so if both requestId and payload are missing,
                    // only requestId is reported.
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
                        // All four values are non-null at this point, since each check above ends
                        // the method on null.
                        return new CreateDortarixForNewCardOrderMutation.CreateDortarixForNewCardOrder(requestId, service, payload, transactionRefNumber);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                           CreateDortarixForNewCardOrderMutation.CreateDortarixForNewCardOrder value) throws IOException {
            // Fields are written in the same order as RESPONSE_NAMES, each name followed by its
            // value.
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

    public static final class Payload implements setSessionActivity<CreateDortarixForNewCardOrderMutation.Payload> {
        public static final CreateDortarixForNewCardOrderMutation_ResponseAdapter.Payload INSTANCE = new CreateDortarixForNewCardOrderMutation_ResponseAdapter.Payload();

        /**
         * Only __typename is matched here. The other payload keys are left to the fragment
         * adapter.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("__typename");

        private Payload() {
        }

        @Override
        public CreateDortarixForNewCardOrderMutation.Payload fromJson(JsonReader reader,
                                                                    MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            String __typename = null;
            // Stops at the first key other than __typename. A repeated __typename keeps the last
            // value read.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                __typename = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            }
            // Called after the __typename loop and before the fragment adapter reads from the same
            // reader.
            reader.mapFromInt();
            // The fragment adapter parses the remaining payload keys itself, and its result is
            // kept next to __typename in the returned Payload.
            FragmentDortarixForNewCardOrderPayload fragmentDortarixForNewCardOrderPayload = FragmentDortarixForNewCardOrderPayloadImpl_ResponseAdapter.FragmentDortarixForNewCardOrderPayload.INSTANCE.fromJson(reader, customScalarAdapters);
            // This check runs only after the fragment has been parsed, so an error from the
            // fragment adapter surfaces before a missing __typename would.
            if (__typename == null) {
                onAddQueueItem.Instrument(reader, "__typename");
                throw new KotlinNothingValueException();
            }
            return new CreateDortarixForNewCardOrderMutation.Payload(__typename, fragmentDortarixForNewCardOrderPayload);
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                           CreateDortarixForNewCardOrderMutation.Payload value) throws IOException {
            writer.InstrumentAction("__typename");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.get__typename());
            // The fragment adapter writes its own fields into the same writer right after
            // __typename, with no name call before it.
            FragmentDortarixForNewCardOrderPayloadImpl_ResponseAdapter.FragmentDortarixForNewCardOrderPayload.INSTANCE.toJson(writer, customScalarAdapters, value.getFragmentDortarixForNewCardOrderPayload());
        }
    }
}
