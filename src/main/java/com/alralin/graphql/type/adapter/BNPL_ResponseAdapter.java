/*
 * Converts the BNPL enum to and from its JSON string form. fromJson reads one string token and
 * resolves it through the companion's safeValueOf, and toJson writes the raw value string back.
 * The adapter holds no state of its own, so the single INSTANCE is shared across calls.
 */
package com.alralin.graphql.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.type.BNPL;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import o.Adapter;
import o.CustomScalarAdapters;
import o.JsonWriter;

public final class BNPL_ResponseAdapter implements Adapter<BNPL> {
  public static final BNPL_ResponseAdapter INSTANCE = new BNPL_ResponseAdapter();

  private BNPL_ResponseAdapter() {
  }

  @Override
  @NotNull
  public BNPL fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
    String it = reader.nextString();
    return BNPL.Companion.safeValueOf(it);
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
      @NotNull BNPL value) throws IOException {
    writer.value(value.getRawValue());
  }
}
