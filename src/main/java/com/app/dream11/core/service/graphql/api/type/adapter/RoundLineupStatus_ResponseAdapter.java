/*
 * Converts RoundLineupStatus values between their JSON string form and the enum, used when parsing
 * responses and writing variables.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus;

import java.io.IOException;

public final class RoundLineupStatus_ResponseAdapter implements
    Adapter<RoundLineupStatus> {
  /**
   * Singleton; the private constructor means callers share this instance.
   */
  public static final RoundLineupStatus_ResponseAdapter INSTANCE = new RoundLineupStatus_ResponseAdapter();

  private RoundLineupStatus_ResponseAdapter() {
  }

  @Override
  public RoundLineupStatus fromJson(JsonReader reader, CustomScalarAdapters handler)
      throws IOException {
    // Consumes the field's string token; the null check then guards the companion lookup.
    String _string = reader.nextString();
    Utils.checkNotNull(_string);

    return RoundLineupStatus.Companion.safeValueOf(_string);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters handler,
      RoundLineupStatus value) throws IOException {
    // Writes the enum's raw value, the same text fromJson resolves, so a value survives a
    // write-then-read round trip.
    writer.value(value.getRawValue());
  }
}
