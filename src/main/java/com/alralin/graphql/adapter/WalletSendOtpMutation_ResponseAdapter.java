/*
 * Converts the JSON response of the send-OTP wallet mutation to and from WalletSendOtpMutation's
 * model objects. Data reads the single walletOtpSend key and hands its object to the WalletOtpSend
 * adapter, which reads status and validateToken. Both levels reject a response that lacks a
 * required key. Writing walks the same two levels in the same key order.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.WalletSendOtpMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.CommonAdapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Preconditions;
import o.ResponseErrors;
import o.ResponseNames;

public final class WalletSendOtpMutation_ResponseAdapter {
    private WalletSendOtpMutation_ResponseAdapter() {
    }

    public static final WalletSendOtpMutation_ResponseAdapter INSTANCE = new WalletSendOtpMutation_ResponseAdapter();

    public static final class Data implements Adapter<WalletSendOtpMutation.Data> {
        @Override public WalletSendOtpMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Preconditions.checkNotNull(reader, "");
            Preconditions.checkNotNull(customScalarAdapters, "");
            WalletSendOtpMutation.WalletOtpSend walletOtpSend = null;
            // Loops while the reported name is index 0, so a repeated key overwrites the earlier
            // value.
            while(reader.valueOf(RESPONSE_NAMES) == 0) {
                walletOtpSend = CommonAdapters.obj(WalletOtpSend.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            }
            // missingField reports the absent key, and the throw after it means construction never
            // receives null.
            if (walletOtpSend == null) {
                ResponseErrors.missingField(reader, "walletOtpSend");
                throw new KotlinNothingValueException();
            }
            return new WalletSendOtpMutation.Data(walletOtpSend);
        }

        /**
         * Writes walletOtpSend through the same wrapped adapter that fromJson reads it with.
         */
        @Override public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, WalletSendOtpMutation.Data value) throws IOException {
            Preconditions.checkNotNull(jsonWriter, "");
            Preconditions.checkNotNull(customScalarAdapters, "");
            Preconditions.checkNotNull(value, "");
            jsonWriter.name("walletOtpSend");
            CommonAdapters.obj(WalletOtpSend.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, value.getWalletOtpSend());
        }

        public static final Data INSTANCE = new Data();

        private static final List<String> RESPONSE_NAMES = ResponseNames.singleton("walletOtpSend");
    }

    public static final class WalletOtpSend implements Adapter<WalletSendOtpMutation.WalletOtpSend> {
        /**
         * Case 0 reads status and case 1 reads validateToken, matching their positions in
         * RESPONSE_NAMES, and any other result ends the loop. Both fields are required: a response
         * such as {"status": "x"} with no validateToken passes the status check and then fails at
         * the second check.
         */
        @Override public WalletSendOtpMutation.WalletOtpSend fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Preconditions.checkNotNull(reader, "");
            Preconditions.checkNotNull(customScalarAdapters, "");
            String status = null;
            String validateToken = null;
            fields:
            while(true) {
                switch(reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                    status = CommonAdapters.STRING.fromJson(reader, customScalarAdapters);
                    break;
                    case 1:
                    validateToken = CommonAdapters.STRING.fromJson(reader, customScalarAdapters);
                    break;
                    default:
                    break fields;
                }
            }
            if (status == null) {
                ResponseErrors.missingField(reader, "status");
                throw new KotlinNothingValueException();
            }
            // validateToken is a String with the same name as the variable that
            // WalletOtpValidateMutation_VariablesAdapter writes.
            if (validateToken == null) {
                ResponseErrors.missingField(reader, "validateToken");
                throw new KotlinNothingValueException();
            }
            return new WalletSendOtpMutation.WalletOtpSend(status, validateToken);
        }

        /**
         * Writes status, then validateToken, which is the order that fromJson's indices expect.
         */
        @Override public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
                                     WalletSendOtpMutation.WalletOtpSend value) throws IOException {
            Preconditions.checkNotNull(jsonWriter, "");
            Preconditions.checkNotNull(customScalarAdapters, "");
            Preconditions.checkNotNull(value, "");
            jsonWriter.name("status");
            CommonAdapters.STRING.toJson(jsonWriter, customScalarAdapters, value.getStatus());
            jsonWriter.name("validateToken");
            CommonAdapters.STRING.toJson(jsonWriter, customScalarAdapters, value.getValidateToken());
        }

        public static final WalletOtpSend INSTANCE = new WalletOtpSend();

        private static final List<String> RESPONSE_NAMES = ResponseNames.of("status", "validateToken");
    }
}
