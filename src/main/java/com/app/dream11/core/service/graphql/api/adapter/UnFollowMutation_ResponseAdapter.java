/*
 * Converts the result of UnFollowMutation between JSON and its model objects in both directions.
 * Data handles the top-level unFollow entry and passes its contents to the nested UnFollow
 * adapter, which reads and writes status through MyConnectionStatus_ResponseAdapter and
 * responseMessage through MediaSessionCompat1.BuildConfig. Each adapter is a singleton reached
 * through INSTANCE, and its RESPONSE_NAMES list fixes which JSON names it recognises and which
 * index each name maps to in fromJson.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.UnFollowMutation;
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

public final class UnFollowMutation_ResponseAdapter {
    public static final UnFollowMutation_ResponseAdapter INSTANCE = new UnFollowMutation_ResponseAdapter();

    public static final class Data implements setSessionActivity<UnFollowMutation.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * One recognised name, so a result of 0 from jsonReader.valueOf means unFollow and is the
         * only result that keeps the read loop going.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("unFollow");

        private Data() {
        }

        @Override
        public UnFollowMutation.Data fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            UnFollowMutation.UnFollow unFollow = null;
            // Each 0 result replaces unFollow, so when the name appears twice the later object
            // wins; the first result other than 0 ends the loop.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                unFollow = (UnFollowMutation.UnFollow) MediaSessionCompat1.InstrumentAction((setSessionActivity) UnFollow.INSTANCE, false, 1).fromJson(jsonReader, customScalarAdapters);
            }
            // unFollow is required: when it never arrived, onAddQueueItem.Instrument is called
            // with the reader and the name, and the throw after it makes sure the method cannot
            // end without a value.
            if (unFollow != null) {
                return new UnFollowMutation.Data(unFollow);
            }
            onAddQueueItem.Instrument(jsonReader, "unFollow");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, UnFollowMutation.Data data) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(data, "");
            jsonWriter.InstrumentAction("unFollow");
            // Uses the same wrapper call as fromJson, with UnFollow.INSTANCE, false and 1, so both
            // directions treat the nested object alike.
            MediaSessionCompat1.InstrumentAction((setSessionActivity) UnFollow.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, data.getUnFollow());
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }
    }

    public static final class UnFollow implements setSessionActivity<UnFollowMutation.UnFollow> {
        public static final UnFollow INSTANCE = new UnFollow();
        /**
         * Index 0 is status and index 1 is responseMessage; the branches in fromJson depend on
         * this order, so reordering the array would send each value to the wrong adapter.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"status", "responseMessage"});

        private UnFollow() {
        }

        @Override
        public UnFollowMutation.UnFollow fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            MyConnectionStatus myConnectionStatus = null;
            String str = null;
            while (true) {
                // Fields may arrive in any order; each recognised name overwrites its variable,
                // and the loop only exits through the branch for a result other than 0 or 1.
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf != 0) {
                    if (valueOf != 1) {
                        // Both fields are required and status is checked first. Example: a body
                        // holding only responseMessage arrives here with myConnectionStatus null,
                        // so the missing field reported is status.
                        if (myConnectionStatus == null) {
                            onAddQueueItem.Instrument(jsonReader, "status");
                            throw new KotlinNothingValueException();
                        } else if (str != null) {
                            return new UnFollowMutation.UnFollow(myConnectionStatus, str);
                        } else {
                            onAddQueueItem.Instrument(jsonReader, "responseMessage");
                            throw new KotlinNothingValueException();
                        }
                    } else {
                        str = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    myConnectionStatus = MyConnectionStatus_ResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, UnFollowMutation.UnFollow unFollow) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(unFollow, "");
            // status is always written before responseMessage, matching the order of
            // RESPONSE_NAMES.
            jsonWriter.InstrumentAction("status");
            MyConnectionStatus_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, unFollow.getStatus());
            jsonWriter.InstrumentAction("responseMessage");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, unFollow.getResponseMessage());
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }
    }

    private UnFollowMutation_ResponseAdapter() {
    }
}
