package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.FetchUnreadCountOfAGroupQuery;

import java.io.IOException;
import java.util.List;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.getOperation;
import o.setSessionActivity;

/**
 * Response adapter for FetchUnreadCountOfAGroupQuery, whose Data holds a single
 * channelUnreadMessageCount.
 */
public final class FetchUnreadCountOfAGroupQuery_ResponseAdapter {
    public static final FetchUnreadCountOfAGroupQuery_ResponseAdapter INSTANCE = new FetchUnreadCountOfAGroupQuery_ResponseAdapter();

    public static final class Data implements setSessionActivity<FetchUnreadCountOfAGroupQuery.Data> {
        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("channelUnreadMessageCount");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public FetchUnreadCountOfAGroupQuery.Data fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            // The count is optional. It stays null when the key is absent, and Data is built with
            // null instead of failing.
            Integer num = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                // This uses a different Integer adapter from the one the required int fields use.
                // Its result goes to Data as is, with no unboxing.
                num = (Integer) MediaSessionCompat1.ahb.fromJson(jsonReader, customScalarAdapters);
            }
            return new FetchUnreadCountOfAGroupQuery.Data(num);
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, FetchUnreadCountOfAGroupQuery.Data data) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(data, "");
            jsonWriter.InstrumentAction("channelUnreadMessageCount");
            MediaSessionCompat1.ahb.toJson(jsonWriter, customScalarAdapters, data.getChannelUnreadMessageCount());
        }
    }

    private FetchUnreadCountOfAGroupQuery_ResponseAdapter() {
    }
}
