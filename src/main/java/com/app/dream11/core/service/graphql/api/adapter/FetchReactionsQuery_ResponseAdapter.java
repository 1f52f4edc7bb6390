package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.FetchReactionsQuery;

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
 * Response adapter for FetchReactionsQuery. It holds a required fetchReactions list of reactions,
 * each with a required int id, a required displayName and a required artwork list whose items need
 * a src.
 */
public final class FetchReactionsQuery_ResponseAdapter {
    public static final FetchReactionsQuery_ResponseAdapter INSTANCE = new FetchReactionsQuery_ResponseAdapter();

    public static final class Artwork implements setSessionActivity<FetchReactionsQuery.Artwork> {
        public static final Artwork INSTANCE = new Artwork();
        /**
         * There is a single key, "src", so any other reader result ends the loop.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

        private Artwork() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public FetchReactionsQuery.Artwork fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            // src is required. An absent key leaves str null and fails below, naming the field.
            String str = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                str = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
            }
            if (str != null) {
                return new FetchReactionsQuery.Artwork(str);
            }
            onAddQueueItem.Instrument(jsonReader, "src");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, FetchReactionsQuery.Artwork artwork) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(artwork, "");
            jsonWriter.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, artwork.getSrc());
        }
    }

    public static final class Data implements setSessionActivity<FetchReactionsQuery.Data> {
        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("fetchReactions");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public FetchReactionsQuery.Data fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            List list = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                list = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) FetchReaction.INSTANCE, false, 1))).getEntries(jsonReader, customScalarAdapters);
            }
            // fetchReactions is required, so Data is never built with a null list.
            if (list != null) {
                return new FetchReactionsQuery.Data(list);
            }
            onAddQueueItem.Instrument(jsonReader, "fetchReactions");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, FetchReactionsQuery.Data data) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(data, "");
            jsonWriter.InstrumentAction("fetchReactions");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) FetchReaction.INSTANCE, false, 1))).getEntries(jsonWriter, customScalarAdapters, data.getFetchReactions());
        }
    }

    public static final class FetchReaction implements setSessionActivity<FetchReactionsQuery.FetchReaction> {
        public static final FetchReaction INSTANCE = new FetchReaction();
        /**
         * The position in this list selects the branch: 0 is id, 1 is displayName, 2 is artwork.
         * Reordering the names without the branches would store values in the wrong fields.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "displayName", "artwork"});

        private FetchReaction() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public FetchReactionsQuery.FetchReaction fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            Integer num = null;
            String str = null;
            List list = null;
            // Keeps reading until the reader returns a value outside 0 to 2. A duplicate key
            // replaces the earlier value.
            while (true) {
                int selectName = jsonReader.valueOf(RESPONSE_NAMES);
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            break;
                        }
                        // Artwork items go through the same wrapper chain as in toJson, so reading
                        // and writing stay symmetric.
                        list = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork.INSTANCE, false, 1))).getEntries(jsonReader, customScalarAdapters);
                    } else {
                        str = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    num = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
                }
            }
            // Fields are checked in the order id, displayName, artwork, so the first missing one
            // in that order is the one reported.
            if (num == null) {
                onAddQueueItem.Instrument(jsonReader, "id");
                throw new KotlinNothingValueException();
            }
            // Unboxed only after the null check, so a missing id never reaches intValue().
            int intValue = num.intValue();
            if (str == null) {
                onAddQueueItem.Instrument(jsonReader, "displayName");
                throw new KotlinNothingValueException();
            } else if (list != null) {
                return new FetchReactionsQuery.FetchReaction(intValue, str, list);
            } else {
                onAddQueueItem.Instrument(jsonReader, "artwork");
                throw new KotlinNothingValueException();
            }
        }

        /**
         * Always writes all three fields in the order id, displayName, artwork, whatever order
         * they arrived in.
         */
        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, FetchReactionsQuery.FetchReaction fetchReaction) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(fetchReaction, "");
            jsonWriter.InstrumentAction("id");
            MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(fetchReaction.getId()));
            jsonWriter.InstrumentAction("displayName");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, fetchReaction.getDisplayName());
            jsonWriter.InstrumentAction("artwork");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork.INSTANCE, false, 1))).getEntries(jsonWriter, customScalarAdapters, fetchReaction.getArtwork());
        }
    }

    private FetchReactionsQuery_ResponseAdapter() {
    }
}
