/*
 * Reads ScreenEnum values from JSON strings and writes them back as their raw values.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.ScreenEnum;

import java.io.IOException;

public final class ScreenEnum_ResponseAdapter implements
    Adapter<ScreenEnum> {
  /**
   * Single stateless instance used everywhere this enum appears.
   */
  public static final ScreenEnum_ResponseAdapter INSTANCE = new ScreenEnum_ResponseAdapter();

  private ScreenEnum_ResponseAdapter() {
  }

  @Override
  public ScreenEnum fromJson(JsonReader reader, CustomScalarAdapters handler)
      throws IOException {
    // The value must arrive as a JSON string; it is checked for null before the enum lookup.
    String _string = reader.nextString();
    Utils.checkNotNull(_string);

    return ScreenEnum.Companion.safeValueOf(_string);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters handler,
      ScreenEnum value) throws IOException {
    // Writing uses the raw value, mirroring the string that fromJson takes as its key.
    writer.value(value.getRawValue());
  }
}
