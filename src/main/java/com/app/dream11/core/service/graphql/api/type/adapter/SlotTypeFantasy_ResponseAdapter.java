/*
 * Converts SlotTypeFantasy values between the JSON string form and the enum, for both response
 * parsing and variable writing.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.SlotTypeFantasy;

import java.io.IOException;

public final class SlotTypeFantasy_ResponseAdapter implements
    Adapter<SlotTypeFantasy> {
  /**
   * A single instance suffices, since the adapter keeps no state.
   */
  public static final SlotTypeFantasy_ResponseAdapter INSTANCE = new SlotTypeFantasy_ResponseAdapter();

  private SlotTypeFantasy_ResponseAdapter() {
  }

  @Override
  public SlotTypeFantasy fromJson(JsonReader reader, CustomScalarAdapters handler)
      throws IOException {
    // The field's value must be a string token; the null check runs before the companion lookup
    // uses it.
    String _string = reader.nextString();
    Utils.checkNotNull(_string);

    return SlotTypeFantasy.Companion.safeValueOf(_string);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters handler,
      SlotTypeFantasy value) throws IOException {
    // The raw value, not the constant name, is written, matching what fromJson reads.
    writer.value(value.getRawValue());
  }
}
