/*
 * Reads and writes RankChange enum values as plain JSON strings.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.RankChange;

import java.io.IOException;

public final class RankChange_ResponseAdapter implements Adapter<RankChange> {
  public static final RankChange_ResponseAdapter INSTANCE = new RankChange_ResponseAdapter();

  private RankChange_ResponseAdapter() {
  }

  @Override
  public RankChange fromJson(JsonReader reader, CustomScalarAdapters handler) throws IOException {
    String _string = reader.nextString();
    // The string is checked for null before the lookup, because the mapping is keyed by a non-null
    // raw value.
    Utils.checkNotNull(_string);

    return RankChange.Companion.safeValueOf(_string);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters handler, RankChange value)
      throws IOException {
    // Writes the raw server value rather than the Java constant name, which keeps the output
    // symmetric with what fromJson accepts.
    writer.value(value.getRawValue());
  }
}
