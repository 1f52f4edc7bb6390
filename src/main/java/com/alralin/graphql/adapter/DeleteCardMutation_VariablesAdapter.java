/*
 * Writes the six string variables of the delete-card mutation (the two keys, the customer id, the
 * card token, the encoded request and the checksum) as name/value pairs into an already-open JSON
 * object, all through the string adapter and in a fixed order.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.DeleteCardMutation;

import java.io.IOException;

import o.Adapters;
import o.ExecutionContext;
import o.Intrinsics;
import o.JsonWriter;

public final class DeleteCardMutation_VariablesAdapter {
    /**
     * Singleton with a private constructor and no state.
     */
    public static final DeleteCardMutation_VariablesAdapter INSTANCE = new DeleteCardMutation_VariablesAdapter();

    private DeleteCardMutation_VariablesAdapter() {
    }

    /**
     * All six fields are written on every call; each name() call is paired with the value write
     * after it.
     */
    public final void serializeVariables(JsonWriter jsonWriter, DeleteCardMutation deleteCardMutation, ExecutionContext executionContext, boolean withDefaultValues) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "");
        Intrinsics.checkNotNullParameter(deleteCardMutation, "");
        Intrinsics.checkNotNullParameter(executionContext, "");
        jsonWriter.name("merchantKey");
        Adapters.StringAdapter.toJson(jsonWriter, executionContext, deleteCardMutation.getMerchantKey());
        jsonWriter.name("accountKey");
        Adapters.StringAdapter.toJson(jsonWriter, executionContext, deleteCardMutation.getAccountKey());
        jsonWriter.name("customerId");
        Adapters.StringAdapter.toJson(jsonWriter, executionContext, deleteCardMutation.getCustomerId());
        jsonWriter.name("token");
        Adapters.StringAdapter.toJson(jsonWriter, executionContext, deleteCardMutation.getToken());
        jsonWriter.name("base64Request");
        Adapters.StringAdapter.toJson(jsonWriter, executionContext, deleteCardMutation.getBase64Request());
        jsonWriter.name("checksum");
        Adapters.StringAdapter.toJson(jsonWriter, executionContext, deleteCardMutation.getChecksum());
    }
}
