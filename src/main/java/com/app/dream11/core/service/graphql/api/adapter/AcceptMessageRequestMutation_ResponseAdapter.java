/*
 * Turns the acceptMessageRequestV2 mutation response to and from JSON. Data.fromJson reads the
 * single field into a nullable Boolean and wraps it in AcceptMessageRequestMutation.Data.
 * Data.toJson writes the value back under the same key. Both directions use the
 * MediaSessionCompat1.aga adapter, so a change on one side must be matched on the other.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.AcceptMessageRequestMutation;

import java.io.IOException;
import java.util.List;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.setSessionActivity;

public final class AcceptMessageRequestMutation_ResponseAdapter {

    public static final AcceptMessageRequestMutation_ResponseAdapter INSTANCE = new AcceptMessageRequestMutation_ResponseAdapter();

    public static final class Data implements setSessionActivity<AcceptMessageRequestMutation.Data> {
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("acceptMessageRequestV2");

        public static final Data INSTANCE = new Data();

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public AcceptMessageRequestMutation.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            Boolean _nullableBoolean_ = null;
            // reader.valueOf returns the position of the next key in RESPONSE_NAMES, and only 0
            // keeps the loop going. A missing field therefore leaves the value null, and a
            // repeated key keeps the last value read.
            while (reader.valueOf(Data.RESPONSE_NAMES) == 0) {
                _nullableBoolean_ = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
            }
            return new AcceptMessageRequestMutation.Data(_nullableBoolean_);
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, AcceptMessageRequestMutation.Data value) throws IOException {
            writer.InstrumentAction("acceptMessageRequestV2");
            MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.getAcceptMessageRequestV2());
        }
    }

    private AcceptMessageRequestMutation_ResponseAdapter() {
    }
}
