package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery;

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
 * Response adapter for FetchMatchInfoFromTourIdQuery. Data holds a required tours list; each Tour
 * holds an optional NextActiveMatchDetails, which holds a required int id.
 */
public final class FetchMatchInfoFromTourIdQuery_ResponseAdapter {
    public static final FetchMatchInfoFromTourIdQuery_ResponseAdapter INSTANCE = new FetchMatchInfoFromTourIdQuery_ResponseAdapter();

    public static final class Data implements setSessionActivity<FetchMatchInfoFromTourIdQuery.Data> {
        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("tours");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public FetchMatchInfoFromTourIdQuery.Data fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            // Null until "tours" is read. If it stays null, the reader fails below instead of
            // building Data.
            List list = null;
            // The loop runs only while the next name is "tours". A repeated key overwrites the
            // earlier list.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                // This is the same wrapper chain as in toJson below, so reading and writing treat
                // the list and its Tour items alike.
                list = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Tour.INSTANCE, false, 1))).getEntries(jsonReader, customScalarAdapters);
            }
            if (list != null) {
                return new FetchMatchInfoFromTourIdQuery.Data(list);
            }
            // Reports the missing "tours" field by name, so Data is never built with a null list.
            onAddQueueItem.Instrument(jsonReader, "tours");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, FetchMatchInfoFromTourIdQuery.Data data) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(data, "");
            jsonWriter.InstrumentAction("tours");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Tour.INSTANCE, false, 1))).getEntries(jsonWriter, customScalarAdapters, data.getTours());
        }
    }

    public static final class NextActiveMatchDetails implements setSessionActivity<FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails> {
        public static final NextActiveMatchDetails INSTANCE = new NextActiveMatchDetails();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("id");

        private NextActiveMatchDetails() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            // id is read into a boxed Integer so that an absent key can be told apart from a value
            // of 0.
            Integer num = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                num = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
            }
            // id is required: without it, no NextActiveMatchDetails is returned.
            if (num != null) {
                return new FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails(num.intValue());
            }
            onAddQueueItem.Instrument(jsonReader, "id");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails nextActiveMatchDetails) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(nextActiveMatchDetails, "");
            jsonWriter.InstrumentAction("id");
            // The model holds id as an int, so it is boxed for the Integer adapter.
            MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(nextActiveMatchDetails.getId()));
        }
    }

    public static final class Tour implements setSessionActivity<FetchMatchInfoFromTourIdQuery.Tour> {
        public static final Tour INSTANCE = new Tour();
        /**
         * This key starts with a capital letter. fromJson and toJson both depend on this exact
         * spelling.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("NextActiveMatchDetails");

        private Tour() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public FetchMatchInfoFromTourIdQuery.Tour fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            // This field is optional. It stays null when the key is absent, and Tour is built with
            // null.
            FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails nextActiveMatchDetails = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                nextActiveMatchDetails = (FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) NextActiveMatchDetails.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
            }
            return new FetchMatchInfoFromTourIdQuery.Tour(nextActiveMatchDetails);
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, FetchMatchInfoFromTourIdQuery.Tour tour) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(tour, "");
            jsonWriter.InstrumentAction("NextActiveMatchDetails");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) NextActiveMatchDetails.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, tour.getNextActiveMatchDetails());
        }
    }

    private FetchMatchInfoFromTourIdQuery_ResponseAdapter() {
    }
}
