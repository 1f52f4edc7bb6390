/*
 * Converts the response of the auth-code login query between JSON and its model objects. Data
 * reads or writes the single required top-level field loginWithAuthCode and hands its content to
 * the nested LoginWithAuthCode adapter, which handles two required string fields, accessToken and
 * refreshToken, through MediaSessionCompat1.BuildConfig. Each adapter is a stateless singleton
 * with a static RESPONSE_NAMES list whose order fixes the index the reader reports for each field,
 * so that list and the branches in fromJson must change together.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.LoginWithAuthCodeQuery;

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

public final class LoginWithAuthCodeQuery_ResponseAdapter {

    public static final LoginWithAuthCodeQuery_ResponseAdapter INSTANCE = new LoginWithAuthCodeQuery_ResponseAdapter();

    private LoginWithAuthCodeQuery_ResponseAdapter() {
    }

    public static final class Data implements setSessionActivity<LoginWithAuthCodeQuery.Data> {

        public static final Data INSTANCE = new Data();

        private static final List<String> RESPONSE_NAMES;

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public LoginWithAuthCodeQuery.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");

            LoginWithAuthCodeQuery.LoginWithAuthCode authCodeLogin = null;

            // Index 0 is the only field consumed; if it repeats, the last parsed object is kept.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                authCodeLogin = (LoginWithAuthCodeQuery.LoginWithAuthCode) MediaSessionCompat1.InstrumentAction((setSessionActivity) LoginWithAuthCode.INSTANCE,
                        false,
                        1).fromJson(reader, customScalarAdapters);
            }

            // A response without loginWithAuthCode is rejected: the reader and field name go to
            // onAddQueueItem.Instrument and a KotlinNothingValueException is thrown instead of
            // returning Data.
            if (authCodeLogin == null) {
                onAddQueueItem.Instrument(reader, "loginWithAuthCode");
                throw new KotlinNothingValueException();
            } else {
                return new LoginWithAuthCodeQuery.Data(authCodeLogin);
            }
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, LoginWithAuthCodeQuery.Data value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");

            // Writes the field-name call and then the child through the same wrapped adapter used
            // for reading.
            writer.InstrumentAction("loginWithAuthCode");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) LoginWithAuthCode.INSTANCE,
                    false,
                    1).toJson(writer, customScalarAdapters, value.getLoginWithAuthCode());
        }

        static {
            RESPONSE_NAMES = getAttributeDouble.Instrument("loginWithAuthCode");
        }
    }

    public static final class LoginWithAuthCode implements setSessionActivity<LoginWithAuthCodeQuery.LoginWithAuthCode> {

        public static final LoginWithAuthCode INSTANCE = new LoginWithAuthCode();

        /**
         * accessToken maps to index 0 and refreshToken to 1; swapping them would swap the values
         * read.
         */
        private static final List<String> RESPONSE_NAMES;

        private LoginWithAuthCode() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public LoginWithAuthCodeQuery.LoginWithAuthCode fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");

            String accessToken = null;
            String refreshToken = null;

            // Reads fields until the reader reports no further known field; both are required.
            while (true) {
                // Any index other than 0 or 1 ends the loop, so there is no third branch here.
                int fieldIndex = reader.valueOf(RESPONSE_NAMES);
                if (fieldIndex != 0) {
                    if (fieldIndex != 1) {
                        // accessToken is checked first. Example: a body with only accessToken
                        // gives index 0, then an end index; refreshToken is still null, so
                        // "refreshToken" is reported and the exception is thrown.
                        if (accessToken == null) {
                            onAddQueueItem.Instrument(reader, "accessToken");
                            throw new KotlinNothingValueException();
                        }
                        if (refreshToken == null) {
                            onAddQueueItem.Instrument(reader, "refreshToken");
                            throw new KotlinNothingValueException();
                        }
                        return new LoginWithAuthCodeQuery.LoginWithAuthCode(accessToken, refreshToken);
                    }

                    refreshToken = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                    continue;
                }

                accessToken = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            }
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, LoginWithAuthCodeQuery.LoginWithAuthCode value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");

            // Fields are written in RESPONSE_NAMES order, each value after a call carrying its
            // name.
            writer.InstrumentAction("accessToken");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getAccessToken());
            writer.InstrumentAction("refreshToken");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getRefreshToken());
        }

        static {
            RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"accessToken", "refreshToken"});
        }
    }
}
