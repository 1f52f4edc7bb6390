/*
 * Turns a JSON string into a FeedBannerType and back for Apollo. Decoding pulls one string from
 * the reader and hands it to FeedBannerType.Companion.safeValueOf, and encoding writes the enum's
 * raw value.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.FeedBannerType;

import java.io.IOException;
import java.util.Objects;

public final class FeedBannerType_ResponseAdapter implements Adapter<FeedBannerType> {
  /**
   * Stateless singleton; the private constructor routes every use through this field.
   */
  public static final FeedBannerType_ResponseAdapter INSTANCE = new FeedBannerType_ResponseAdapter();

  private FeedBannerType_ResponseAdapter() {
  }

  @Override
  public FeedBannerType fromJson(JsonReader __reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __rawValue = __reader.nextString();
    // A null string stops here with NullPointerException.
    Objects.requireNonNull(__rawValue);
    return FeedBannerType.Companion.safeValueOf(__rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      FeedBannerType value) throws IOException {
    writer.value(value.getRawValue());
  }
}
