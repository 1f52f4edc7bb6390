/*
 * Converts the discount details query response to and from model objects. Data reads the required
 * discountDetails list and hands each element to DiscountDetail, which reads two integer fields
 * and one string field. Both adapters are stateless singletons whose toJson writes fields in
 * RESPONSE_NAMES order. A missing required field fails the read through onAddQueueItem.Instrument
 * instead of producing a partly filled object.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.DiscountDetailsQuery;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class DiscountDetailsQuery_ResponseAdapter {
    public static final DiscountDetailsQuery_ResponseAdapter INSTANCE = new DiscountDetailsQuery_ResponseAdapter();

    public static final class Data implements setSessionActivity<DiscountDetailsQuery.Data> {
        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("discountDetails");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public DiscountDetailsQuery.Data fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            List list = null;
            // Any key other than discountDetails ends the loop. If the key repeats, the last list
            // read wins.
            while (jsonReader.valueOf(getRESPONSE_NAMES()) == 0) {
                list = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) DiscountDetail.INSTANCE, false, 1)).getEntries(jsonReader, customScalarAdapters);
            }
            // The list is required. A response without discountDetails fails, naming that field,
            // rather than yielding Data with a null list.
            if (list != null) {
                return new DiscountDetailsQuery.Data(list);
            }
            onAddQueueItem.Instrument(jsonReader, "discountDetails");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, DiscountDetailsQuery.Data data) throws IOException {
            jsonWriter.InstrumentAction("discountDetails");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) DiscountDetail.INSTANCE, false, 1)).getEntries(jsonWriter, customScalarAdapters, data.getDiscountDetails());
        }
    }

    public static final class DiscountDetail implements setSessionActivity<DiscountDetailsQuery.DiscountDetail> {
        public static final DiscountDetail INSTANCE = new DiscountDetail();
        /**
         * Index order matches the branches below: 0 globalAmountLimit, 1 discountPercent, 2
         * endTime. All three are required.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"globalAmountLimit", "discountPercent", "endTime"});

        private DiscountDetail() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public DiscountDetailsQuery.DiscountDetail fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            Number number = null;
            Number number2 = null;
            String str = null;
            while (true) {
                int i = jsonReader.valueOf(getRESPONSE_NAMES());
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            // Checks run in the order globalAmountLimit, discountPercent, endTime,
                            // so the first missing field is the one named. For example, an object
                            // holding only endTime fails on globalAmountLimit.
                            if (number == null) {
                                onAddQueueItem.Instrument(jsonReader, "globalAmountLimit");
                                throw new KotlinNothingValueException();
                            }
                            // Each Integer read from JSON is unboxed into the primitive int that
                            // the DiscountDetail constructor takes.
                            int intValue = number.intValue();
                            if (number2 == null) {
                                onAddQueueItem.Instrument(jsonReader, "discountPercent");
                                throw new KotlinNothingValueException();
                            }
                            int intValue2 = number2.intValue();
                            if (str != null) {
                                return new DiscountDetailsQuery.DiscountDetail(intValue, intValue2, str);
                            }
                            onAddQueueItem.Instrument(jsonReader, "endTime");
                            throw new KotlinNothingValueException();
                        }
                        str = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                    } else {
                        // Both integer fields share the adapter MediaSessionCompat1.getEntries and
                        // are cast to Integer before being held as Number.
                        number2 = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    number = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, DiscountDetailsQuery.DiscountDetail discountDetail) throws IOException {
            jsonWriter.InstrumentAction("globalAmountLimit");
            // The primitive getters are boxed with Integer.valueOf so they pass through the same
            // adapter used for reading.
            MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(discountDetail.getGlobalAmountLimit()));
            jsonWriter.InstrumentAction("discountPercent");
            MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(discountDetail.getDiscountPercent()));
            jsonWriter.InstrumentAction("endTime");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, discountDetail.getEndTime());
        }
    }

    private DiscountDetailsQuery_ResponseAdapter() {
    }
}
