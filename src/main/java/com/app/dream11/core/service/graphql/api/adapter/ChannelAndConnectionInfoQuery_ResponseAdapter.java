/*
 * Converts the ChannelAndConnectionInfoQuery response between JSON and its nested objects using
 * three stateless singleton adapters. Data reads "startChat" through StartChat. StartChat reads
 * "channelInfo" through ChannelInfo and "connectionInfo" through
 * MyConnectionStatus_ResponseAdapter, and ChannelInfo reads "channelUrl" and "customType". Each
 * fromJson dispatches on a key's index in its own RESPONSE_NAMES, so the input key order does not
 * matter, and checks required fields only once a non-matching index ends the object. toJson walks
 * the same tree and writes keys in list order.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.ChannelAndConnectionInfoQuery;
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.core.service.graphql.api.type.adapter.ChannelCustomType_ResponseAdapter;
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

/**
 * @see ChannelAndConnectionInfoQuery
 */
public final class ChannelAndConnectionInfoQuery_ResponseAdapter {
    public static final ChannelAndConnectionInfoQuery_ResponseAdapter INSTANCE = new ChannelAndConnectionInfoQuery_ResponseAdapter();

    private ChannelAndConnectionInfoQuery_ResponseAdapter() {
    }

    /**
     * @see ChannelAndConnectionInfoQuery.ChannelInfo
     */
    public static final class ChannelInfo implements setSessionActivity<ChannelAndConnectionInfoQuery.ChannelInfo> {
        /**
         * This shared singleton keeps no per-call state, so one instance serves every read and
         * write.
         */
        public static final ChannelInfo INSTANCE = new ChannelInfo();

        /**
         * Index 0 is "channelUrl" and index 1 is "customType". The branches in fromJson below rely
         * on this order.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"channelUrl", "customType"});

        private ChannelInfo() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ChannelAndConnectionInfoQuery.ChannelInfo fromJson(JsonReader reader,
                MediaSessionCompatCallbackCallbackHandler scalarTypeAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(scalarTypeAdapters, "");

            String channelUrl = null;
            ChannelCustomType customType = null;
            while (true) {
                // Example: for {"customType": X, "channelUrl": "u"}, the loop sees index 1 and
                // stores customType, then index 0 and stores channelUrl. It then gets some other
                // index, checks both fields and builds the object.
                int fieldIndex = reader.valueOf(RESPONSE_NAMES);
                if (fieldIndex != 0) {
                    if (fieldIndex != 1) {
                        // Both fields are required, and the first missing one is reported by name
                        // through onAddQueueItem.Instrument. The throw keeps a null from reaching
                        // the constructor even if that call returns.
                        if (channelUrl == null) {
                            onAddQueueItem.Instrument(reader, "channelUrl");
                            throw new KotlinNothingValueException();
                        }

                        if (customType == null) {
                            onAddQueueItem.Instrument(reader, "customType");
                            throw new KotlinNothingValueException();
                        }

                        return new ChannelAndConnectionInfoQuery.ChannelInfo(channelUrl, customType);
                    }

                    customType = ChannelCustomType_ResponseAdapter.INSTANCE.fromJson(reader, scalarTypeAdapters);
                    continue;
                }

                // No continue is needed because this is the end of the loop body. A repeated key
                // overwrites the earlier value.
                channelUrl = MediaSessionCompat1.BuildConfig.fromJson(reader, scalarTypeAdapters);
            }
        }

        @Override
        public void toJson(fromQueueItem item, MediaSessionCompatCallbackCallbackHandler scalarTypeAdapters,
                ChannelAndConnectionInfoQuery.ChannelInfo value) throws IOException {
            getOperation.getEntries(item, "");
            getOperation.getEntries(scalarTypeAdapters, "");
            getOperation.getEntries(value, "");

            // Keys are written in the fixed order of RESPONSE_NAMES, whatever order they were read
            // in.
            item.InstrumentAction("channelUrl");
            MediaSessionCompat1.BuildConfig.toJson(item, scalarTypeAdapters, value.getChannelUrl());

            item.InstrumentAction("customType");
            ChannelCustomType_ResponseAdapter.INSTANCE.toJson(item, scalarTypeAdapters, value.getCustomType());
        }
    }

    /**
     * @see ChannelAndConnectionInfoQuery.Data
     */
    public static final class Data implements setSessionActivity<ChannelAndConnectionInfoQuery.Data> {
        public static final Data INSTANCE = new Data();

        /**
         * This is the only key Data expects, so index 0 selects the nested startChat object.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("startChat");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ChannelAndConnectionInfoQuery.Data fromJson(JsonReader reader,
                MediaSessionCompatCallbackCallbackHandler scalarTypeAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(scalarTypeAdapters, "");

            ChannelAndConnectionInfoQuery.StartChat startChat = null;
            while (true) {
                if (reader.valueOf(RESPONSE_NAMES) == 0) {
                    // The StartChat adapter is passed through MediaSessionCompat1.InstrumentAction
                    // with false and 1 before use. toJson wraps it the same way, so reading and
                    // writing go through matching adapters.
                    startChat = (ChannelAndConnectionInfoQuery.StartChat) MediaSessionCompat1.InstrumentAction((setSessionActivity) StartChat.INSTANCE, false, 1).fromJson(reader, scalarTypeAdapters);
                    continue;
                }
                break;
            }

            // startChat is required, so a response without it fails here instead of building Data
            // with null.
            if (startChat == null) {
                onAddQueueItem.Instrument(reader, "startChat");
                throw new KotlinNothingValueException();
            }
            return new ChannelAndConnectionInfoQuery.Data(startChat);
        }

        @Override
        public void toJson(fromQueueItem item, MediaSessionCompatCallbackCallbackHandler scalarTypeAdapters,
                ChannelAndConnectionInfoQuery.Data data) throws IOException {
            getOperation.getEntries(item, "");
            getOperation.getEntries(scalarTypeAdapters, "");
            getOperation.getEntries(data, "");

            item.InstrumentAction("startChat");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) StartChat.INSTANCE, false, 1).toJson(item, scalarTypeAdapters, data.getStartChat());
        }
    }

    /**
     * @see ChannelAndConnectionInfoQuery.StartChat
     */
    public static final class StartChat implements setSessionActivity<ChannelAndConnectionInfoQuery.StartChat> {
        public static final StartChat INSTANCE = new StartChat();

        /**
         * Index 0 maps to "channelInfo" and index 1 to "connectionInfo", matching the branches
         * below.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"channelInfo", "connectionInfo"});

        private StartChat() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ChannelAndConnectionInfoQuery.StartChat fromJson(JsonReader reader,
                MediaSessionCompatCallbackCallbackHandler scalarTypeAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(scalarTypeAdapters, "");

            ChannelAndConnectionInfoQuery.ChannelInfo channelInfo = null;
            MyConnectionStatus connectionInfo = null;
            while (true) {
                int fieldIndex = reader.valueOf(RESPONSE_NAMES);
                if (fieldIndex != 0) {
                    if (fieldIndex != 1) {
                        // Only connectionInfo is checked. StartChat is built even when
                        // "channelInfo" never appeared, and in that case it receives null.
                        if (connectionInfo == null) {
                            onAddQueueItem.Instrument(reader, "connectionInfo");
                            throw new KotlinNothingValueException();
                        }

                        return new ChannelAndConnectionInfoQuery.StartChat(channelInfo, connectionInfo);
                    }

                    // A repeated connectionInfo key replaces the earlier value, the same as the
                    // other fields.
                    connectionInfo = MyConnectionStatus_ResponseAdapter.INSTANCE.fromJson(reader, scalarTypeAdapters);
                    continue;
                }

                // The ChannelInfo adapter is wrapped twice, first by InstrumentAction and then by
                // Instrument, unlike the single wrap used for startChat in Data. toJson below uses
                // the same double wrap.
                channelInfo = (ChannelAndConnectionInfoQuery.ChannelInfo) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) ChannelInfo.INSTANCE, false, 1)).fromJson(reader, scalarTypeAdapters);
            }
        }

        @Override
        public void toJson(fromQueueItem item, MediaSessionCompatCallbackCallbackHandler scalarTypeAdapters,
                ChannelAndConnectionInfoQuery.StartChat startChat) throws IOException {
            getOperation.getEntries(item, "");
            getOperation.getEntries(scalarTypeAdapters, "");
            getOperation.getEntries(startChat, "");

            item.InstrumentAction("channelInfo");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) ChannelInfo.INSTANCE, false, 1)).toJson(item, scalarTypeAdapters, startChat.getChannelInfo());

            item.InstrumentAction("connectionInfo");
            MyConnectionStatus_ResponseAdapter.INSTANCE.toJson(item, scalarTypeAdapters, startChat.getConnectionInfo());
        }
    }
}
