package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.FetchCreatorTypeQuery;
import com.app.dream11.core.service.graphql.api.type.SellerType;
import com.app.dream11.core.service.graphql.api.type.adapter.SellerType_ResponseAdapter;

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
 * Reads and writes the FetchCreatorTypeQuery response: a top-level getSellerType list whose
 * entries each hold a sellerType and a sportId.
 */
public final class FetchCreatorTypeQuery_ResponseAdapter {
    public static final FetchCreatorTypeQuery_ResponseAdapter INSTANCE = new FetchCreatorTypeQuery_ResponseAdapter();

    public static final class Data implements setSessionActivity<FetchCreatorTypeQuery.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * There is only one name, so a reader result of 0 means "getSellerType" and any other
         * result ends the field loop.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("getSellerType");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public FetchCreatorTypeQuery.Data fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            // Stays null if getSellerType never appears. Unlike the required fields, Data is then
            // built with the null list instead of failing.
            List list = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                // A repeated getSellerType key is parsed again and the last one wins. toJson uses
                // the same wrapper chain around GetSellerType, so both directions agree.
                list = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) GetSellerType.INSTANCE, false, 1)))).fromJson(jsonReader, customScalarAdapters);
            }
            return new FetchCreatorTypeQuery.Data(list);
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, FetchCreatorTypeQuery.Data data) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(data, "");
            jsonWriter.InstrumentAction("getSellerType");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) GetSellerType.INSTANCE, false, 1)))).toJson(jsonWriter, customScalarAdapters, data.getGetSellerType());
        }
    }

    public static final class GetSellerType implements setSessionActivity<FetchCreatorTypeQuery.GetSellerType> {
        public static final GetSellerType INSTANCE = new GetSellerType();
        /**
         * Positions matter: in fromJson, 0 selects sellerType and 1 selects sportId. Reordering
         * the names without the branches would swap the fields.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"sellerType", "sportId"});

        private GetSellerType() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public FetchCreatorTypeQuery.GetSellerType fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            SellerType sellerType = null;
            Integer num = null;
            // Loops until the reader returns something other than 0 or 1. A later duplicate of a
            // field replaces the earlier value.
            while (true) {
                int selectName = jsonReader.valueOf(RESPONSE_NAMES);
                if (selectName == 0) {
                    sellerType = (SellerType) SellerType_ResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
                } else if (selectName != 1) {
                    break;
                } else {
                    num = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
                }
            }
            // Both fields are required. sellerType is checked first, so when both are missing the
            // error names sellerType.
            if (sellerType == null) {
                onAddQueueItem.Instrument(jsonReader, "sellerType");
                throw new KotlinNothingValueException();
            } else if (num != null) {
                return new FetchCreatorTypeQuery.GetSellerType(sellerType, num.intValue());
            } else {
                onAddQueueItem.Instrument(jsonReader, "sportId");
                throw new KotlinNothingValueException();
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, FetchCreatorTypeQuery.GetSellerType getSellerType) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(getSellerType, "");
            jsonWriter.InstrumentAction("sellerType");
            SellerType_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, getSellerType.getSellerType());
            jsonWriter.InstrumentAction("sportId");
            // sportId is a primitive int in the model, so it is boxed again for the Integer
            // adapter.
            MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(getSellerType.getSportId()));
        }
    }

    private FetchCreatorTypeQuery_ResponseAdapter() {
    }
}
