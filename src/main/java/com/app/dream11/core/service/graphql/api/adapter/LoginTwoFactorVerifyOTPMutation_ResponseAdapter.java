/*
 * Converts the response of the two-factor OTP verification mutation between JSON and its model
 * objects, in both directions. Data handles the top-level object, whose single field
 * loginTwoFactorVerifyOTP it passes to the nested LoginTwoFactorVerifyOTP adapter, which in turn
 * reads or writes three string fields through MediaSessionCompat1.aha. Each adapter keeps a static
 * RESPONSE_NAMES list whose order fixes the index the reader reports for each field, so the loops
 * and that list must change together. Both adapters are stateless singletons reached through
 * INSTANCE, with private constructors.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.LoginTwoFactorVerifyOTPMutation;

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

public final class LoginTwoFactorVerifyOTPMutation_ResponseAdapter {

    public static final LoginTwoFactorVerifyOTPMutation_ResponseAdapter INSTANCE = new LoginTwoFactorVerifyOTPMutation_ResponseAdapter();

    private LoginTwoFactorVerifyOTPMutation_ResponseAdapter() {
    }

    public static final class Data implements setSessionActivity<LoginTwoFactorVerifyOTPMutation.Data> {

        public static final Data INSTANCE = new Data();

        /**
         * Holds only "loginTwoFactorVerifyOTP", so index 0 is the only field this adapter
         * consumes.
         */
        private static final List<String> RESPONSE_NAMES;

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public LoginTwoFactorVerifyOTPMutation.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");

            LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP verifyOtp = null;

            // Keeps reading while the reader reports index 0; if the field appears more than once,
            // the last parsed object replaces the earlier ones.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                verifyOtp = (LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP) MediaSessionCompat1.InstrumentAction((setSessionActivity) LoginTwoFactorVerifyOTP.INSTANCE,
                        false,
                        1).fromJson(reader, customScalarAdapters);
            }

            // The top-level field is required: when it never appeared, the reader and field name
            // are passed to onAddQueueItem.Instrument and a KotlinNothingValueException is thrown,
            // so no Data is built around a null child.
            if (verifyOtp == null) {
                onAddQueueItem.Instrument(reader, "loginTwoFactorVerifyOTP");
                throw new KotlinNothingValueException();
            } else {
                return new LoginTwoFactorVerifyOTPMutation.Data(verifyOtp);
            }
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, LoginTwoFactorVerifyOTPMutation.Data value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");

            // Output mirrors fromJson: one call carrying the field name, then the same wrapped
            // nested adapter writes the child object.
            writer.InstrumentAction("loginTwoFactorVerifyOTP");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) LoginTwoFactorVerifyOTP.INSTANCE,
                    false,
                    1).toJson(writer, customScalarAdapters, value.getLoginTwoFactorVerifyOTP());
        }

        static {
            RESPONSE_NAMES = getAttributeDouble.Instrument("loginTwoFactorVerifyOTP");
        }
    }

    public static final class LoginTwoFactorVerifyOTP implements setSessionActivity<LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP> {

        public static final LoginTwoFactorVerifyOTP INSTANCE = new LoginTwoFactorVerifyOTP();

        /**
         * Order matters: accessToken is index 0, refreshToken 1 and message 2, matching the
         * branches in fromJson.
         */
        private static final List<String> RESPONSE_NAMES;

        private LoginTwoFactorVerifyOTP() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");

            // Unlike LoginVerifyOTP and LoginWithAuthCode in this package, none of these three
            // fields is checked before the result is built, so any field absent from the response
            // stays null in the returned object.
            String accessToken = null;
            String refreshToken = null;
            String message = null;

            // Reads fields until the reader reports no further known field.
            while (true) {
                // Example: a body with refreshToken then message yields indices 1 and 2, filling
                // those two, and the next index outside 0 to 2 returns the object with accessToken
                // still null. A repeated field overwrites its earlier value.
                int fieldIndex = reader.valueOf(RESPONSE_NAMES);
                if (fieldIndex != 0) {
                    if (fieldIndex != 1) {
                        if (fieldIndex != 2) {
                            return new LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP(accessToken, refreshToken, message);
                        }

                        message = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        continue;
                    }

                    refreshToken = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                    continue;
                }

                // Index 0 falls through to here and the loop reads the next field without a
                // continue.
                accessToken = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            }
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");

            // Fields are written in RESPONSE_NAMES order, each value preceded by a call carrying
            // its name.
            writer.InstrumentAction("accessToken");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getAccessToken());
            writer.InstrumentAction("refreshToken");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getRefreshToken());
            writer.InstrumentAction("message");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getMessage());
        }

        static {
            RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"accessToken", "refreshToken", "message"});
        }
    }
}
