/*
 * Maps the JSON response of the report-message mutation to ReportMessageMutation.Data and back.
 * Data reads the required top-level reportMessage object through one
 * MediaSessionCompat1.InstrumentAction wrapper around the ReportMessage singleton, and
 * ReportMessage reads a single string, message, that may be null. Each toJson mirrors its
 * fromJson, writing the same name with the same adapter.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.ReportMessageMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class ReportMessageMutation_ResponseAdapter {
    public static final ReportMessageMutation_ResponseAdapter INSTANCE = new ReportMessageMutation_ResponseAdapter();

    private ReportMessageMutation_ResponseAdapter() {
    }

    public static final class Data implements setSessionActivity<ReportMessageMutation.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * With a single name, the reader returns 0 for reportMessage and the loop stops on any
         * other result.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("reportMessage");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ReportMessageMutation.Data fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            // Stays null until the field is read; the check below turns a null into an error
            // instead of a Data.
            ReportMessageMutation.ReportMessage reportMessage = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                reportMessage = (ReportMessageMutation.ReportMessage) MediaSessionCompat1.InstrumentAction((setSessionActivity) ReportMessage.INSTANCE, false, 1).fromJson(jsonReader, customScalarAdapters);
            }
            // reportMessage is required: if absent, its name is passed to
            // onAddQueueItem.Instrument and the throw ends the method without a result.
            if (reportMessage != null) {
                return new ReportMessageMutation.Data(reportMessage);
            }
            onAddQueueItem.Instrument(jsonReader, "reportMessage");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ReportMessageMutation.Data data) throws IOException {
            jsonWriter.InstrumentAction("reportMessage");
            // Keeps the same single wrapper as fromJson, so the written shape matches what is
            // read.
            MediaSessionCompat1.InstrumentAction((setSessionActivity) ReportMessage.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, data.getReportMessage());
        }
    }

    public static final class ReportMessage implements setSessionActivity<ReportMessageMutation.ReportMessage> {
        public static final ReportMessage INSTANCE = new ReportMessage();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("message");

        private ReportMessage() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ReportMessageMutation.ReportMessage fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            String message = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                // A repeated message name overwrites the earlier value, and a missing one leaves
                // message null, which the constructor receives as is.
                message = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
            }
            return new ReportMessageMutation.ReportMessage(message);
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ReportMessageMutation.ReportMessage reportMessage) throws IOException {
            jsonWriter.InstrumentAction("message");
            // Written with aha, matching the adapter used in fromJson.
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, reportMessage.getMessage());
        }
    }
}
