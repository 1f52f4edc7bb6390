/*
 * Reads and writes the response of ExitChannelMutation, whose Data holds one Boolean under the key
 * exitChannel. The nested Data adapter is a stateless singleton: fromJson loops while the reader
 * reports index 0, and toJson writes the key before the value.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.ExitChannelMutation;

import java.io.IOException;
import java.util.List;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.getOperation;
import o.setSessionActivity;

public final class ExitChannelMutation_ResponseAdapter {

    public static final ExitChannelMutation_ResponseAdapter INSTANCE = new ExitChannelMutation_ResponseAdapter();

    private ExitChannelMutation_ResponseAdapter() {
    }

    public static final class Data implements setSessionActivity<ExitChannelMutation.Data> {

        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("exitChannel");

        private Data() {
        }

        @Override
        public ExitChannelMutation.Data fromJson(JsonReader jsonReader,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            Boolean bool = null;
            // Any index other than 0 ends the loop, and a repeated exitChannel key keeps the last
            // value. A missing key leaves bool null, and no presence check follows, so Data may
            // carry a null exitChannel.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                bool = (Boolean) MediaSessionCompat1.aga.fromJson(jsonReader, customScalarAdapters);
            }
            return new ExitChannelMutation.Data(bool);
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public void toJson(fromQueueItem jsonWriter,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
            ExitChannelMutation.Data data) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(data, "");
            jsonWriter.InstrumentAction("exitChannel");
            // The value goes out through MediaSessionCompat1.aga, the adapter whose fromJson
            // result is cast to Boolean above.
            MediaSessionCompat1.aga.toJson(jsonWriter, customScalarAdapters, data.getExitChannel());
        }
    }
}
