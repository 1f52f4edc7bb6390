/*
 * Serializes the HomeUpcomingMatchesQueryExperiments input object into request JSON field by
 * field, in a fixed order, and refuses to read it back with IllegalStateException. Five optional
 * fields are written only when Present, as nullable ints or booleans. enabledCategories is always
 * written, with each element encoded as its raw string by
 * HomeUpcomingMatchesCategory_ResponseAdapter.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.HomeUpcomingMatchesQueryExperiments;

import java.io.IOException;

public final class HomeUpcomingMatchesQueryExperiments_InputAdapter implements Adapter<HomeUpcomingMatchesQueryExperiments> {
  /**
   * Stateless shared instance; every use goes through it because the constructor is private.
   */
  public static final HomeUpcomingMatchesQueryExperiments_InputAdapter INSTANCE = new HomeUpcomingMatchesQueryExperiments_InputAdapter();

  private HomeUpcomingMatchesQueryExperiments_InputAdapter() {
  }

  @Override
  public HomeUpcomingMatchesQueryExperiments fromJson(JsonReader __reader,
      CustomScalarAdapters customScalarAdapters) {
    // Throws without touching the reader, so this adapter can only encode.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      HomeUpcomingMatchesQueryExperiments value) throws IOException {
    // Absent optional fields are left out of the output
    if (value.getMinUpcomingTours() instanceof Optional.Present) {
      writer.name("minUpcomingTours");
      // NullableIntAdapter lets Present(null) write an explicit null, giving "minUpcomingTours":
      // null, whereas Absent omits the key entirely; Present(3) writes 3.
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getMinUpcomingTours());
    }
    if (value.getMinUpcomingMatches() instanceof Optional.Present) {
      writer.name("minUpcomingMatches");
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getMinUpcomingMatches());
    }
    if (value.getUpcomingRollingWindowInHours() instanceof Optional.Present) {
      writer.name("upcomingRollingWindowInHours");
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getUpcomingRollingWindowInHours());
    }
    // enabledCategories is written unconditionally as a JSON array of each category's raw string;
    // an empty list gives [].
    writer.name("enabledCategories");
    Adapters.list(HomeUpcomingMatchesCategory_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getEnabledCategories());
    if (value.getShouldFilterPromotionalMatch() instanceof Optional.Present) {
      writer.name("shouldFilterPromotionalMatch");
      // Present(false) and Present(null) are both sent, as false and null, so only Absent drops
      // this flag.
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getShouldFilterPromotionalMatch());
    }
    if (value.getShouldShowPinnedMatchesInRST() instanceof Optional.Present) {
      writer.name("shouldShowPinnedMatchesInRST");
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getShouldShowPinnedMatchesInRST());
    }
  }
}
