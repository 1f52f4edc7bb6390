/*
 * Maps Size values to and from JSON strings, resolving reads through the enum's companion lookup
 * and writing its raw value.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.Size;

import java.io.IOException;

public final class Size_ResponseAdapter implements Adapter<Size> {
  /**
   * Shared stateless instance; the private constructor prevents others.
   */
  public static final Size_ResponseAdapter INSTANCE = new Size_ResponseAdapter();

  private Size_ResponseAdapter() {
  }

  @Override
  public Size fromJson(JsonReader reader, CustomScalarAdapters handler) throws IOException {
    // Reads one string token and checks it before the lookup.
    String _string = reader.nextString();
    Utils.checkNotNull(_string);

    return Size.Companion.safeValueOf(_string);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters handler, Size value) throws IOException {
    // Writes the raw value that fromJson would accept back.
    writer.value(value.getRawValue());
  }
}
