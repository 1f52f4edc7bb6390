/*
 * Converts the JSON response of the user status update mutation to and from typed objects. Data
 * handles the top-level object and passes its single "updateUserStatus" field to the nested
 * UpdateUserStatus adapter, which reads "success" and "message". Reading matches each incoming
 * field name against a RESPONSE_NAMES list and branches on the index returned. Writing emits names
 * and values in a fixed order. Both adapters keep only static final state and are reached through
 * their INSTANCE singletons.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.UpdateUserStatusMutation;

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

public final class UpdateUserStatusMutation_ResponseAdapter {
    public static final UpdateUserStatusMutation_ResponseAdapter INSTANCE = new UpdateUserStatusMutation_ResponseAdapter();

    public static final class Data implements setSessionActivity<UpdateUserStatusMutation.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * The position in this list is the index the reader returns: 'updateUserStatus' is 0, so
         * any other result ends the read loop below.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("updateUserStatus");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public UpdateUserStatusMutation.Data fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            UpdateUserStatusMutation.UpdateUserStatus updateUserStatus = null;
            // Each match on 'updateUserStatus' parses the value through the wrapped nested
            // adapter. A repeated key overwrites the earlier result. If the key never appears, the
            // returned Data carries null.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                updateUserStatus = (UpdateUserStatusMutation.UpdateUserStatus) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) UpdateUserStatus.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
            }
            return new UpdateUserStatusMutation.Data(updateUserStatus);
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, UpdateUserStatusMutation.Data value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            // The name is written before its value, and the nested object goes through the same
            // adapter chain that fromJson reads with.
            writer.InstrumentAction("updateUserStatus");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) UpdateUserStatus.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getUpdateUserStatus());
        }
    }

    public static final class UpdateUserStatus implements setSessionActivity<UpdateUserStatusMutation.UpdateUserStatus> {
        public static final UpdateUserStatus INSTANCE = new UpdateUserStatus();
        /**
         * Index 0 is 'success' and index 1 is 'message'. The branches in fromJson depend on this
         * order, so reordering the list would swap which field each value lands in.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"success", "message"});

        private UpdateUserStatus() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public UpdateUserStatusMutation.UpdateUserStatus fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            Boolean bool = null;
            String str = null;
            // Fields may arrive in either order, and the loop runs until the reader returns an
            // index other than 0 or 1. For example, {"message":"ok","success":true} yields 1 then
            // 0 and builds UpdateUserStatus(true, "ok").
            while (true) {
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    bool = MediaSessionCompat1.values.fromJson(jsonReader, customScalarAdapters);
                } else if (valueOf == 1) {
                    str = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                } else {
                    // Both fields are required. 'message' is checked only after 'success' passes,
                    // so when both are missing only 'success' is reported to
                    // onAddQueueItem.Instrument before the throw.
                    if (bool == null) {
                        onAddQueueItem.Instrument(jsonReader, "success");
                        throw new KotlinNothingValueException();
                    }
                    boolean booleanValue = bool.booleanValue();
                    if (str == null) {
                        onAddQueueItem.Instrument(jsonReader, "message");
                        throw new KotlinNothingValueException();
                    }
                    return new UpdateUserStatusMutation.UpdateUserStatus(booleanValue, str);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, UpdateUserStatusMutation.UpdateUserStatus value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("success");
            // The primitive flag is boxed with Boolean.valueOf to match the Boolean adapter used
            // for reading. Output order is always 'success' then 'message', whatever order they
            // were read in.
            MediaSessionCompat1.values.toJson(writer, customScalarAdapters, Boolean.valueOf(value.getSuccess()));
            writer.InstrumentAction("message");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMessage());
        }
    }

    private UpdateUserStatusMutation_ResponseAdapter() {
    }
}
