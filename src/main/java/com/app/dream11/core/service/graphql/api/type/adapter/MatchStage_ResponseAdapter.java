/*
 * Converts MatchStage to and from its raw JSON string for Apollo. One string token is read and
 * resolved with MatchStage.Companion.safeValueOf, and writing emits the value's getRawValue.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.MatchStage;

import java.io.IOException;
import java.util.Objects;

public final class MatchStage_ResponseAdapter implements Adapter<MatchStage> {
  /**
   * Sole instance of this stateless adapter; the constructor is private.
   */
  public static final MatchStage_ResponseAdapter INSTANCE = new MatchStage_ResponseAdapter();

  private MatchStage_ResponseAdapter() {
  }

  @Override
  public MatchStage fromJson(JsonReader __reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __rawValue = __reader.nextString();
    // A null string ends decoding with NullPointerException.
    Objects.requireNonNull(__rawValue);
    return MatchStage.Companion.safeValueOf(__rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      MatchStage value) throws IOException {
    writer.value(value.getRawValue());
  }
}
