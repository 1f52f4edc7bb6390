/*
 * Converts MediaType values to and from their JSON string form: reading maps a raw string token to
 * the enum, and writing sends the enum's raw value back out.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.MediaType;

import java.io.IOException;

public final class MediaType_ResponseAdapter implements Adapter<MediaType> {
  /**
   * Single shared instance; the adapter keeps no state, so one object serves every call.
   */
  public static final MediaType_ResponseAdapter INSTANCE = new MediaType_ResponseAdapter();

  private MediaType_ResponseAdapter() {
  }

  @Override
  public MediaType fromJson(JsonReader reader, CustomScalarAdapters handler) throws IOException {
    // Expects the current token to be a string; the null check runs before the enum lookup that
    // uses it.
    String _string = reader.nextString();
    Utils.checkNotNull(_string);

    return MediaType.Companion.safeValueOf(_string);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters handler, MediaType value)
      throws IOException {
    writer.value(value.getRawValue());
  }
}
