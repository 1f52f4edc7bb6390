/*
 * Encodes HomeUpcomingMatchesCategory as its raw JSON string and decodes it back through the
 * companion's safeValueOf. The experiments input adapter wraps this same INSTANCE in a list
 * adapter to write enabledCategories, so this toJson runs once per category sent in a request.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.HomeUpcomingMatchesCategory;

import java.io.IOException;
import java.util.Objects;

public final class HomeUpcomingMatchesCategory_ResponseAdapter implements Adapter<HomeUpcomingMatchesCategory> {
  public static final HomeUpcomingMatchesCategory_ResponseAdapter INSTANCE = new HomeUpcomingMatchesCategory_ResponseAdapter();

  private HomeUpcomingMatchesCategory_ResponseAdapter() {
  }

  @Override
  public HomeUpcomingMatchesCategory fromJson(JsonReader __reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __rawValue = __reader.nextString();
    // Fails with NullPointerException on a null token before the lookup.
    Objects.requireNonNull(__rawValue);
    return HomeUpcomingMatchesCategory.Companion.safeValueOf(__rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      HomeUpcomingMatchesCategory value) throws IOException {
    writer.value(value.getRawValue());
  }
}
