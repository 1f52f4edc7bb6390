/*
 * Converts the ConsentType enum to and from the JSON string used in GraphQL responses. fromJson
 * reads one string token and looks it up via the companion's safeValueOf, and toJson writes the
 * raw value back. One shared INSTANCE serves all callers.
 */
package com.alralin.graphql.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.type.ConsentType;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import o.Adapter;
import o.CustomScalarAdapters;
import o.JsonWriter;

public final class ConsentType_ResponseAdapter implements Adapter<ConsentType> {
  public static final ConsentType_ResponseAdapter INSTANCE = new ConsentType_ResponseAdapter();

  private ConsentType_ResponseAdapter() {
  }

  @Override
  @NotNull
  public ConsentType fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
    String it = reader.nextString();
    // The returned enum comes straight from safeValueOf, and this adapter adds no checks of its
    // own on the string it read.
    return ConsentType.Companion.safeValueOf(it);
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
      @NotNull ConsentType value) throws IOException {
    writer.value(value.getRawValue());
  }
}
