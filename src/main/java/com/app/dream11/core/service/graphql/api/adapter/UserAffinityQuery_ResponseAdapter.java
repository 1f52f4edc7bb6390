/*
 * Converts the JSON response of the user affinity query to and from typed objects. Data reads two
 * top-level fields. The first is a list under 'getUserAffinity', whose elements GetUserAffinity
 * parses into integer sportId and siteId. The second is an object under 'getGHUserType', which
 * GetGHUserType parses by handing its one field to GHUserType_ResponseAdapter. Each adapter
 * matches names against its own RESPONSE_NAMES list and branches on the returned index, and
 * writing mirrors reading with names in a fixed order. All adapters keep only static final state
 * and are used through INSTANCE.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.UserAffinityQuery;
import com.app.dream11.core.service.graphql.api.type.GHUserType;
import com.app.dream11.core.service.graphql.api.type.adapter.GHUserType_ResponseAdapter;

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

public final class UserAffinityQuery_ResponseAdapter {
    public static final UserAffinityQuery_ResponseAdapter INSTANCE = new UserAffinityQuery_ResponseAdapter();

    public static final class Data implements setSessionActivity<UserAffinityQuery.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * Index 0 is 'getUserAffinity' and index 1 is 'getGHUserType', and fromJson branches on
         * these positions.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"getUserAffinity", "getGHUserType"});

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public UserAffinityQuery.Data fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            List list = null;
            UserAffinityQuery.GetGHUserType getGHUserType = null;
            // Only the list is required. If 'getGHUserType' never appears, that field stays null
            // and Data is still built. A missing 'getUserAffinity' is reported by name and ends in
            // a KotlinNothingValueException, and the check is against null only.
            while (true) {
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    // Elements of the array are parsed by GetUserAffinity through the wrapped
                    // adapter chain. A repeated 'getUserAffinity' key replaces the earlier list.
                    list = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) GetUserAffinity.INSTANCE, false, 1)).getEntries(jsonReader, customScalarAdapters);
                } else if (valueOf == 1) {
                    getGHUserType = (UserAffinityQuery.GetGHUserType) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) GetGHUserType.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
                } else if (list == null) {
                    onAddQueueItem.Instrument(jsonReader, "getUserAffinity");
                    throw new KotlinNothingValueException();
                } else {
                    return new UserAffinityQuery.Data(list, getGHUserType);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, UserAffinityQuery.Data value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            // Both fields are written unconditionally, in RESPONSE_NAMES order, through the same
            // adapter chains fromJson reads with. A null getGHUserType is handed to its wrapped
            // adapter as is.
            writer.InstrumentAction("getUserAffinity");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) GetUserAffinity.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getGetUserAffinity());
            writer.InstrumentAction("getGHUserType");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) GetGHUserType.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getGetGHUserType());
        }
    }

    public static final class GetGHUserType implements setSessionActivity<UserAffinityQuery.GetGHUserType> {
        public static final GetGHUserType INSTANCE = new GetGHUserType();
        /**
         * With a single name, the reader's index is 0 for 'ghUserType', and the loop stops on any
         * other result.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("ghUserType");

        private GetGHUserType() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public UserAffinityQuery.GetGHUserType fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            GHUserType gHUserType = null;
            // A repeated 'ghUserType' key overwrites the earlier value. After the loop, a value
            // that is still null is reported by name and aborts with KotlinNothingValueException,
            // so a GetGHUserType is never built without a type.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                gHUserType = GHUserType_ResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            }
            if (gHUserType == null) {
                onAddQueueItem.Instrument(jsonReader, "ghUserType");
                throw new KotlinNothingValueException();
            }
            return new UserAffinityQuery.GetGHUserType(gHUserType);
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, UserAffinityQuery.GetGHUserType value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("ghUserType");
            GHUserType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getGhUserType());
        }
    }

    public static final class GetUserAffinity implements setSessionActivity<UserAffinityQuery.GetUserAffinity> {
        public static final GetUserAffinity INSTANCE = new GetUserAffinity();
        /**
         * Index 0 is 'sportId' and index 1 is 'siteId'. fromJson tests for 0, then for anything
         * not 1, and otherwise takes the siteId branch, so reordering this list swaps the two
         * fields.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"sportId", "siteId"});

        private GetUserAffinity() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public UserAffinityQuery.GetUserAffinity fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            Number number = null;
            Number number2 = null;
            // Both ids are read through the same integer adapter, cast to Integer and held as
            // Number, so that null marks a field not yet seen. For example,
            // {"siteId":7,"sportId":1} yields 1 then 0 and builds GetUserAffinity(1, 7). When the
            // reader returns neither index, sportId is checked first and then siteId, and each
            // missing one is reported by name before a KotlinNothingValueException.
            while (true) {
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    number = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
                } else if (valueOf != 1) {
                    if (number == null) {
                        onAddQueueItem.Instrument(jsonReader, "sportId");
                        throw new KotlinNothingValueException();
                    }
                    int intValue = number.intValue();
                    if (number2 == null) {
                        onAddQueueItem.Instrument(jsonReader, "siteId");
                        throw new KotlinNothingValueException();
                    }
                    return new UserAffinityQuery.GetUserAffinity(intValue, number2.intValue());
                } else {
                    number2 = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, UserAffinityQuery.GetUserAffinity value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("sportId");
            // The int getters are boxed with Integer.valueOf to fit the integer adapter, and
            // sportId always precedes siteId in the output.
            MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, Integer.valueOf(value.getSportId()));
            writer.InstrumentAction("siteId");
            MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, Integer.valueOf(value.getSiteId()));
        }
    }

    private UserAffinityQuery_ResponseAdapter() {
    }
}
