/*
 * Writes the contest-share query's four variables as JSON name/value pairs onto an already opened
 * writer object. Every variable is written on each call.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.ContestShareQuery;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;

import org.jetbrains.annotations.NotNull;

public final class ContestShareQuery_VariablesAdapter {
  
  public static final ContestShareQuery_VariablesAdapter INSTANCE = new ContestShareQuery_VariablesAdapter();
  
  private ContestShareQuery_VariablesAdapter() {
  }
  
  /**
   * hasDefaultValue is not read here: site and contestId are always written as strings and matchId
   * and tourId as integers, in that order.
   */
  public final void serializeVariables(@NotNull JsonWriter writer, @NotNull ContestShareQuery value,
      @NotNull CustomScalarAdapters customScalarAdapters, boolean hasDefaultValue) throws
      IOException {
    writer.name("site");
    Adapters.STRING.toJson(writer, customScalarAdapters, value.getSite());
    writer.name("matchId");
    Adapters.INT.toJson(writer, customScalarAdapters, value.getMatchId());
    writer.name("tourId");
    Adapters.INT.toJson(writer, customScalarAdapters, value.getTourId());
    writer.name("contestId");
    Adapters.STRING.toJson(writer, customScalarAdapters, value.getContestId());
  }
}
