/*
 * Turns the ValidationVersion enum into its JSON string and back, with a private constructor so
 * only INSTANCE exists.
 */
package com.alralin.graphql.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.type.ValidationVersion;

import java.io.IOException;

import o.Adapter;
import o.JsonWriter;
import o.ScalarTypeAdapters;
import o.Utils;

public final class ValidationVersion_ResponseAdapter implements Adapter<ValidationVersion> {
  public static final ValidationVersion_ResponseAdapter INSTANCE = new ValidationVersion_ResponseAdapter();

  private ValidationVersion_ResponseAdapter() {
  }

  @Override
  public ValidationVersion fromJson(JsonReader reader, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The value is read as a string, passed to checkNotNull, and then resolved by
    // ValidationVersion.Companion.safeValueOf.
    String rawValue = reader.MapInfo();
    Utils.checkNotNull(rawValue);
    return ValidationVersion.Companion.safeValueOf(rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, ScalarTypeAdapters scalarTypeAdapters, ValidationVersion value) throws IOException {
    // Emits the same raw string that fromJson reads back.
    writer.value(value.getRawValue());
  }
}
