/*
 * Moves GlRsStatus between its enum form and its JSON string form for Apollo. Reading consumes one
 * string token and looks it up via GlRsStatus.Companion.safeValueOf, and writing outputs the
 * value's raw string.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.GlRsStatus;

import java.io.IOException;
import java.util.Objects;

public final class GlRsStatus_ResponseAdapter implements Adapter<GlRsStatus> {
  /**
   * Shared instance holding no state; the constructor is private, so callers use this field.
   */
  public static final GlRsStatus_ResponseAdapter INSTANCE = new GlRsStatus_ResponseAdapter();

  private GlRsStatus_ResponseAdapter() {
  }

  @Override
  public GlRsStatus fromJson(JsonReader __reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __rawValue = __reader.nextString();
    Objects.requireNonNull(__rawValue);
    return GlRsStatus.Companion.safeValueOf(__rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      GlRsStatus value) throws IOException {
    writer.value(value.getRawValue());
  }
}
