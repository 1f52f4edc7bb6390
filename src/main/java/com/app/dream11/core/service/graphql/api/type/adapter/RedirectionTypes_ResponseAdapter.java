/*
 * Maps RedirectionTypes values to and from JSON strings; fromJson resolves a string to the enum,
 * and toJson emits the enum's raw value.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.RedirectionTypes;

import java.io.IOException;

public final class RedirectionTypes_ResponseAdapter implements
    Adapter<RedirectionTypes> {
  /**
   * Shared, stateless instance; the constructor is private, so no other instances exist.
   */
  public static final RedirectionTypes_ResponseAdapter INSTANCE = new RedirectionTypes_ResponseAdapter();

  private RedirectionTypes_ResponseAdapter() {
  }

  @Override
  public RedirectionTypes fromJson(JsonReader reader, CustomScalarAdapters handler)
      throws IOException {
    // Reads exactly one string token, so the reader must be positioned on this field's value.
    String _string = reader.nextString();
    Utils.checkNotNull(_string);

    return RedirectionTypes.Companion.safeValueOf(_string);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters handler,
      RedirectionTypes value) throws IOException {
    // Emitting the raw value means whatever fromJson accepts can be written back unchanged.
    writer.value(value.getRawValue());
  }
}
