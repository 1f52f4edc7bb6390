/*
 * Converts the response of the OTP login verification mutation between JSON and its model objects.
 * Data reads or writes the single top-level field loginVerifyOTP and delegates its content to the
 * nested LoginVerifyOTP adapter, which handles three string fields through
 * MediaSessionCompat1.BuildConfig. Data's adapter for the child is wrapped once more by
 * MediaSessionCompat1.Instrument in both directions, and Data accepts a missing child, while
 * LoginVerifyOTP rejects any missing field. Each static RESPONSE_NAMES list fixes the index the
 * reader returns for a field name, so its order and the branches in fromJson must stay in step.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.LoginVerifyOTPMutation;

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

public final class LoginVerifyOTPMutation_ResponseAdapter {

    public static final LoginVerifyOTPMutation_ResponseAdapter INSTANCE = new LoginVerifyOTPMutation_ResponseAdapter();

    private LoginVerifyOTPMutation_ResponseAdapter() {
    }

    public static final class Data implements setSessionActivity<LoginVerifyOTPMutation.Data> {

        public static final LoginVerifyOTPMutation_ResponseAdapter.Data INSTANCE = new LoginVerifyOTPMutation_ResponseAdapter.Data();

        private static final List<String> RESPONSE_NAMES;

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public LoginVerifyOTPMutation.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");

            LoginVerifyOTPMutation.LoginVerifyOTP verifyOtp = null;

            // Each index-0 report parses one child object; if the field repeats, only the last one
            // is kept.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                verifyOtp = (LoginVerifyOTPMutation.LoginVerifyOTP) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) LoginVerifyOTP.INSTANCE, false, 1))
                        .fromJson(reader, customScalarAdapters);
            }

            // No null check here: if loginVerifyOTP never appeared, verifyOtp is still null when
            // Data is built, unlike the two-factor and auth-code Data adapters.
            return new LoginVerifyOTPMutation.Data(verifyOtp);
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, LoginVerifyOTPMutation.Data value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");

            writer.InstrumentAction("loginVerifyOTP");
            // Uses the same wrapped adapter chain as fromJson, so reading and writing treat the
            // child the same way.
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) LoginVerifyOTP.INSTANCE,
                    false,
                    1)).toJson(writer, customScalarAdapters, value.getLoginVerifyOTP());
        }

        static {
            RESPONSE_NAMES = getAttributeDouble.Instrument("loginVerifyOTP");
        }
    }

    public static final class LoginVerifyOTP implements setSessionActivity<LoginVerifyOTPMutation.LoginVerifyOTP> {

        public static final LoginVerifyOTPMutation_ResponseAdapter.LoginVerifyOTP INSTANCE = new LoginVerifyOTPMutation_ResponseAdapter.LoginVerifyOTP();

        /**
         * Indices are msg 0, refreshToken 1 and accessToken 2; this differs from the two-factor
         * adapter, where accessToken is index 0.
         */
        private static final List<String> RESPONSE_NAMES;

        private LoginVerifyOTP() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public LoginVerifyOTPMutation.LoginVerifyOTP fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");

            String msg = null;
            String refreshToken = null;
            String accessToken = null;

            // Reads fields until the reader reports no further known field; all three are required.
            while (true) {
                int fieldIndex = reader.valueOf(RESPONSE_NAMES);
                if (fieldIndex != 0) {
                    if (fieldIndex != 1) {
                        if (fieldIndex != 2) {
                            // Checks run in the order msg, refreshToken, accessToken, so when
                            // several are absent the first missing one in that order is reported.
                            // Example: a body with only refreshToken and accessToken yields
                            // indices 1 and 2, then an end index; msg is still null, so "msg" is
                            // reported and KotlinNothingValueException is thrown.
                            if (msg == null) {
                                onAddQueueItem.Instrument(reader, "msg");
                                throw new KotlinNothingValueException();
                            }
                            if (refreshToken == null) {
                                onAddQueueItem.Instrument(reader, "refreshToken");
                                throw new KotlinNothingValueException();
                            }
                            if (accessToken == null) {
                                onAddQueueItem.Instrument(reader, "accessToken");
                                throw new KotlinNothingValueException();
                            }
                            // Constructor argument order is msg, refreshToken, accessToken,
                            // matching RESPONSE_NAMES rather than the two-factor model's order.
                            return new LoginVerifyOTPMutation.LoginVerifyOTP(msg, refreshToken, accessToken);
                        }

                        accessToken = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        continue;
                    }

                    refreshToken = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                    continue;
                }

                // Index 0 falls through to here; a repeated field overwrites the earlier value.
                msg = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            }
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, LoginVerifyOTPMutation.LoginVerifyOTP value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");

            // Writes the three fields in RESPONSE_NAMES order, each value after a call carrying
            // its name.
            writer.InstrumentAction("msg");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMsg());
            writer.InstrumentAction("refreshToken");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getRefreshToken());
            writer.InstrumentAction("accessToken");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getAccessToken());
        }

        static {
            RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"msg", "refreshToken", "accessToken"});
        }
    }
}
