/*
 * Writes the seven variables of WalletSendOtpMutation as JSON name and value pairs, in a fixed
 * order with none left out. Its keys are those of the validate mutation's variables adapter minus
 * otp, validateToken and the two optional keys. For the shared keys it uses the same adapters:
 * STRING for strings, the wrapped Customer input adapter for customer, and Wallet_ResponseAdapter
 * for walletName.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.WalletSendOtpMutation;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;
import com.alralin.graphql.type.adapter.Wallet_ResponseAdapter;

import java.io.IOException;

import o.CommonAdapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Preconditions;

public final class WalletSendOtpMutation_VariablesAdapter {
    private WalletSendOtpMutation_VariablesAdapter() {
    }

    public static final WalletSendOtpMutation_VariablesAdapter INSTANCE = new WalletSendOtpMutation_VariablesAdapter();

    /**
     * Rejects a null writer, mutation or adapters before anything is written. Each name call must
     * come before its value write, since dropping or swapping one would leave a value without its
     * key.
     */
    public final void serializeVariables(JsonWriter jsonWriter, WalletSendOtpMutation value, CustomScalarAdapters customScalarAdapters,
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
        jsonWriter.name("base64Request");
        CommonAdapters.STRING.toJson(jsonWriter, customScalarAdapters, value.getBase64Request());
        jsonWriter.name("checksum");
        CommonAdapters.STRING.toJson(jsonWriter, customScalarAdapters, value.getChecksum());
        jsonWriter.name("deviceId");
        CommonAdapters.STRING.toJson(jsonWriter, customScalarAdapters, value.getDeviceId());
        jsonWriter.name("walletName");
        Wallet_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, value.getWalletName());
    }
}
