/*
 * Reads and writes the Provider enum as a JSON string. Decoding checks the raw string and maps it
 * through safeValueOf, and encoding writes getRawValue().
 */
package com.alralin.graphql.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.type.Provider;

import java.io.IOException;

import o.Adapter;
import o.JsonWriter;
import o.ScalarTypeAdapters;
import o.Utils;

public final class Provider_ResponseAdapter implements Adapter<Provider> {
  public static final Provider_ResponseAdapter INSTANCE = new Provider_ResponseAdapter();

  private Provider_ResponseAdapter() {
  }

  @Override
  public Provider fromJson(JsonReader reader, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    String rawValue = reader.MapInfo();
    // checkNotNull is applied to the raw string before it is handed to
    // Provider.Companion.safeValueOf.
    Utils.checkNotNull(rawValue);
    return Provider.Companion.safeValueOf(rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, ScalarTypeAdapters scalarTypeAdapters, Provider value) throws IOException {
    writer.value(value.getRawValue());
  }
}
