/*
 * Converts the result of UnblockMutation between JSON and its model objects. Data handles the
 * top-level unblock entry and hands its body to the nested Unblock adapter, which reads and writes
 * message through MediaSessionCompat1.BuildConfig and status through
 * MyConnectionStatus_ResponseAdapter. Unlike the other two results in this document, Data here
 * does not require its entry, and the nested fields are listed message first.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.UnblockMutation;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.core.service.graphql.api.type.adapter.MyConnectionStatus_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.getOperation;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class UnblockMutation_ResponseAdapter {
    public static final UnblockMutation_ResponseAdapter INSTANCE = new UnblockMutation_ResponseAdapter();

    public static final class Data implements setSessionActivity<UnblockMutation.Data> {
        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("unblock");

        private Data() {
        }

        @Override
        public UnblockMutation.Data fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            UnblockMutation.Unblock unblock = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                // The nested adapter is wrapped twice, by MediaSessionCompat1.InstrumentAction and
                // then MediaSessionCompat1.Instrument, where the unFollow and unblockAndFollow
                // entries use only the InstrumentAction wrapper.
                unblock = (UnblockMutation.Unblock) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Unblock.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
            }
            // No null check comes first: if unblock never appears, Data is still built with
            // unblock left null instead of a missing field being reported.
            return new UnblockMutation.Data(unblock);
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, UnblockMutation.Data data) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(data, "");
            jsonWriter.InstrumentAction("unblock");
            // Uses the same double wrapper as fromJson, so the write path accepts whatever the
            // read path can produce for this entry.
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Unblock.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, data.getUnblock());
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }
    }

    public static final class Unblock implements setSessionActivity<UnblockMutation.Unblock> {
        public static final Unblock INSTANCE = new Unblock();
        /**
         * Here message is index 0 and status index 1, the reverse of the other two result types,
         * so index 0 reads a String and index 1 a MyConnectionStatus.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"message", "status"});

        private Unblock() {
        }

        @Override
        public UnblockMutation.Unblock fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String str = null;
            MyConnectionStatus myConnectionStatus = null;
            while (true) {
                // Each recognised name overwrites its variable, so field order in the body does
                // not matter; any result other than 0 or 1 leads to the checks below.
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf != 0) {
                    if (valueOf != 1) {
                        // message is checked before status. Example: a body with only status
                        // reports message as missing; a body with only message reports status.
                        if (str != null) {
                            if (myConnectionStatus != null) {
                                return new UnblockMutation.Unblock(str, myConnectionStatus);
                            }
                            onAddQueueItem.Instrument(jsonReader, "status");
                            throw new KotlinNothingValueException();
                        }
                        onAddQueueItem.Instrument(jsonReader, "message");
                        throw new KotlinNothingValueException();
                    } else {
                        myConnectionStatus = MyConnectionStatus_ResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    str = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, UnblockMutation.Unblock unblock) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(unblock, "");
            // message is written before status, following the order of RESPONSE_NAMES.
            jsonWriter.InstrumentAction("message");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, unblock.getMessage());
            jsonWriter.InstrumentAction("status");
            MyConnectionStatus_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, unblock.getStatus());
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }
    }

    private UnblockMutation_ResponseAdapter() {
    }
}
