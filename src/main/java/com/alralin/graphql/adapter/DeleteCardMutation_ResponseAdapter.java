/*
 * Reads and writes the JSON response of the delete-card mutation. The Data adapter reads its
 * single deleteCard field through the DeleteCard adapter, which in turn reads a single required
 * message string. Each fromJson loops while the reader keeps returning the only known index and
 * fails through a missing-field report if the value never arrived. Each toJson writes the same
 * single field.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.DeleteCardMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Adapters;
import o.ExecutionContext;
import o.Intrinsics;
import o.JsonWriter;
import o.ResponseErrors;
import o.ResponseNames;

public final class DeleteCardMutation_ResponseAdapter {
    public static final DeleteCardMutation_ResponseAdapter INSTANCE = new DeleteCardMutation_ResponseAdapter();

    private DeleteCardMutation_ResponseAdapter() {
    }

    /**
     * Top-level adapter; its only job is to hand the deleteCard object to the nested adapter.
     */
    public static final class Data implements Adapter<DeleteCardMutation.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * One entry, so only index 0 keeps the read loop running.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("deleteCard");

        private Data() {
        }

        @Override
        public DeleteCardMutation.Data fromJson(JsonReader jsonReader, ExecutionContext executionContext) throws IOException {
            Intrinsics.checkNotNullParameter(jsonReader, "");
            Intrinsics.checkNotNullParameter(executionContext, "");
            DeleteCardMutation.DeleteCard deleteCard = null;
            // A repeated deleteCard key replaces the earlier object, and any other reader result
            // ends the loop.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                deleteCard = Adapters.wrap(DeleteCard.INSTANCE, false, 1).fromJson(jsonReader, executionContext);
            }
            if (deleteCard != null) {
                return new DeleteCardMutation.Data(deleteCard);
            }
            // Reached when no deleteCard key was read; the throw keeps the method from ever
            // returning null.
            ResponseErrors.missingField(jsonReader, "deleteCard");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(JsonWriter jsonWriter, ExecutionContext executionContext, DeleteCardMutation.Data data) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "");
            Intrinsics.checkNotNullParameter(executionContext, "");
            Intrinsics.checkNotNullParameter(data, "");
            jsonWriter.name("deleteCard");
            Adapters.wrap(DeleteCard.INSTANCE, false, 1).toJson(jsonWriter, executionContext, data.getDeleteCard());
        }
    }

    /**
     * Converts the deleteCard object, whose only field is the message string.
     */
    public static final class DeleteCard implements Adapter<DeleteCardMutation.DeleteCard> {
        public static final DeleteCard INSTANCE = new DeleteCard();
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("message");

        private DeleteCard() {
        }

        @Override
        public DeleteCardMutation.DeleteCard fromJson(JsonReader jsonReader, ExecutionContext executionContext) throws IOException {
            Intrinsics.checkNotNullParameter(jsonReader, "");
            Intrinsics.checkNotNullParameter(executionContext, "");
            String str = null;
            // Stops at the first result other than 0; if message appears twice, the later value is
            // kept.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                str = Adapters.StringAdapter.fromJson(jsonReader, executionContext);
            }
            // A message read as JSON null through the string adapter would still leave str null,
            // so it ends in the missing-field path as well.
            if (str != null) {
                return new DeleteCardMutation.DeleteCard(str);
            }
            ResponseErrors.missingField(jsonReader, "message");
            throw new KotlinNothingValueException();
        }

        /**
         * Writes only the message field; the enclosing object is opened and closed by the wrapping
         * adapter's caller.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, ExecutionContext executionContext, DeleteCardMutation.DeleteCard deleteCard) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "");
            Intrinsics.checkNotNullParameter(executionContext, "");
            Intrinsics.checkNotNullParameter(deleteCard, "");
            jsonWriter.name("message");
            Adapters.StringAdapter.toJson(jsonWriter, executionContext, deleteCard.getMessage());
        }
    }
}
