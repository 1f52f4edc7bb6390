/*
 * Translates LineupStatusEnum to and from the plain string that Apollo reads and writes. fromJson
 * takes one string token and resolves it with safeValueOf, and toJson writes the value's raw
 * string, so both directions are keyed on that raw string.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.LineupStatusEnum;

import java.io.IOException;
import java.util.Objects;

public final class LineupStatusEnum_ResponseAdapter implements Adapter<LineupStatusEnum> {
  public static final LineupStatusEnum_ResponseAdapter INSTANCE = new LineupStatusEnum_ResponseAdapter();

  private LineupStatusEnum_ResponseAdapter() {
  }

  @Override
  public LineupStatusEnum fromJson(JsonReader __reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __rawValue = __reader.nextString();
    // A null token raises NullPointerException here instead of being passed to the lookup.
    Objects.requireNonNull(__rawValue);
    return LineupStatusEnum.Companion.safeValueOf(__rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      LineupStatusEnum value) throws IOException {
    writer.value(value.getRawValue());
  }
}
