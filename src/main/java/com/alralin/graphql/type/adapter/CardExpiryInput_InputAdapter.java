/*
 * Writes a CardExpiryInput as the year and month entries of a GraphQL request object. toJson emits
 * year first and then month, each through the string adapter. fromJson always throws, because this
 * input type is never decoded from a response.
 */
package com.alralin.graphql.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.type.CardExpiryInput;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;

public final class CardExpiryInput_InputAdapter implements Adapter<CardExpiryInput> {
  public static final CardExpiryInput_InputAdapter INSTANCE = new CardExpiryInput_InputAdapter();

  private CardExpiryInput_InputAdapter() {
  }

  @Override
  @NotNull
  public CardExpiryInput fromJson(@NotNull JsonReader reader,
      @NotNull CustomScalarAdapters customScalarAdapters) {
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
      @NotNull CardExpiryInput value) throws IOException {
    // Both keys are written unconditionally into an object that the caller has already opened,
    // with no beginObject call here.
    writer.name("year");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getYear());
    writer.name("month");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getMonth());
  }
}
