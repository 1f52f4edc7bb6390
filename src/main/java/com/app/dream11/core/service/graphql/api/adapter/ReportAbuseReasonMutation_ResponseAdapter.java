/*
 * Maps the JSON response of the report-abuse mutation to ReportAbuseReasonMutation.Data and back.
 * Data reads the top-level reportUser object through a single MediaSessionCompat1.InstrumentAction
 * wrapper around the ReportUser singleton, and ReportUser reads one string field, message. Both
 * sides of each adapter use the same inner adapter, so written JSON can be read back.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.ReportAbuseReasonMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class ReportAbuseReasonMutation_ResponseAdapter {
    public static final ReportAbuseReasonMutation_ResponseAdapter INSTANCE = new ReportAbuseReasonMutation_ResponseAdapter();

    private ReportAbuseReasonMutation_ResponseAdapter() {
    }

    public static final class Data implements setSessionActivity<ReportAbuseReasonMutation.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * reportUser is the only matched name, at index 0; any other reader result ends the loop.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("reportUser");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ReportAbuseReasonMutation.Data fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            ReportAbuseReasonMutation.ReportUser reportUser = null;
            // If reportUser appears more than once, the last value read is kept.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                reportUser = (ReportAbuseReasonMutation.ReportUser) MediaSessionCompat1.InstrumentAction((setSessionActivity) ReportUser.INSTANCE, false, 1).fromJson(jsonReader, customScalarAdapters);
            }
            // reportUser is required: when it was never read, the field name is reported and the
            // throw prevents a Data holding a null object.
            if (reportUser != null) {
                return new ReportAbuseReasonMutation.Data(reportUser);
            }
            onAddQueueItem.Instrument(jsonReader, "reportUser");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ReportAbuseReasonMutation.Data data) throws IOException {
            jsonWriter.InstrumentAction("reportUser");
            // Uses the same single wrapper as fromJson; adding or removing a wrapper on one side
            // alone would put the two out of step.
            MediaSessionCompat1.InstrumentAction((setSessionActivity) ReportUser.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, data.getReportUser());
        }
    }

    public static final class ReportUser implements setSessionActivity<ReportAbuseReasonMutation.ReportUser> {
        public static final ReportUser INSTANCE = new ReportUser();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("message");

        private ReportUser() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ReportAbuseReasonMutation.ReportUser fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            // message has no required check, so a missing field gives a ReportUser with a null
            // message.
            String message = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                message = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
            }
            return new ReportAbuseReasonMutation.ReportUser(message);
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ReportAbuseReasonMutation.ReportUser reportUser) throws IOException {
            jsonWriter.InstrumentAction("message");
            // Written with aha, the adapter that reads it.
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, reportUser.getMessage());
        }
    }
}
