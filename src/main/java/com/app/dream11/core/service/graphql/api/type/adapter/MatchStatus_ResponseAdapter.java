/*
 * Maps MatchStatus to its raw JSON string and back. fromJson consumes one string token and
 * resolves it with the companion's safeValueOf, while toJson writes the value's raw string to the
 * writer.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;

import java.io.IOException;
import java.util.Objects;

public final class MatchStatus_ResponseAdapter implements Adapter<MatchStatus> {
  /**
   * Shared stateless singleton.
   */
  public static final MatchStatus_ResponseAdapter INSTANCE = new MatchStatus_ResponseAdapter();

  private MatchStatus_ResponseAdapter() {
  }

  @Override
  public MatchStatus fromJson(JsonReader __reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __rawValue = __reader.nextString();
    // NullPointerException is thrown here for a null token, before any lookup.
    Objects.requireNonNull(__rawValue);
    return MatchStatus.Companion.safeValueOf(__rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      MatchStatus value) throws IOException {
    writer.value(value.getRawValue());
  }
}
