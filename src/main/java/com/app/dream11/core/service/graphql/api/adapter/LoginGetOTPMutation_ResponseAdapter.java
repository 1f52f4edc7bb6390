/*
 * Turns the JSON result of the OTP login mutation into LoginGetOTPMutation objects and writes them
 * back out. Data reads the one top-level field, loginGetOTP, and hands its object to LoginGetOTP.
 * LoginGetOTP collects six fields by their index in RESPONSE_NAMES and then requires each of them
 * to have been present. Data also rejects a response that lacks loginGetOTP, so a missing field
 * anywhere fails parsing rather than yielding partial data. toJson writes the same keys in list
 * order.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.LoginGetOTPMutation;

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

public final class LoginGetOTPMutation_ResponseAdapter {
    public static final LoginGetOTPMutation_ResponseAdapter INSTANCE;

    public static final class Data implements setSessionActivity<LoginGetOTPMutation.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * loginGetOTP is the only name, so index 0 is the only result that keeps the loop going.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("loginGetOTP");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public LoginGetOTPMutation.Data fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            LoginGetOTPMutation.LoginGetOTP loginGetOTP = null;
            // A repeated loginGetOTP key is parsed again and the last value is kept.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                // A single wrapping call surrounds LoginGetOTP.INSTANCE here, matching toJson, and
                // the result is checked for absence just below.
                loginGetOTP = (LoginGetOTPMutation.LoginGetOTP) MediaSessionCompat1.InstrumentAction((setSessionActivity) LoginGetOTP.INSTANCE, false, 1).fromJson(jsonReader, customScalarAdapters);
            }
            // The top-level object is required: if the key never appeared, loginGetOTP stays null
            // and the missing name is reported.
            if (loginGetOTP != null) {
                return new LoginGetOTPMutation.Data(loginGetOTP);
            }
            // The throw after this call means the method never returns from this path.
            onAddQueueItem.Instrument(jsonReader, "loginGetOTP");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, LoginGetOTPMutation.Data data) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(data, "");
            jsonWriter.InstrumentAction("loginGetOTP");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) LoginGetOTP.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, data.getLoginGetOTP());
        }
    }

    static {
        LoginGetOTPMutation_ResponseAdapter loginGetOTPMutation_ResponseAdapter = new LoginGetOTPMutation_ResponseAdapter();
        INSTANCE = loginGetOTPMutation_ResponseAdapter;
    }

    private LoginGetOTPMutation_ResponseAdapter() {
    }

    public static final class LoginGetOTP implements setSessionActivity<LoginGetOTPMutation.LoginGetOTP> {
        public static final LoginGetOTP INSTANCE = new LoginGetOTP();
        /**
         * Indices are message 0, successful 1, otpAttemptCount 2, retryAfter 3, resendButtonActive
         * 4 and remainingResendCount 5; the branch numbers in fromJson depend on this order.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"message", "successful", "otpAttemptCount", "retryAfter", "resendButtonActive", "remainingResendCount"});

        private LoginGetOTP() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public LoginGetOTPMutation.LoginGetOTP fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            // The local names do not follow field order: str is message, str2 is successful, and
            // num to num4 hold otpAttemptCount, retryAfter, resendButtonActive and
            // remainingResendCount.
            String str = null;
            Integer num = null;
            Integer num2 = null;
            Integer num3 = null;
            Integer num4 = null;
            String str2 = null;
            while (true) {
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    str = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                } else if (valueOf == 1) {
                    // successful is read as a string through the same adapter as message and
                    // stored in str2.
                    str2 = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                } else if (valueOf == 2) {
                    num = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
                } else if (valueOf == 3) {
                    num2 = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
                } else if (valueOf == 4) {
                    num3 = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
                } else if (valueOf != 5) {
                    // The checks run in the order message, successful, otpAttemptCount,
                    // retryAfter, resendButtonActive, remainingResendCount, and only the first
                    // missing field is reported; for example a response holding only message and
                    // successful reports otpAttemptCount.
                    if (str == null) {
                        onAddQueueItem.Instrument(jsonReader, "message");
                        throw new KotlinNothingValueException();
                    } else if (str2 != null) {
                        if (num == null) {
                            onAddQueueItem.Instrument(jsonReader, "otpAttemptCount");
                            throw new KotlinNothingValueException();
                        }
                        int intValue = num.intValue();
                        if (num2 == null) {
                            onAddQueueItem.Instrument(jsonReader, "retryAfter");
                            throw new KotlinNothingValueException();
                        }
                        int intValue2 = num2.intValue();
                        if (num3 == null) {
                            onAddQueueItem.Instrument(jsonReader, "resendButtonActive");
                            throw new KotlinNothingValueException();
                        }
                        int intValue3 = num3.intValue();
                        if (num4 != null) {
                            // Arguments are message and successful, then the four integers unboxed
                            // in list order; for example counts read as 1, 30, 0 and 2 become the
                            // last four arguments in that order.
                            return new LoginGetOTPMutation.LoginGetOTP(str, str2, intValue, intValue2, intValue3, num4.intValue());
                        }
                        onAddQueueItem.Instrument(jsonReader, "remainingResendCount");
                        throw new KotlinNothingValueException();
                    } else {
                        onAddQueueItem.Instrument(jsonReader, "successful");
                        throw new KotlinNothingValueException();
                    }
                } else {
                    // remainingResendCount lands here for index 5 and is cast from the integer
                    // adapter like the other counts.
                    num4 = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, LoginGetOTPMutation.LoginGetOTP loginGetOTP) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(loginGetOTP, "");
            // Each of the six keys is written unconditionally in RESPONSE_NAMES order, using the
            // adapter fromJson reads that key with.
            jsonWriter.InstrumentAction("message");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, loginGetOTP.getMessage());
            jsonWriter.InstrumentAction("successful");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, loginGetOTP.getSuccessful());
            jsonWriter.InstrumentAction("otpAttemptCount");
            MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, loginGetOTP.getOtpAttemptCount());
            jsonWriter.InstrumentAction("retryAfter");
            MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, loginGetOTP.getRetryAfter());
            jsonWriter.InstrumentAction("resendButtonActive");
            MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, loginGetOTP.getResendButtonActive());
            jsonWriter.InstrumentAction("remainingResendCount");
            MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, loginGetOTP.getRemainingResendCount());
        }
    }
}
