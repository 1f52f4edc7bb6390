/*
 * Writes the optional query variables "limit" and "screen" to the JSON writer. Each key is written
 * only when its value is an Optional.Present. An absent variable is left out entirely rather than
 * written as null.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.GetRecommendedProfileQuery;
import com.app.dream11.core.service.graphql.api.type.adapter.ScreenEnum_ResponseAdapter;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.Intrinsics;
import o.JsonWriter;
import o.Optional;

public final class GetRecommendedProfileQuery_VariablesAdapter {
  public static final GetRecommendedProfileQuery_VariablesAdapter INSTANCE = new GetRecommendedProfileQuery_VariablesAdapter();

  private GetRecommendedProfileQuery_VariablesAdapter() {
  }

  public final void serializeVariables(JsonWriter jsonWriter,
      GetRecommendedProfileQuery getRecommendedProfileQuery,
      CustomScalarAdapters customScalarAdapters, boolean z) throws IOException {
    Intrinsics.checkNotNullParameter(jsonWriter, "");
    Intrinsics.checkNotNullParameter(getRecommendedProfileQuery, "");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "");
    // For a query with limit Present(10) and no screen, only "limit" is written and the "screen"
    // key never appears.
    if (getRecommendedProfileQuery.getLimit() instanceof Optional.Present) {
      jsonWriter.name("limit");
      Adapters.optional(Adapters.intAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present) getRecommendedProfileQuery.getLimit());
    }
    // The screen value goes through the ScreenEnum adapter, wrapped the same way as limit.
    if (getRecommendedProfileQuery.getScreen() instanceof Optional.Present) {
      jsonWriter.name("screen");
      Adapters.optional(Adapters.nonNull(ScreenEnum_ResponseAdapter.INSTANCE)).toJson(jsonWriter, customScalarAdapters, (Optional.Present) getRecommendedProfileQuery.getScreen());
    }
  }
}
