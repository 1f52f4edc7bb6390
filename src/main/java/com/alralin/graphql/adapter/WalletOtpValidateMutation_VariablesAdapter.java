/*
 * Writes the variables of WalletOtpValidateMutation as JSON keys, each name followed by its value,
 * in a fixed order. Nine keys are always written. transactionAmount and walletVersionCode are
 * written only when the mutation holds them as Optional.Present, so an absent optional leaves its
 * key out entirely.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.WalletOtpValidateMutation;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;
import com.alralin.graphql.type.adapter.Wallet_ResponseAdapter;

import java.io.IOException;

import o.CommonAdapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Optional;
import o.Preconditions;

public final class WalletOtpValidateMutation_VariablesAdapter {
    private WalletOtpValidateMutation_VariablesAdapter() {
    }

    public static final WalletOtpValidateMutation_VariablesAdapter INSTANCE = new WalletOtpValidateMutation_VariablesAdapter();

    /**
     * Each required value goes through the adapter for its type: strings through STRING, customer
     * through the wrapped Customer input adapter, and walletName through Wallet_ResponseAdapter.
     * otp and validateToken are the keys sent here beyond those of
     * WalletSendOtpMutation_VariablesAdapter.
     */
    public final void serializeVariables(JsonWriter jsonWriter, WalletOtpValidateMutation value, CustomScalarAdapters customScalarAdapters,
                                         boolean withDefaultValues) throws IOException {
        Preconditions.checkNotNull(jsonWriter, "");
        Preconditions.checkNotNull(value, "");
        Preconditions.checkNotNull(customScalarAdapters, "");
        jsonWriter.name("merchantKey");
        CommonAdapters.STRING.toJson(jsonWriter, customScalarAdapters, value.getMerchantKey());
        jsonWriter.name("accountKey");
        CommonAdapters.STRING.toJson(jsonWriter, customScalarAdapters, value.getAccountKey());
        jsonWriter.name("customer");
        CommonAdapters.obj(Customer_InputAdapter.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, value.getCustomer());
        jsonWriter.name("otp");
        CommonAdapters.STRING.toJson(jsonWriter, customScalarAdapters, value.getOtp());
        jsonWriter.name("validateToken");
        CommonAdapters.STRING.toJson(jsonWriter, customScalarAdapters, value.getValidateToken());
        jsonWriter.name("base64Request");
        CommonAdapters.STRING.toJson(jsonWriter, customScalarAdapters, value.getBase64Request());
        jsonWriter.name("checksum");
        CommonAdapters.STRING.toJson(jsonWriter, customScalarAdapters, value.getChecksum());
        jsonWriter.name("deviceId");
        CommonAdapters.STRING.toJson(jsonWriter, customScalarAdapters, value.getDeviceId());
        jsonWriter.name("walletName");
        Wallet_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, value.getWalletName());
        // After the instanceof check, transactionAmount goes through nullable(NULLABLE_DOUBLE) and
        // walletVersionCode through nullable(INT), each of which receives the Present wrapper
        // itself.
        if (value.getTransactionAmount() instanceof Optional.Present) {
            jsonWriter.name("transactionAmount");
            CommonAdapters.nullable(CommonAdapters.NULLABLE_DOUBLE).toJson(jsonWriter, customScalarAdapters, (Optional.Present) value.getTransactionAmount());
        }
        if (value.getWalletVersionCode() instanceof Optional.Present) {
            jsonWriter.name("walletVersionCode");
            CommonAdapters.nullable(CommonAdapters.INT).toJson(jsonWriter, customScalarAdapters, (Optional.Present) value.getWalletVersionCode());
        }
    }
}
