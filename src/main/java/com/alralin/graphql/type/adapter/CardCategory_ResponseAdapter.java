package com.alralin.graphql.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.type.CardCategory;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import o.Adapter;
import o.CustomScalarAdapters;
import o.JsonWriter;

/**
 * Turns the CardCategory enum into its JSON string and back. fromJson reads one string and
 * resolves it through the companion's safeValueOf, and toJson writes the raw value. The one
 * stateless INSTANCE is reused because the private constructor blocks other instances.
 */
public final class CardCategory_ResponseAdapter implements Adapter<CardCategory> {
  public static final CardCategory_ResponseAdapter INSTANCE = new CardCategory_ResponseAdapter();

  private CardCategory_ResponseAdapter() {
  }

  @Override
  @NotNull
  public CardCategory fromJson(@NotNull JsonReader reader,
      @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
    String it = reader.nextString();
    return CardCategory.Companion.safeValueOf(it);
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
      @NotNull CardCategory value) throws IOException {
    // No field name is written here, so the caller must supply the name before calling toJson.
    writer.value(value.getRawValue());
  }
}
