/*
 * Turns the JSON response of the remove-admin mutation into RemoveAdminFromGroupMutation.Data and
 * back. Data reads the top-level removeAdminFromGroup object by delegating to the
 * RemoveAdminFromGroup singleton through a wrapper chain, and RemoveAdminFromGroup reads its one
 * boolean field, success. Reading and writing use matching adapters, so toJson output has the
 * shape fromJson accepts.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.RemoveAdminFromGroupMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class RemoveAdminFromGroupMutation_ResponseAdapter {
    public static final RemoveAdminFromGroupMutation_ResponseAdapter INSTANCE = new RemoveAdminFromGroupMutation_ResponseAdapter();

    private RemoveAdminFromGroupMutation_ResponseAdapter() {
    }

    public static final class Data implements setSessionActivity<RemoveAdminFromGroupMutation.Data> {
        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("removeAdminFromGroup");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public RemoveAdminFromGroupMutation.Data fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            // No missing-field check follows, so a response without removeAdminFromGroup yields
            // Data holding null.
            RemoveAdminFromGroupMutation.RemoveAdminFromGroup removeAdminFromGroup = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                // Two MediaSessionCompat1 wrappers surround the inner adapter here and in toJson;
                // both sides must keep the same chain.
                removeAdminFromGroup = (RemoveAdminFromGroupMutation.RemoveAdminFromGroup) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) RemoveAdminFromGroup.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
            }
            return new RemoveAdminFromGroupMutation.Data(removeAdminFromGroup);
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, RemoveAdminFromGroupMutation.Data data) throws IOException {
            jsonWriter.InstrumentAction("removeAdminFromGroup");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) RemoveAdminFromGroup.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, data.getRemoveAdminFromGroup());
        }
    }

    public static final class RemoveAdminFromGroup implements setSessionActivity<RemoveAdminFromGroupMutation.RemoveAdminFromGroup> {
        public static final RemoveAdminFromGroup INSTANCE = new RemoveAdminFromGroup();
        /**
         * Index 0 from the reader means success; any other result ends the loop.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("success");

        private RemoveAdminFromGroup() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public RemoveAdminFromGroupMutation.RemoveAdminFromGroup fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            // Boxed so that an absent field can be told apart from false.
            Boolean success = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                success = MediaSessionCompat1.values.fromJson(jsonReader, customScalarAdapters);
            }
            // success is required: if it was never read, its name is reported and the throw
            // ensures no object is built; otherwise it is unboxed into the primitive the
            // constructor takes.
            if (success != null) {
                return new RemoveAdminFromGroupMutation.RemoveAdminFromGroup(success.booleanValue());
            }
            onAddQueueItem.Instrument(jsonReader, "success");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, RemoveAdminFromGroupMutation.RemoveAdminFromGroup removeAdminFromGroup) throws IOException {
            jsonWriter.InstrumentAction("success");
            // Written with the same values adapter that reads it.
            MediaSessionCompat1.values.toJson(jsonWriter, customScalarAdapters, removeAdminFromGroup.getSuccess());
        }
    }
}
