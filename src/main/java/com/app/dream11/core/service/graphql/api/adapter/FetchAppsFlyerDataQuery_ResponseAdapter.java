/*
 * Reads and writes the response of FetchAppsFlyerDataQuery as three nested levels: Data holds an
 * Appflyer, which holds an Install with four strings. Each nested class is a stateless singleton
 * adapter whose fromJson asks the reader for the index of the next key in RESPONSE_NAMES and whose
 * toJson writes the keys in that list's order. Parsing a Data calls the Appflyer adapter, which
 * calls the Install adapter, through their INSTANCE fields. No field at any level is required, so
 * absent keys simply leave nulls.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.FetchAppsFlyerDataQuery;

import java.io.IOException;
import java.util.List;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.getOperation;
import o.setSessionActivity;

public final class FetchAppsFlyerDataQuery_ResponseAdapter {

    public static final FetchAppsFlyerDataQuery_ResponseAdapter INSTANCE = new FetchAppsFlyerDataQuery_ResponseAdapter();

    private FetchAppsFlyerDataQuery_ResponseAdapter() {
    }

    /**
     * Adapter for the Appflyer level, whose one key install is handled by the Install adapter.
     */
    public static final class Appflyer implements
        setSessionActivity<FetchAppsFlyerDataQuery.Appflyer> {

        public static final Appflyer INSTANCE = new Appflyer();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("install");

        private Appflyer() {
        }

        @Override
        public FetchAppsFlyerDataQuery.Appflyer fromJson(JsonReader jsonReader,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            FetchAppsFlyerDataQuery.Install install = null;
            // The loop runs while the reader reports index 0. A missing install key leaves install
            // null, and the Appflyer is still built.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                // Install.INSTANCE is wrapped by MediaSessionCompat1.InstrumentAction and then
                // MediaSessionCompat1.Instrument, the same stack toJson uses for this key.
                install = (FetchAppsFlyerDataQuery.Install) MediaSessionCompat1.Instrument(
                    MediaSessionCompat1.InstrumentAction(Install.INSTANCE, false, 1)).fromJson(jsonReader,
                    customScalarAdapters);
            }
            return new FetchAppsFlyerDataQuery.Appflyer(install);
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public void toJson(fromQueueItem jsonWriter,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
            FetchAppsFlyerDataQuery.Appflyer appflyer) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(appflyer, "");
            jsonWriter.InstrumentAction("install");
            MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(Install.INSTANCE, false, 1))
                .toJson(jsonWriter, customScalarAdapters, appflyer.getInstall());
        }
    }

    /**
     * Adapter for the top-level Data, which reads the appflyer key through the Appflyer adapter
     * and so starts the whole parse.
     */
    public static final class Data implements setSessionActivity<FetchAppsFlyerDataQuery.Data> {

        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("appflyer");

        private Data() {
        }

        @Override
        public FetchAppsFlyerDataQuery.Data fromJson(JsonReader jsonReader,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            FetchAppsFlyerDataQuery.Appflyer appflyer = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                appflyer = (FetchAppsFlyerDataQuery.Appflyer) MediaSessionCompat1.Instrument(
                    MediaSessionCompat1.InstrumentAction(Appflyer.INSTANCE, false, 1)).fromJson(jsonReader,
                    customScalarAdapters);
            }
            // Data is built even when appflyer never appeared, in which case it holds a null
            // value.
            return new FetchAppsFlyerDataQuery.Data(appflyer);
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public void toJson(fromQueueItem jsonWriter,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
            FetchAppsFlyerDataQuery.Data data) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(data, "");
            jsonWriter.InstrumentAction("appflyer");
            MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(Appflyer.INSTANCE, false, 1)).toJson(
                jsonWriter, customScalarAdapters, data.getAppflyer());
        }
    }

    public static final class Install implements
        setSessionActivity<FetchAppsFlyerDataQuery.Install> {

        public static final Install INSTANCE = new Install();
        /**
         * Indices 0 to 3 map to campaign, content, medium and source. In fromJson they fill str to
         * str4 and become the constructor arguments in that same order.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(
            new String[]{"campaign", "content", "medium", "source"});

        private Install() {
        }

        @Override
        public FetchAppsFlyerDataQuery.Install fromJson(JsonReader jsonReader,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            // Index 3 is handled in the final else, after the test that any index outside 0 to 3
            // returns. For example, an object with only campaign "a" and source "b" sets str and
            // str4, and once the reader reports another index it returns Install("a", null, null,
            // "b").
            while (true) {
                int selectName = jsonReader.valueOf(RESPONSE_NAMES);
                if (selectName == 0) {
                    // All four values use MediaSessionCompat1.aha, cast to String, with no
                    // presence check, so any field of the result may be null.
                    str = (String) MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                } else if (selectName == 1) {
                    str2 = (String) MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                } else if (selectName == 2) {
                    str3 = (String) MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                } else if (selectName != 3) {
                    return new FetchAppsFlyerDataQuery.Install(str, str2, str3, str4);
                } else {
                    str4 = (String) MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                }
            }
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public void toJson(fromQueueItem jsonWriter,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
            FetchAppsFlyerDataQuery.Install install) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(install, "");
            // Keys are written in RESPONSE_NAMES order, each through the same
            // MediaSessionCompat1.aha adapter used to read it. A null field is still passed to the
            // adapter rather than skipped.
            jsonWriter.InstrumentAction("campaign");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, install.getCampaign());
            jsonWriter.InstrumentAction("content");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, install.getContent());
            jsonWriter.InstrumentAction("medium");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, install.getMedium());
            jsonWriter.InstrumentAction("source");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, install.getSource());
        }
    }
}
