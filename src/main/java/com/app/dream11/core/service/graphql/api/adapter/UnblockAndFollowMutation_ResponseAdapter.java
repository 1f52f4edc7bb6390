/*
 * Converts the result of UnblockAndFollowMutation between JSON and its model objects. Data handles
 * the top-level unblockAndFollow entry and hands its body to the nested UnblockAndFollow adapter,
 * which reads and writes status through MyConnectionStatus_ResponseAdapter and responseMessage
 * through MediaSessionCompat1.BuildConfig. Both adapters are singletons reached through INSTANCE,
 * and in each one the position of a name in RESPONSE_NAMES is the index that fromJson switches on,
 * so reading and writing must agree with that list.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.UnblockAndFollowMutation;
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

public final class UnblockAndFollowMutation_ResponseAdapter {
    public static final UnblockAndFollowMutation_ResponseAdapter INSTANCE = new UnblockAndFollowMutation_ResponseAdapter();

    public static final class Data implements setSessionActivity<UnblockAndFollowMutation.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * Only one recognised name, so in fromJson a result of 0 stands for unblockAndFollow and
         * any other result ends the loop.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("unblockAndFollow");

        private Data() {
        }

        @Override
        public UnblockAndFollowMutation.Data fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            UnblockAndFollowMutation.UnblockAndFollow unblockAndFollow = null;
            // A repeated unblockAndFollow entry overwrites the earlier one, so the last occurrence
            // in the body is the one kept.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                unblockAndFollow = (UnblockAndFollowMutation.UnblockAndFollow) MediaSessionCompat1.InstrumentAction((setSessionActivity) UnblockAndFollow.INSTANCE, false, 1).fromJson(jsonReader, customScalarAdapters);
            }
            // The entry is required: with no value, onAddQueueItem.Instrument receives the reader
            // and the name, and the throw after it leaves no path that returns without a result.
            if (unblockAndFollow != null) {
                return new UnblockAndFollowMutation.Data(unblockAndFollow);
            }
            onAddQueueItem.Instrument(jsonReader, "unblockAndFollow");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, UnblockAndFollowMutation.Data data) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(data, "");
            jsonWriter.InstrumentAction("unblockAndFollow");
            // Written through the same wrapper, built from UnblockAndFollow.INSTANCE, false and 1,
            // that fromJson reads through.
            MediaSessionCompat1.InstrumentAction((setSessionActivity) UnblockAndFollow.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, data.getUnblockAndFollow());
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }
    }

    public static final class UnblockAndFollow implements setSessionActivity<UnblockAndFollowMutation.UnblockAndFollow> {
        public static final UnblockAndFollow INSTANCE = new UnblockAndFollow();
        /**
         * status sits at index 0 and responseMessage at index 1, the same layout as the UnFollow
         * result, which is why the fromJson body below matches that adapter branch for branch.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"status", "responseMessage"});

        private UnblockAndFollow() {
        }

        @Override
        public UnblockAndFollowMutation.UnblockAndFollow fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            MyConnectionStatus myConnectionStatus = null;
            String str = null;
            while (true) {
                // Loops until the reader returns a value other than 0 or 1; fields can come in
                // either order and a repeated field keeps its last value.
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf != 0) {
                    if (valueOf != 1) {
                        // Both fields must be present. status is tested first, so a body that
                        // lacks both reports status; a body with status but no responseMessage
                        // reports responseMessage.
                        if (myConnectionStatus == null) {
                            onAddQueueItem.Instrument(jsonReader, "status");
                            throw new KotlinNothingValueException();
                        } else if (str != null) {
                            return new UnblockAndFollowMutation.UnblockAndFollow(myConnectionStatus, str);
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
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, UnblockAndFollowMutation.UnblockAndFollow unblockAndFollow) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(unblockAndFollow, "");
            // Output order is fixed as status then responseMessage, the same order as
            // RESPONSE_NAMES.
            jsonWriter.InstrumentAction("status");
            MyConnectionStatus_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, unblockAndFollow.getStatus());
            jsonWriter.InstrumentAction("responseMessage");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, unblockAndFollow.getResponseMessage());
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }
    }

    private UnblockAndFollowMutation_ResponseAdapter() {
    }
}
