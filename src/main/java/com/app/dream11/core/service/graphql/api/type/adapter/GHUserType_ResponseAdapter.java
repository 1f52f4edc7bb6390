/*
 * Serializes GHUserType as its raw string and parses it back. fromJson takes one string token from
 * the reader and resolves it with the companion's safeValueOf, while toJson writes getRawValue to
 * the writer.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.GHUserType;

import java.io.IOException;
import java.util.Objects;

public final class GHUserType_ResponseAdapter implements Adapter<GHUserType> {
  public static final GHUserType_ResponseAdapter INSTANCE = new GHUserType_ResponseAdapter();

  private GHUserType_ResponseAdapter() {
  }

  @Override
  public GHUserType fromJson(JsonReader __reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __rawValue = __reader.nextString();
    // Null is rejected with NullPointerException, so the lookup only ever receives a string.
    Objects.requireNonNull(__rawValue);
    return GHUserType.Companion.safeValueOf(__rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      GHUserType value) throws IOException {
    writer.value(value.getRawValue());
  }
}
