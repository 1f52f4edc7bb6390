/*
 * Writes the variables of the wallet create-order mutation as JSON name/value pairs taken from the
 * mutation object's getters. Plain values go through the shared string, double and int adapters,
 * customer and postPaymentUrl go through their input-object adapters, and walletName and orderType
 * go through their own type adapters. Every variable is written unconditionally except
 * walletVersionCode, which depends on whether its Optional holds a value.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.WalletCreateOrderMutation;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;
import com.alralin.graphql.type.adapter.OrderTypeEnum_ResponseAdapter;
import com.alralin.graphql.type.adapter.PaymentCallbackInput_InputAdapter;
import com.alralin.graphql.type.adapter.Wallet_ResponseAdapter;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Optional;

public final class WalletCreateOrderMutation_VariablesAdapter {
    public static final WalletCreateOrderMutation_VariablesAdapter INSTANCE = new WalletCreateOrderMutation_VariablesAdapter();

    private WalletCreateOrderMutation_VariablesAdapter() {
    }

    /**
     * Eleven variables are written unconditionally in a fixed order, with walletVersionCode placed
     * between walletName and orderType when present; no beginObject or endObject is called here,
     * so the caller must wrap the output in an object.
     */
    public final void serializeVariables(JsonWriter jsonWriter, WalletCreateOrderMutation walletCreateOrderMutation, CustomScalarAdapters customScalarAdapters, boolean z) throws IOException {
        jsonWriter.name("accountKey");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, walletCreateOrderMutation.getAccountKey());
        jsonWriter.name("merchantKey");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, walletCreateOrderMutation.getMerchantKey());
        jsonWriter.name("orderNumber");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, walletCreateOrderMutation.getOrderNumber());
        jsonWriter.name("amount");
        // amount goes through the non-null doubleAdapter here, whereas the response reads its
        // amount as a nullable double.
        Adapters.doubleAdapter.toJson(jsonWriter, customScalarAdapters, walletCreateOrderMutation.getAmount());
        jsonWriter.name("customer");
        // The customer object's fields are written by Customer_InputAdapter through the
        // Adapters.obj wrapper, nested under this name.
        Adapters.obj(Customer_InputAdapter.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, walletCreateOrderMutation.getCustomer());
        jsonWriter.name("deviceId");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, walletCreateOrderMutation.getDeviceId());
        jsonWriter.name("checksum");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, walletCreateOrderMutation.getChecksum());
        jsonWriter.name("base64Request");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, walletCreateOrderMutation.getBase64Request());
        jsonWriter.name("postPaymentUrl");
        Adapters.obj(PaymentCallbackInput_InputAdapter.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, walletCreateOrderMutation.getPostPaymentUrl());
        jsonWriter.name("walletName");
        Wallet_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, walletCreateOrderMutation.getWalletName());
        // the optional version code is only written when a value was supplied
        if (walletCreateOrderMutation.getWalletVersionCode() instanceof Optional.Present) {
            jsonWriter.name("walletVersionCode");
            // The cast relies on the instanceof check above; a Present that holds null still has
            // its name written, and its value goes through nullableIntAdapter.
            Adapters.optional(Adapters.nullableIntAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present) walletCreateOrderMutation.getWalletVersionCode());
        }
        jsonWriter.name("orderType");
        OrderTypeEnum_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, walletCreateOrderMutation.getOrderType());
    }
}
