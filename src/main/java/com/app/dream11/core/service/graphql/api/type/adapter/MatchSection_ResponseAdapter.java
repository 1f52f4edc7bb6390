/*
 * Reads a MatchSection from a JSON string and writes it back as one. fromJson pulls one string
 * token and resolves it through the companion's safeValueOf, and toJson writes the enum's raw
 * value.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.MatchSection;

import java.io.IOException;
import java.util.Objects;

public final class MatchSection_ResponseAdapter implements Adapter<MatchSection> {
  public static final MatchSection_ResponseAdapter INSTANCE = new MatchSection_ResponseAdapter();

  private MatchSection_ResponseAdapter() {
  }

  @Override
  public MatchSection fromJson(JsonReader __reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __rawValue = __reader.nextString();
    // Rejects a null token with NullPointerException, so safeValueOf always receives a non-null
    // string.
    Objects.requireNonNull(__rawValue);
    return MatchSection.Companion.safeValueOf(__rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      MatchSection value) throws IOException {
    writer.value(value.getRawValue());
  }
}
