/*
 * Handles RequestActionType as a JSON string in both directions: a string token is turned into the
 * enum through its companion lookup, and the enum's raw value is written on output.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.RequestActionType;

import java.io.IOException;

public final class RequestActionType_ResponseAdapter implements
    Adapter<RequestActionType> {
  /**
   * One instance is enough because neither method keeps any state between calls.
   */
  public static final RequestActionType_ResponseAdapter INSTANCE = new RequestActionType_ResponseAdapter();

  private RequestActionType_ResponseAdapter() {
  }

  @Override
  public RequestActionType fromJson(JsonReader reader, CustomScalarAdapters handler)
      throws IOException {
    String _string = reader.nextString();
    // Ensures a string was read before it is handed to the enum lookup.
    Utils.checkNotNull(_string);

    return RequestActionType.Companion.safeValueOf(_string);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters handler,
      RequestActionType value) throws IOException {
    // The raw value, not the constant name, is what goes on the wire.
    writer.value(value.getRawValue());
  }
}
