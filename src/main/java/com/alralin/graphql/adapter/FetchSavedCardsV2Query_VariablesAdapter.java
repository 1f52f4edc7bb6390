/*
 * Writes the variables of the saved-cards query into a JSON object that the caller has already
 * opened. Plain strings and the amount go through the built-in string and double adapters. The
 * payment flow and validation version values are written directly through their own adapter
 * singletons, with no wrapper. Every field is written on every call, in a fixed order.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.FetchSavedCardsV2Query;
import com.alralin.graphql.type.adapter.PaymentFlow_ResponseAdapter;
import com.alralin.graphql.type.adapter.ValidationVersion_ResponseAdapter;

import java.io.IOException;

import o.Adapters;
import o.ExecutionContext;
import o.Intrinsics;
import o.JsonWriter;

public final class FetchSavedCardsV2Query_VariablesAdapter {
    /**
     * Singleton with a private constructor; it keeps no state between calls.
     */
    public static final FetchSavedCardsV2Query_VariablesAdapter INSTANCE = new FetchSavedCardsV2Query_VariablesAdapter();

    private FetchSavedCardsV2Query_VariablesAdapter() {
    }

    /**
     * Each name() call must be followed by exactly one value write, so moving a field means moving
     * both lines together.
     */
    public final void serializeVariables(JsonWriter jsonWriter, FetchSavedCardsV2Query fetchSavedCardsV2Query, ExecutionContext executionContext, boolean withDefaultValues) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "");
        Intrinsics.checkNotNullParameter(fetchSavedCardsV2Query, "");
        Intrinsics.checkNotNullParameter(executionContext, "");
        jsonWriter.name("customerId");
        Adapters.StringAdapter.toJson(jsonWriter, executionContext, fetchSavedCardsV2Query.getCustomerId());
        jsonWriter.name("paymentFlow");
        // The payment flow is written by its type adapter's singleton directly, with no wrap call,
        // unlike the nested input objects in the other variable adapters.
        PaymentFlow_ResponseAdapter.INSTANCE.toJson(jsonWriter, executionContext, fetchSavedCardsV2Query.getPaymentFlow());
        jsonWriter.name("amount");
        Adapters.DoubleAdapter.toJson(jsonWriter, executionContext, fetchSavedCardsV2Query.getAmount());
        jsonWriter.name("checksum");
        Adapters.StringAdapter.toJson(jsonWriter, executionContext, fetchSavedCardsV2Query.getChecksum());
        jsonWriter.name("accountKey");
        Adapters.StringAdapter.toJson(jsonWriter, executionContext, fetchSavedCardsV2Query.getAccountKey());
        jsonWriter.name("merchantKey");
        Adapters.StringAdapter.toJson(jsonWriter, executionContext, fetchSavedCardsV2Query.getMerchantKey());
        jsonWriter.name("base64Request");
        Adapters.StringAdapter.toJson(jsonWriter, executionContext, fetchSavedCardsV2Query.getBase64Request());
        jsonWriter.name("version");
        // The version comes last and is written by its own adapter singleton in the same way as
        // the payment flow.
        ValidationVersion_ResponseAdapter.INSTANCE.toJson(jsonWriter, executionContext, fetchSavedCardsV2Query.getVersion());
    }
}
