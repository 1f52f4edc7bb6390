/*
 * Handles StatusType as a JSON string both ways: reads resolve through the enum's companion
 * lookup, and writes emit its raw value.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.StatusType;

import java.io.IOException;

public final class StatusType_ResponseAdapter implements
    Adapter<StatusType> {
  /**
   * One shared instance, since neither method keeps state.
   */
  public static final StatusType_ResponseAdapter INSTANCE = new StatusType_ResponseAdapter();

  private StatusType_ResponseAdapter() {
  }

  @Override
  public StatusType fromJson(JsonReader reader, CustomScalarAdapters handler)
      throws IOException {
    // Reads the string token for this field; it is checked for null before the lookup.
    String _string = reader.nextString();
    Utils.checkNotNull(_string);

    return StatusType.Companion.safeValueOf(_string);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters handler, StatusType value)
      throws IOException {
    // Writes the raw value, keeping write and read symmetric.
    writer.value(value.getRawValue());
  }
}
