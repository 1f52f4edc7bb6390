/*
 * Writes the variables of the UPI plugin order mutation into a JSON object that the caller has
 * already opened. Six scalar fields come first: order number, amount, checksum, encoded request
 * and the two keys. After them come the post-payment callback, customer and bank account details
 * objects, each through its own wrapped input adapter. Every field is written on each call; none
 * is optional.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.CreateUPIPluginOrderMutation;
import com.alralin.graphql.type.adapter.BankAccountDetails_InputAdapter;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;
import com.alralin.graphql.type.adapter.PaymentCallbackInput_InputAdapter;

import java.io.IOException;

import o.Adapters;
import o.ExecutionContext;
import o.Intrinsics;
import o.JsonWriter;

public final class CreateUPIPluginOrderMutation_VariablesAdapter {
    /**
     * Singleton with a private constructor; it holds no state, so it can be shared.
     */
    public static final CreateUPIPluginOrderMutation_VariablesAdapter INSTANCE = new CreateUPIPluginOrderMutation_VariablesAdapter();

    private CreateUPIPluginOrderMutation_VariablesAdapter() {
    }

    /**
     * The order of the pairs comes from the call sequence below, and each name() must be followed
     * by exactly one value write.
     */
    public final void serializeVariables(JsonWriter jsonWriter, CreateUPIPluginOrderMutation createUPIPluginOrderMutation, ExecutionContext executionContext, boolean withDefaultValues) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "");
        Intrinsics.checkNotNullParameter(createUPIPluginOrderMutation, "");
        Intrinsics.checkNotNullParameter(executionContext, "");
        jsonWriter.name("orderNumber");
        Adapters.StringAdapter.toJson(jsonWriter, executionContext, createUPIPluginOrderMutation.getOrderNumber());
        // The amount is written as a JSON number through the double adapter, not as a string.
        jsonWriter.name("amount");
        Adapters.DoubleAdapter.toJson(jsonWriter, executionContext, createUPIPluginOrderMutation.getAmount());
        jsonWriter.name("checksum");
        Adapters.StringAdapter.toJson(jsonWriter, executionContext, createUPIPluginOrderMutation.getChecksum());
        jsonWriter.name("base64Request");
        Adapters.StringAdapter.toJson(jsonWriter, executionContext, createUPIPluginOrderMutation.getBase64Request());
        jsonWriter.name("accountKey");
        Adapters.StringAdapter.toJson(jsonWriter, executionContext, createUPIPluginOrderMutation.getAccountKey());
        jsonWriter.name("merchantKey");
        Adapters.StringAdapter.toJson(jsonWriter, executionContext, createUPIPluginOrderMutation.getMerchantKey());
        jsonWriter.name("postPaymentUrl");
        Adapters.wrap(PaymentCallbackInput_InputAdapter.INSTANCE, false, 1).toJson(jsonWriter, executionContext, createUPIPluginOrderMutation.getPostPaymentUrl());
        jsonWriter.name("customer");
        Adapters.wrap(Customer_InputAdapter.INSTANCE, false, 1).toJson(jsonWriter, executionContext, createUPIPluginOrderMutation.getCustomer());
        jsonWriter.name("bankAccountDetails");
        // The bank account details object is written by its own input adapter as a nested object
        // after the customer.
        Adapters.wrap(BankAccountDetails_InputAdapter.INSTANCE, false, 1).toJson(jsonWriter, executionContext, createUPIPluginOrderMutation.getBankAccountDetails());
    }
}
