/*
 * Converts ViewType between its raw JSON string and the enum, reading through safeValueOf and
 * writing getRawValue().
 */
package com.alralin.graphql.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.type.ViewType;

import java.io.IOException;

import o.Adapter;
import o.JsonWriter;
import o.ScalarTypeAdapters;
import o.Utils;

public final class ViewType_ResponseAdapter implements Adapter<ViewType> {
  public static final ViewType_ResponseAdapter INSTANCE = new ViewType_ResponseAdapter();

  private ViewType_ResponseAdapter() {
  }

  @Override
  public ViewType fromJson(JsonReader reader, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    String rawValue = reader.MapInfo();
    // checkNotNull is applied to the string from the reader before safeValueOf maps it.
    Utils.checkNotNull(rawValue);
    return ViewType.Companion.safeValueOf(rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, ScalarTypeAdapters scalarTypeAdapters, ViewType value) throws IOException {
    writer.value(value.getRawValue());
  }
}
