/*
 * Converts the response of the two-factor credentials check between JSON and the
 * LoginTwoFactorCredentialsCheckMutation model classes, using three nested adapters that call each
 * other top down. Data reads the single loginTwoFactorCheckCredentials key and hands it to
 * LoginTwoFactorCheckCredentials, which reads four keys and hands otpResponse to OtpResponse.
 * Built objects then come back up the same chain. Each adapter is a stateless singleton reached
 * through INSTANCE, and the positions in its RESPONSE_NAMES list are the indexes its fromJson
 * switch acts on. toJson walks the same tree in the same key order, passing each name to the
 * writer before its value.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.LoginTwoFactorCredentialsCheckMutation;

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
 * A JSON response adapter for the [LoginTwoFactorCredentialsCheckMutation.Data] type.
 */
public final class LoginTwoFactorCredentialsCheckMutation_ResponseAdapter {
    /**
     * Shared instance of the outer holder, which has no methods of its own; the private
     * constructor stops other code from creating more instances.
     */
    public static final LoginTwoFactorCredentialsCheckMutation_ResponseAdapter INSTANCE = new LoginTwoFactorCredentialsCheckMutation_ResponseAdapter();

    private LoginTwoFactorCredentialsCheckMutation_ResponseAdapter() {
    }

    /**
     * Adapter for the top-level Data object; its only field is required, so fromJson fails rather
     * than return a Data without it.
     */
    public static final class Data implements setSessionActivity<LoginTwoFactorCredentialsCheckMutation.Data> {
        public static final Data INSTANCE = new Data();

        /**
         * Returns the same list that fromJson passes to reader.valueOf, so callers see the exact
         * keys this adapter recognises.
         */
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * One-entry list holding the only key Data reads; index 0 of this list is the value the
         * loop in fromJson waits for.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("loginTwoFactorCheckCredentials");

        private Data() {
        }

        public LoginTwoFactorCredentialsCheckMutation.Data fromJson(JsonReader reader,
                MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials loginTwoFactorCheckCredentials = null;
            // Keeps reading while the selected index is 0. If the key appears twice, it is read
            // twice and the later object replaces the earlier one; any other index ends the loop.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                // The nested adapter is wrapped by MediaSessionCompat1.InstrumentAction with false
                // and 1, and toJson uses the identical wrapping, so reading and writing go through
                // the same adapter chain.
                loginTwoFactorCheckCredentials = (LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials) MediaSessionCompat1.InstrumentAction((setSessionActivity) LoginTwoFactorCheckCredentials.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            }
            // An object with no loginTwoFactorCheckCredentials key leaves the local null. The name
            // is then passed to onAddQueueItem.Instrument, and KotlinNothingValueException is
            // thrown if that call returns, so no Data is ever built with a null field.
            if (loginTwoFactorCheckCredentials == null) {
                onAddQueueItem.Instrument(reader, "loginTwoFactorCheckCredentials");
                throw new KotlinNothingValueException();
            }
            return new LoginTwoFactorCredentialsCheckMutation.Data(loginTwoFactorCheckCredentials);
        }

        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                LoginTwoFactorCredentialsCheckMutation.Data data) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(data, "");
            // Writes the one field name, then hands the nested object to the same wrapped adapter
            // that fromJson reads with.
            writer.InstrumentAction("loginTwoFactorCheckCredentials");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) LoginTwoFactorCheckCredentials.INSTANCE, false, 1).toJson(writer, customScalarAdapters, data.getLoginTwoFactorCheckCredentials());
        }
    }

    /**
     * Adapter for the credentials-check result. Unlike Data and OtpResponse, it checks none of its
     * fields, so any of the four may reach the model constructor as null.
     */
    public static final class LoginTwoFactorCheckCredentials implements setSessionActivity<LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials> {
        public static final LoginTwoFactorCheckCredentials INSTANCE = new LoginTwoFactorCheckCredentials();

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Positions here are the case numbers in fromJson: isMobileVerified 0, maskedMobileNumber
         * 1, userIdentifier 2, otpResponse 3. Reordering this array without changing the switch
         * would route values into the wrong locals.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"isMobileVerified", "maskedMobileNumber", "userIdentifier", "otpResponse"});

        private LoginTwoFactorCheckCredentials() {
        }

        public LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials fromJson(JsonReader reader,
                MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            Boolean isMobileVerified = null;
            String maskedMobileNumber = null;
            String userIdentifier = null;
            LoginTwoFactorCredentialsCheckMutation.OtpResponse otpResponse = null;
            // Loops until valueOf returns an index that matches no case; only then does the
            // default branch build the result, so the method returns once, after the last
            // recognised key.
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0: {
                        // Filled from the MediaSessionCompat1.aga adapter, the same adapter that
                        // reads successful in OtpResponse.
                        isMobileVerified = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 1: {
                        // maskedMobileNumber and userIdentifier here both use
                        // MediaSessionCompat1.aha, while OtpResponse reads its own userIdentifier
                        // with MediaSessionCompat1.BuildConfig, so the two userIdentifier fields
                        // do not go through the same adapter.
                        maskedMobileNumber = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 2: {
                        userIdentifier = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 3: {
                        // OtpResponse.INSTANCE is wrapped twice, first by InstrumentAction with
                        // false and 1 and then by Instrument; toJson repeats the same two wrappers
                        // so both directions match.
                        otpResponse = (LoginTwoFactorCredentialsCheckMutation.OtpResponse) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) OtpResponse.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                        break;
                    }
                    default: {
                        // Fields never seen stay null and are passed on as null. A duplicate key
                        // overwrites the earlier value: isMobileVerified read as true and then as
                        // false ends up false.
                        return new LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials(isMobileVerified, maskedMobileNumber, userIdentifier, otpResponse);
                    }
                }
            }
        }

        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            // Fields are written in RESPONSE_NAMES order, and each name goes to
            // writer.InstrumentAction just before its value is written by the adapter that
            // fromJson uses for that field.
            writer.InstrumentAction("isMobileVerified");
            MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isMobileVerified());
            writer.InstrumentAction("maskedMobileNumber");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getMaskedMobileNumber());
            writer.InstrumentAction("userIdentifier");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getUserIdentifier());
            writer.InstrumentAction("otpResponse");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) OtpResponse.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getOtpResponse());
        }
    }

    /**
     * Adapter for the OTP status object. Five of its seven fields are required; message and
     * successful may be absent and stay null.
     */
    public static final class OtpResponse implements setSessionActivity<LoginTwoFactorCredentialsCheckMutation.OtpResponse> {
        public static final OtpResponse INSTANCE = new OtpResponse();

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Positions 0 to 6 match the switch cases in fromJson; for example, retryAfter sits at
         * position 2 and is handled by case 2.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"userIdentifier", "remainingResendCount", "retryAfter",
                "message", "successful", "otpAttemptCount", "resendButtonActive"});

        private OtpResponse() {
        }

        public LoginTwoFactorCredentialsCheckMutation.OtpResponse fromJson(JsonReader reader,
                MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String userIdentifier = null;
            // While reading, the counts are held as Number so that a missing key stays null; they
            // become int only after the null checks in the default branch.
            Number remainingResendCount = null;
            Number retryAfter = null;
            String message = null;
            Boolean successful = null;
            Number otpAttemptCount = null;
            Number resendButtonActive = null;
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0: {
                        // Read with MediaSessionCompat1.BuildConfig, the same adapter the
                        // variables adapters use to write email and userIdentifier.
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
                        // Checks run in a fixed order: userIdentifier, remainingResendCount,
                        // retryAfter, otpAttemptCount, resendButtonActive. Only the first missing
                        // name is passed to onAddQueueItem.Instrument; for example, an object
                        // lacking both retryAfter and otpAttemptCount reports retryAfter. message
                        // and successful are never checked.
                        if (userIdentifier == null) {
                            onAddQueueItem.Instrument(reader, "userIdentifier");
                            throw new KotlinNothingValueException();
                        }
                        if (remainingResendCount == null) {
                            onAddQueueItem.Instrument(reader, "remainingResendCount");
                            throw new KotlinNothingValueException();
                        }
                        // Number.intValue may round or truncate, so a count with a fraction or
                        // outside int range would not keep its exact value here.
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
                        // message and successful go in as read, possibly null, while the four
                        // counts go in as plain int.
                        return new LoginTwoFactorCredentialsCheckMutation.OtpResponse(userIdentifier, intValue, intValue2, message, successful,
                            intValue3, resendButtonActive.intValue());
                    }
                }
            }
        }

        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                LoginTwoFactorCredentialsCheckMutation.OtpResponse value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("userIdentifier");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getUserIdentifier());
            writer.InstrumentAction("remainingResendCount");
            // The int getters are boxed with Integer.valueOf so the counts pass through the same
            // getEntries adapter that fromJson read them with.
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
