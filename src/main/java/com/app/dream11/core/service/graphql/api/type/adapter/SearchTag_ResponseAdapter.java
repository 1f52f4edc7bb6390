/*
 * Converts SearchTag values between JSON strings and the enum type in both directions.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.SearchTag;

import java.io.IOException;

public final class SearchTag_ResponseAdapter implements
    Adapter<SearchTag> {
  /**
   * Stateless and shared; the constructor is private, so only this instance exists.
   */
  public static final SearchTag_ResponseAdapter INSTANCE = new SearchTag_ResponseAdapter();

  private SearchTag_ResponseAdapter() {
  }

  @Override
  public SearchTag fromJson(JsonReader reader, CustomScalarAdapters handler) throws IOException {
    String _string = reader.nextString();
    // The string read here must be non-null before the companion lookup can map it.
    Utils.checkNotNull(_string);

    return SearchTag.Companion.safeValueOf(_string);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters handler, SearchTag value)
      throws IOException {
    // Emits the raw value, keeping output in the same form fromJson accepts.
    writer.value(value.getRawValue());
  }
}
