/*
 * Converts the blockV2 mutation response between JSON and BlockMutation's model. Data reads the
 * optional blockV2 object and delegates it to BlockV2, which reads a message string and a
 * connection status. Reading walks keys with reader.valueOf against each RESPONSE_NAMES list and
 * checks required fields only after the loop; writing emits the keys in list order. Data and
 * BlockV2 share no state beyond their static INSTANCE and name lists.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.BlockMutation;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.core.service.graphql.api.type.adapter.MyConnectionStatus_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class BlockMutation_ResponseAdapter {

    public static final BlockMutation_ResponseAdapter INSTANCE = new BlockMutation_ResponseAdapter();

    public static final class BlockV2 implements setSessionActivity<BlockMutation.BlockV2> {
        /**
         * Index 0 is message and index 1 is status, matching the case labels in fromJson.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"message", "status"});

        public static final BlockV2 INSTANCE = new BlockV2();

        private BlockV2() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public BlockMutation.BlockV2 fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            String _string_ = null;
            MyConnectionStatus _connectionStatus_ = null;
            // Reading stops only at the default case; a key seen twice keeps its last value.
            while (true) {
                switch (reader.valueOf(BlockV2.RESPONSE_NAMES)) {
                    case 0:
                        _string_ = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        // status uses the enum adapter with no wrapper, and it must be present
                        // once the loop ends.
                        _connectionStatus_ = MyConnectionStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // message is checked first. A payload with neither field reports message,
                        // while one holding only a message passes this check and fails on status.
                        if (_string_ == null) {
                            onAddQueueItem.Instrument(reader, "message");
                            throw new KotlinNothingValueException();
                        }
                        if (_connectionStatus_ != null) {
                            return new BlockMutation.BlockV2(_string_, _connectionStatus_);
                        }
                        // The throw ends the method if the reporting helper returns.
                        onAddQueueItem.Instrument(reader, "status");
                        throw new KotlinNothingValueException();
                }
            }
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, BlockMutation.BlockV2 value) throws IOException {
            writer.InstrumentAction("message");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMessage());
            writer.InstrumentAction("status");
            MyConnectionStatus_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getStatus());
        }
    }

    public static final class Data implements setSessionActivity<BlockMutation.Data> {
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("blockV2");

        public static final Data INSTANCE = new Data();

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public BlockMutation.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            BlockMutation.BlockV2 _nullableBlockV2_ = null;
            // Any result other than 0 stops reading, so an absent blockV2 gives Data with a null
            // field rather than an error.
            while (reader.valueOf(Data.RESPONSE_NAMES) == 0) {
                // BlockV2.INSTANCE is wrapped the same way here and in toJson, keeping read and
                // write symmetric.
                _nullableBlockV2_ = (BlockMutation.BlockV2) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) BlockV2.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            }
            return new BlockMutation.Data(_nullableBlockV2_);
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, BlockMutation.Data value) throws IOException {
            writer.InstrumentAction("blockV2");
            // getBlockV2() may be null and is handed to the wrapped adapter unchanged.
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) BlockV2.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getBlockV2());
        }
    }

    private BlockMutation_ResponseAdapter() {
    }
}
