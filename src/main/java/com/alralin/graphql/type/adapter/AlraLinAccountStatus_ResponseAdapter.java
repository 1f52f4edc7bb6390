/*
 * Maps the AlraLinAccountStatus enum between its JSON string form and the enum type. fromJson
 * consumes one string token and passes it to the companion's safeValueOf for the lookup, and
 * toJson writes the enum's raw value back as a string.
 */
package com.alralin.graphql.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.type.AlraLinAccountStatus;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import o.Adapter;
import o.CustomScalarAdapters;
import o.JsonWriter;

/**
 * Enum adapter for AlraLinAccountStatus. The value is carried as a plain JSON string, and
 * INSTANCE is the single shared copy.
 */
public final class AlraLinAccountStatus_ResponseAdapter implements Adapter<AlraLinAccountStatus> {
  public static final AlraLinAccountStatus_ResponseAdapter INSTANCE = new AlraLinAccountStatus_ResponseAdapter();

  private AlraLinAccountStatus_ResponseAdapter() {
  }

  @Override
  @NotNull
  public AlraLinAccountStatus fromJson(@NotNull JsonReader reader,
      @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
    String it = reader.nextString();
    return AlraLinAccountStatus.Companion.safeValueOf(it);
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
      @NotNull AlraLinAccountStatus value) throws IOException {
    // Emits only a bare value with no field name, so the caller must already have written the name
    // or be inside an array.
    writer.value(value.getRawValue());
  }
}
