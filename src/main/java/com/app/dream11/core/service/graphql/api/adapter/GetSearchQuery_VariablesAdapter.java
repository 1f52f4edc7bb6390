/*
 * Writes the search query's variables as JSON, emitting one "searchTagType" field whose value is
 * encoded by the shared SearchTag_ResponseAdapter singleton.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.GetSearchQuery;
import com.app.dream11.core.service.graphql.api.type.adapter.SearchTag_ResponseAdapter;

import java.io.IOException;

import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Preconditions;

import org.jetbrains.annotations.NotNull;

public final class GetSearchQuery_VariablesAdapter {

  public static final GetSearchQuery_VariablesAdapter INSTANCE = new GetSearchQuery_VariablesAdapter();

  private GetSearchQuery_VariablesAdapter() {
  }

  /**
   * Adds only the name/value pair to a JSON object the caller has already opened; the name must be
   * written before the value, or the writer receives a value with no field name.
   */
  public final void serializeVariables(@NotNull JsonWriter writer, @NotNull GetSearchQuery value,
      @NotNull CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws
      IOException {
    Preconditions.checkNotNull(writer, "");
    Preconditions.checkNotNull(value, "");
    Preconditions.checkNotNull(customScalarAdapters, "");
    writer.name("searchTagType");
    // The tag type's encoding is defined by the type package's adapter, not here.
    SearchTag_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getSearchTagType());
  }
}
