/*
 * Writes the variables of the report-abuse-reasons query as JSON, emitting one "entityType" field
 * whose value is encoded by the shared EntityType_ResponseAdapter singleton.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.GetReportAbuseReasonsQuery;
import com.app.dream11.core.service.graphql.api.type.adapter.EntityType_ResponseAdapter;

import java.io.IOException;

import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Preconditions;

import org.jetbrains.annotations.NotNull;

public final class GetReportAbuseReasonsQuery_VariablesAdapter {

  public static final GetReportAbuseReasonsQuery_VariablesAdapter INSTANCE = new GetReportAbuseReasonsQuery_VariablesAdapter();

  private GetReportAbuseReasonsQuery_VariablesAdapter() {
  }

  /**
   * Expects the writer to be inside a JSON object the caller has already opened, since it neither
   * begins nor ends one; it only adds the name/value pair, and the name must be written before the
   * value.
   */
  public final void serializeVariables(@NotNull JsonWriter writer,
      @NotNull GetReportAbuseReasonsQuery value, @NotNull CustomScalarAdapters customScalarAdapters,
      boolean withDefaultValues) throws IOException {
    Preconditions.checkNotNull(writer, "");
    Preconditions.checkNotNull(value, "");
    Preconditions.checkNotNull(customScalarAdapters, "");
    writer.name("entityType");
    // The entity type is encoded by the type package's adapter, so its JSON form is defined in one
    // place.
    EntityType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getEntityType());
  }
}
