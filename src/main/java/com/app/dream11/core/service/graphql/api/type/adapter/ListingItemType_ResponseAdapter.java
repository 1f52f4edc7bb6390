/*
 * Handles ListingItemType as a JSON string for Apollo. Decoding reads a single string token and
 * maps it through ListingItemType.Companion.safeValueOf, and encoding writes back whatever
 * getRawValue returns.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.ListingItemType;

import java.io.IOException;
import java.util.Objects;

public final class ListingItemType_ResponseAdapter implements Adapter<ListingItemType> {
  /**
   * One shared, stateless instance; the private constructor stops others from being created.
   */
  public static final ListingItemType_ResponseAdapter INSTANCE = new ListingItemType_ResponseAdapter();

  private ListingItemType_ResponseAdapter() {
  }

  @Override
  public ListingItemType fromJson(JsonReader __reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __rawValue = __reader.nextString();
    // Null input stops with NullPointerException ahead of the lookup.
    Objects.requireNonNull(__rawValue);
    return ListingItemType.Companion.safeValueOf(__rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      ListingItemType value) throws IOException {
    writer.value(value.getRawValue());
  }
}
