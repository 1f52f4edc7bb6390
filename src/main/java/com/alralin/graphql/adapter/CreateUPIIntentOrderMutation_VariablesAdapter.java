/*
 * Writes the variables of the UPI intent order mutation as JSON name/value pairs into a writer
 * that the caller has already opened on an object, because no object is opened or closed here. The
 * pairs are written in a fixed order: six scalar values first, then the customer and post-payment
 * callback objects, and last the optional pspName. Strings use the string adapter and the amount
 * uses the double adapter. Each nested object goes through its own input adapter's singleton,
 * wrapped before use.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.CreateUPIIntentOrderMutation;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;
import com.alralin.graphql.type.adapter.PaymentCallbackInput_InputAdapter;

import java.io.IOException;

import o.Adapters;
import o.ExecutionContext;
import o.Intrinsics;
import o.JsonWriter;
import o.Optional;

public final class CreateUPIIntentOrderMutation_VariablesAdapter {
    /**
     * Shared singleton; the private constructor keeps this the only instance, and the class has no
     * fields that calls could change.
     */
    public static final CreateUPIIntentOrderMutation_VariablesAdapter INSTANCE = new CreateUPIIntentOrderMutation_VariablesAdapter();

    private CreateUPIIntentOrderMutation_VariablesAdapter() {
    }

    /**
     * Each name() call must be followed by exactly one value write, so any reordering has to move
     * a name and its value together. Every field except pspName is always written, whatever the
     * mutation holds.
     */
    public final void serializeVariables(JsonWriter jsonWriter, CreateUPIIntentOrderMutation createUPIIntentOrderMutation, ExecutionContext executionContext, boolean withDefaultValues) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "");
        Intrinsics.checkNotNullParameter(createUPIIntentOrderMutation, "");
        Intrinsics.checkNotNullParameter(executionContext, "");
        jsonWriter.name("accountKey");
        Adapters.StringAdapter.toJson(jsonWriter, executionContext, createUPIIntentOrderMutation.getAccountKey());
        jsonWriter.name("merchantKey");
        Adapters.StringAdapter.toJson(jsonWriter, executionContext, createUPIIntentOrderMutation.getMerchantKey());
        jsonWriter.name("orderNumber");
        Adapters.StringAdapter.toJson(jsonWriter, executionContext, createUPIIntentOrderMutation.getOrderNumber());
        jsonWriter.name("amount");
        Adapters.DoubleAdapter.toJson(jsonWriter, executionContext, createUPIIntentOrderMutation.getAmount());
        jsonWriter.name("checksum");
        Adapters.StringAdapter.toJson(jsonWriter, executionContext, createUPIIntentOrderMutation.getChecksum());
        jsonWriter.name("base64Request");
        Adapters.StringAdapter.toJson(jsonWriter, executionContext, createUPIIntentOrderMutation.getBase64Request());
        jsonWriter.name("customer");
        Adapters.wrap(Customer_InputAdapter.INSTANCE, false, 1).toJson(jsonWriter, executionContext, createUPIIntentOrderMutation.getCustomer());
        jsonWriter.name("postPaymentUrl");
        Adapters.wrap(PaymentCallbackInput_InputAdapter.INSTANCE, false, 1).toJson(jsonWriter, executionContext, createUPIIntentOrderMutation.getPostPaymentUrl());
        // pspName is optional and only written when a value is present
        if (createUPIIntentOrderMutation.getPspName() instanceof Optional.Present) {
            jsonWriter.name("pspName");
            // The present wrapper takes the value out of the Optional.Present before the nullable
            // string adapter writes it. An absent pspName writes neither the name nor a value.
            Adapters.present(Adapters.NullableStringAdapter).toJson(jsonWriter, executionContext, (Optional.Present) createUPIIntentOrderMutation.getPspName());
        }
    }
}
