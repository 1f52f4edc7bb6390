/*
 * Maps the HealthStatus enum between its JSON string form and the enum type. fromJson consumes one
 * string token and resolves it through the companion's safeValueOf, and toJson writes the enum's
 * raw value. The stateless INSTANCE is the only object ever built.
 */
package com.alralin.graphql.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.type.HealthStatus;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import o.Adapter;
import o.CustomScalarAdapters;
import o.JsonWriter;

public final class HealthStatus_ResponseAdapter implements Adapter<HealthStatus> {
  public static final HealthStatus_ResponseAdapter INSTANCE = new HealthStatus_ResponseAdapter();

  private HealthStatus_ResponseAdapter() {
  }

  @Override
  @NotNull
  public HealthStatus fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
    String it = reader.nextString();
    // Whatever safeValueOf returns for this string is passed through unchanged, with no further
    // validation in this adapter.
    return HealthStatus.Companion.safeValueOf(it);
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
      @NotNull HealthStatus value) throws IOException {
    writer.value(value.getRawValue());
  }
}
