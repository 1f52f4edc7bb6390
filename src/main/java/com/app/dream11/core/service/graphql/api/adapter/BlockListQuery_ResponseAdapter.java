/*
 * Converts the blockList query response between JSON and the BlockListQuery model, with one nested
 * adapter per object level. Data holds the blockList object, BlockList holds a list of Edge
 * entries and a PageInfo, and each Edge carries an id, a team name, two optional strings and a
 * connection status. Each fromJson walks keys with reader.valueOf against its RESPONSE_NAMES list
 * and hands nested objects to the next adapter's INSTANCE; each toJson writes the same keys in the
 * same order. Required fields are checked only after the loop ends, and a missing one is passed to
 * onAddQueueItem.Instrument with the field's name.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.BlockListQuery;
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

public final class BlockListQuery_ResponseAdapter {

    public static final BlockListQuery_ResponseAdapter INSTANCE = new BlockListQuery_ResponseAdapter();

    public static final class Data implements setSessionActivity<BlockListQuery.Data> {
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("blockList");

        public static final Data INSTANCE = new Data();

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public BlockListQuery.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            BlockListQuery.BlockList _nullableBlockList_ = null;
            // Only index 0 keeps reading. When the key is absent the loop ends at once and Data is
            // built with a null blockList.
            while (reader.valueOf(Data.RESPONSE_NAMES) == 0) {
                // BlockList.INSTANCE is wrapped by MediaSessionCompat1.InstrumentAction and then
                // MediaSessionCompat1.Instrument before use; toJson below builds the same chain,
                // so both directions treat the value alike.
                _nullableBlockList_ = (BlockListQuery.BlockList) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) BlockList.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            }
            return new BlockListQuery.Data(_nullableBlockList_);
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, BlockListQuery.Data value) throws IOException {
            writer.InstrumentAction("blockList");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) BlockList.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getBlockList());
        }
    }

    public static final class BlockList implements setSessionActivity<BlockListQuery.BlockList> {
        /**
         * The index of a name in this list is the case number used by fromJson: 0 for edges, 1 for
         * pageInfo.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"edges", "pageInfo"});

        public static final BlockList INSTANCE = new BlockList();

        private BlockList() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public BlockListQuery.BlockList fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            List<BlockListQuery.Edge> _Edges_ = null;
            BlockListQuery.PageInfo _pageInfo_ = null;
            // The loop exits only through the default case, which is taken once valueOf yields
            // neither 0 nor 1; a repeated key overwrites the value read before it.
            while (true) {
                switch (reader.valueOf(BlockList.RESPONSE_NAMES)) {
                    case 0:
                        // The edges list is read with Edge.INSTANCE wrapped three times, with
                        // getEntries called on the outer wrapper. toJson uses the matching chain
                        // with the writer.
                        _Edges_ = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Edge.INSTANCE, false, 1))).getEntries(reader, customScalarAdapters);
                        break;
                    case 1:
                        _pageInfo_ = (BlockListQuery.PageInfo) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) PageInfo.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // edges must have been seen, while pageInfo may stay null. For input
                        // holding only a pageInfo object, _Edges_ is null and the error path below
                        // is taken with the name edges.
                        if (_Edges_ != null) {
                            return new BlockListQuery.BlockList(_Edges_, _pageInfo_);
                        }
                        // The helper is given the reader and the missing field name; the throw
                        // that follows ends the method should the helper return.
                        onAddQueueItem.Instrument(reader, "edges");
                        throw new KotlinNothingValueException();
                }
            }
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, BlockListQuery.BlockList value) throws IOException {
            writer.InstrumentAction("edges");
            // Keys are written in the order edges then pageInfo, matching RESPONSE_NAMES; pageInfo
            // is passed as is and may be null.
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Edge.INSTANCE, false, 1))).getEntries(writer, customScalarAdapters, value.getEdges());
            writer.InstrumentAction("pageInfo");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) PageInfo.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getPageInfo());
        }
    }

    public static final class Edge implements setSessionActivity<BlockListQuery.Edge> {
        /**
         * Positions 0 to 4 here match the case labels in fromJson, so inserting a name shifts
         * every later case.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "teamName", "profilePicUrl", "userGuid", "connectionStatus"});

        public static final Edge INSTANCE = new Edge();

        private Edge() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public BlockListQuery.Edge fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            Integer _int = null;
            String _string_ = null;
            String _string_2 = null;
            String _string_3 = null;
            MyConnectionStatus _connectionStatus_ = null;
            while (true) {
                switch (reader.valueOf(Edge.RESPONSE_NAMES)) {
                    case 0:
                        // id is read with MediaSessionCompat1.getEntries and cast to Integer, so
                        // null here means the key never appeared.
                        _int = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        _string_ = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        // profilePicUrl and userGuid share MediaSessionCompat1.aha and are not
                        // checked after the loop, so either can end up null.
                        _string_2 = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        _string_3 = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        // connectionStatus goes through MediaSessionCompat1.Instrument around the
                        // enum adapter and is also unchecked, unlike BlockV2.status in the block
                        // mutation.
                        _connectionStatus_ = (MyConnectionStatus) MediaSessionCompat1.Instrument((setSessionActivity) MyConnectionStatus_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // id is checked before teamName, so input lacking both is reported as a
                        // missing id. With id 7 and no teamName, this check passes and the second
                        // one reports teamName.
                        if (_int == null) {
                            onAddQueueItem.Instrument(reader, "id");
                            throw new KotlinNothingValueException();
                        }
                        // Unboxing happens only after the null check, so a missing id never
                        // reaches intValue.
                        int _intValue = _int.intValue();
                        if (_string_ != null) {
                            return new BlockListQuery.Edge(_intValue, _string_, _string_2, _string_3, _connectionStatus_);
                        }
                        onAddQueueItem.Instrument(reader, "teamName");
                        throw new KotlinNothingValueException();
                }
            }
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, BlockListQuery.Edge value) throws IOException {
            writer.InstrumentAction("id");
            // The primitive id is boxed with Integer.valueOf to fit the adapter's object type.
            MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, Integer.valueOf(value.getId()));
            writer.InstrumentAction("teamName");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getTeamName());
            writer.InstrumentAction("profilePicUrl");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getProfilePicUrl());
            writer.InstrumentAction("userGuid");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getUserGuid());
            writer.InstrumentAction("connectionStatus");
            MediaSessionCompat1.Instrument((setSessionActivity) MyConnectionStatus_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getConnectionStatus());
        }
    }

    public static final class PageInfo implements setSessionActivity<BlockListQuery.PageInfo> {
        /**
         * previousPage and nextPage, both read and written with MediaSessionCompat1.ahb.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"previousPage", "nextPage"});

        public static final PageInfo INSTANCE = new PageInfo();

        private PageInfo() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public BlockListQuery.PageInfo fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            Integer _int = null;
            Integer _int2 = null;
            while (true) {
                switch (reader.valueOf(PageInfo.RESPONSE_NAMES)) {
                    case 0:
                        _int = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        _int2 = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Neither page number is required. An empty object yields PageInfo(null,
                        // null), and any valueOf result other than 0 or 1 ends reading and builds
                        // the object.
                        return new BlockListQuery.PageInfo(_int, _int2);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, BlockListQuery.PageInfo value) throws IOException {
            writer.InstrumentAction("previousPage");
            MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getPreviousPage());
            writer.InstrumentAction("nextPage");
            MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getNextPage());
        }
    }

    private BlockListQuery_ResponseAdapter() {
    }
}
