/*
 * Writes a FilterValues input object's fields into the writer's current JSON object for an Apollo
 * request. Reading is not supported: fromJson throws IllegalStateException without touching the
 * reader.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.FilterValues;

import java.io.IOException;

public final class FilterValues_InputAdapter implements Adapter<FilterValues> {
  public static final FilterValues_InputAdapter INSTANCE = new FilterValues_InputAdapter();

  private FilterValues_InputAdapter() {
  }

  @Override
  public FilterValues fromJson(JsonReader __reader,
      CustomScalarAdapters customScalarAdapters) {
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      FilterValues value) throws IOException {
    writer.name("filterId");
    // filterId has no presence check and is written on every call through the non-null string
    // adapter.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getFilterId());
    // Absent optional fields are left out of the output
    if (value.getFilterValues() instanceof Optional.Present) {
      writer.name("filterValues");
      // Present(null) writes "filterValues": null, while Present(["a","b"]) writes an array of
      // those two strings; only Absent leaves the key out.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, (Optional.Present) value.getFilterValues());
    }
  }
}
