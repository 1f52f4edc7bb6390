/*
 * Reads StatType values from JSON strings and writes them back as raw values, one token per call.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.StatType;

import java.io.IOException;

public final class StatType_ResponseAdapter implements Adapter<StatType> {
  /**
   * Stateless singleton; the private constructor keeps callers on this instance.
   */
  public static final StatType_ResponseAdapter INSTANCE = new StatType_ResponseAdapter();

  private StatType_ResponseAdapter() {
  }

  @Override
  public StatType fromJson(JsonReader reader, CustomScalarAdapters handler) throws IOException {
    // Consumes exactly one string token and checks it before mapping.
    String _string = reader.nextString();
    Utils.checkNotNull(_string);

    return StatType.Companion.safeValueOf(_string);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters handler,
      StatType value) throws IOException {
    // Emits the raw value, so output matches the form the server sent.
    writer.value(value.getRawValue());
  }
}
