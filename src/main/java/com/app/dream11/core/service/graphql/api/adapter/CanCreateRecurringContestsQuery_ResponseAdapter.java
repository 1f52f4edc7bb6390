/*
 * Converts the JSON response of CanCreateRecurringContestsQuery into its Data object and back,
 * using one shared Data adapter with a one-entry list of expected keys. fromJson reads keys in
 * whatever order they arrive and keeps the last boolean seen. It fails if the key never appeared.
 * toJson writes that single key and its value.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.CanCreateRecurringContestsQuery;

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
 * @see CanCreateRecurringContestsQuery
 */
public final class CanCreateRecurringContestsQuery_ResponseAdapter {
    public static final CanCreateRecurringContestsQuery_ResponseAdapter INSTANCE = new CanCreateRecurringContestsQuery_ResponseAdapter();

    private CanCreateRecurringContestsQuery_ResponseAdapter() {
    }

    /**
     * @see CanCreateRecurringContestsQuery.Data
     */
    public static final class Data implements setSessionActivity<CanCreateRecurringContestsQuery.Data> {
        public static final Data INSTANCE = new Data();

        /**
         * The position of each name in this list is the index that reader.valueOf returns. The
         * read loop's test for 0 therefore depends on "canCreateRecurringContests" staying first.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("canCreateRecurringContests");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public CanCreateRecurringContestsQuery.Data fromJson(JsonReader reader,
                MediaSessionCompatCallbackCallbackHandler scalarTypeAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(scalarTypeAdapters, "");

            Boolean canCreate = null;
            while (true) {
                // Any index other than 0 ends the loop. If the key is repeated, the later value
                // overwrites the earlier one.
                if (reader.valueOf(RESPONSE_NAMES) == 0) {
                    canCreate = MediaSessionCompat1.values.fromJson(reader, scalarTypeAdapters);
                    continue;
                }
                break;
            }

            // A response without the key is reported by name through onAddQueueItem.Instrument.
            // The throw keeps a null Boolean from reaching the unboxing step below, even if that
            // call returns.
            if (canCreate == null) {
                onAddQueueItem.Instrument(reader, "canCreateRecurringContests");
                throw new KotlinNothingValueException();
            }
            boolean booleanValue = canCreate.booleanValue();
            return new CanCreateRecurringContestsQuery.Data(booleanValue);
        }

        @Override
        public void toJson(fromQueueItem item, MediaSessionCompatCallbackCallbackHandler scalarTypeAdapters,
                CanCreateRecurringContestsQuery.Data data) throws IOException {
            getOperation.getEntries(item, "");
            getOperation.getEntries(scalarTypeAdapters, "");
            getOperation.getEntries(data, "");

            item.InstrumentAction("canCreateRecurringContests");
            MediaSessionCompat1.values.toJson(item, scalarTypeAdapters, data.getCanCreateRecurringContests());
        }
    }
}
