/*
 * Converts the response of the two-factor OTP send between JSON and the
 * LoginTwoFactorSendOTPMutation model classes. Data reads the loginTwoFactorSendOTP key through
 * the LoginTwoFactorSendOTP adapter, which reads the single otpResponse key through the
 * OtpResponse adapter. Data and control therefore run down three levels and come back up as built
 * objects. Each adapter is a stateless singleton reached through INSTANCE, and its RESPONSE_NAMES
 * positions are the indexes its fromJson acts on. The OtpResponse adapter here reads and writes
 * the same seven keys, with the same required fields, as the one in the credentials-check response
 * adapter.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.LoginTwoFactorSendOTPMutation;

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
 * A JSON response adapter for the [LoginTwoFactorSendOTPMutation.Data] type.
 */
public final class LoginTwoFactorSendOTPMutation_ResponseAdapter {
    /**
     * Shared instance of the outer holder; the private constructor keeps it the only one.
     */
    public static final LoginTwoFactorSendOTPMutation_ResponseAdapter INSTANCE = new LoginTwoFactorSendOTPMutation_ResponseAdapter();

    private LoginTwoFactorSendOTPMutation_ResponseAdapter() {
    }

    /**
     * Adapter for the top-level Data; it refuses to build a Data without loginTwoFactorSendOTP.
     */
    public static final class Data implements setSessionActivity<LoginTwoFactorSendOTPMutation.Data> {
        public static final Data INSTANCE = new Data();

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * The only key read at this level; its index 0 drives the loop in fromJson.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("loginTwoFactorSendOTP");

        private Data() {
        }

        public LoginTwoFactorSendOTPMutation.Data fromJson(JsonReader reader,
                MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP loginTwoFactorSendOTP = null;
            // Repeats while index 0 comes back, so a repeated key replaces the earlier object; any
            // other index stops reading.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                loginTwoFactorSendOTP = (LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP) MediaSessionCompat1.InstrumentAction((setSessionActivity) LoginTwoFactorSendOTP.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            }
            // If the key was missing, its name goes to onAddQueueItem.Instrument and
            // KotlinNothingValueException is thrown if that call returns, so the method never
            // yields a Data with a null field.
            if (loginTwoFactorSendOTP == null) {
                onAddQueueItem.Instrument(reader, "loginTwoFactorSendOTP");
                throw new KotlinNothingValueException();
            }
            return new LoginTwoFactorSendOTPMutation.Data(loginTwoFactorSendOTP);
        }

        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                LoginTwoFactorSendOTPMutation.Data data) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(data, "");
            writer.InstrumentAction("loginTwoFactorSendOTP");
            // Uses the same InstrumentAction wrapping, with false and 1, as fromJson.
            MediaSessionCompat1.InstrumentAction((setSessionActivity) LoginTwoFactorSendOTP.INSTANCE, false, 1).toJson(writer, customScalarAdapters, data.getLoginTwoFactorSendOTP());
        }
    }

    /**
     * Adapter for the middle object; its one field, otpResponse, is optional.
     */
    public static final class LoginTwoFactorSendOTP implements setSessionActivity<LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP> {
        public static final LoginTwoFactorSendOTP INSTANCE = new LoginTwoFactorSendOTP();

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("otpResponse");

        private LoginTwoFactorSendOTP() {
        }

        public LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP fromJson(JsonReader reader,
                MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            LoginTwoFactorSendOTPMutation.OtpResponse otpResponse = null;
            // Unlike Data, the loop here has no null check after it, so a response with no
            // otpResponse key gives a LoginTwoFactorSendOTP holding null.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                // Two wrappers sit around OtpResponse.INSTANCE, InstrumentAction with false and 1
                // and then Instrument. toJson below uses the same stack, as does the
                // credentials-check adapter for its otpResponse.
                otpResponse = (LoginTwoFactorSendOTPMutation.OtpResponse) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) OtpResponse.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            }
            return new LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP(otpResponse);
        }

        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("otpResponse");
            // Writes the name, then the nested value through the same double wrapping used for
            // reading.
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) OtpResponse.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getOtpResponse());
        }
    }

    /**
     * Adapter for the OTP status. userIdentifier and the four counts are required; message and
     * successful are optional.
     */
    public static final class OtpResponse implements setSessionActivity<LoginTwoFactorSendOTPMutation.OtpResponse> {
        public static final OtpResponse INSTANCE = new OtpResponse();

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Case numbers in fromJson follow these positions; for example, otpAttemptCount at
         * position 5 is read by case 5.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"userIdentifier", "remainingResendCount", "retryAfter",
                "message", "successful", "otpAttemptCount", "resendButtonActive"});

        private OtpResponse() {
        }

        public LoginTwoFactorSendOTPMutation.OtpResponse fromJson(JsonReader reader,
                MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String userIdentifier = null;
            // Counts are kept as Number until the end so that a missing key shows up as null.
            Number remainingResendCount = null;
            Number retryAfter = null;
            String message = null;
            Boolean successful = null;
            Number otpAttemptCount = null;
            Number resendButtonActive = null;
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0: {
                        // userIdentifier uses MediaSessionCompat1.BuildConfig, while message uses
                        // MediaSessionCompat1.aha and the counts use
                        // MediaSessionCompat1.getEntries.
                        userIdentifier = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 1: {
                        remainingResendCount = MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 2: {
                        retryAfter = MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 3: {
                        message = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 4: {
                        successful = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 5: {
                        otpAttemptCount = MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 6: {
                        resendButtonActive = MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    default: {
                        // Required fields are checked one at a time in this order, and each int
                        // conversion happens right after its check. A body missing only
                        // resendButtonActive passes four checks and fails on the fifth.
                        if (userIdentifier == null) {
                            onAddQueueItem.Instrument(reader, "userIdentifier");
                            throw new KotlinNothingValueException();
                        }
                        if (remainingResendCount == null) {
                            onAddQueueItem.Instrument(reader, "remainingResendCount");
                            throw new KotlinNothingValueException();
                        }
                        // Number.intValue may round or truncate, so only whole values within int
                        // range survive unchanged.
                        int intValue = remainingResendCount.intValue();
                        if (retryAfter == null) {
                            onAddQueueItem.Instrument(reader, "retryAfter");
                            throw new KotlinNothingValueException();
                        }
                        int intValue2 = retryAfter.intValue();
                        if (otpAttemptCount == null) {
                            onAddQueueItem.Instrument(reader, "otpAttemptCount");
                            throw new KotlinNothingValueException();
                        }
                        int intValue3 = otpAttemptCount.intValue();
                        if (resendButtonActive == null) {
                            onAddQueueItem.Instrument(reader, "resendButtonActive");
                            throw new KotlinNothingValueException();
                        }
                        // message and successful are passed as read and may be null.
                        return new LoginTwoFactorSendOTPMutation.OtpResponse(userIdentifier, intValue, intValue2, message, successful,
                            intValue3, resendButtonActive.intValue());
                    }
                }
            }
        }

        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                LoginTwoFactorSendOTPMutation.OtpResponse value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("userIdentifier");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getUserIdentifier());
            writer.InstrumentAction("remainingResendCount");
            // The ints are boxed back with Integer.valueOf to match the Number-typed adapter used
            // when reading.
            MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, Integer.valueOf(value.getRemainingResendCount()));
            writer.InstrumentAction("retryAfter");
            MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, Integer.valueOf(value.getRetryAfter()));
            writer.InstrumentAction("message");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getMessage());
            writer.InstrumentAction("successful");
            MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.getSuccessful());
            writer.InstrumentAction("otpAttemptCount");
            MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, Integer.valueOf(value.getOtpAttemptCount()));
            writer.InstrumentAction("resendButtonActive");
            MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, Integer.valueOf(value.getResendButtonActive()));
        }
    }
}
