/*
 * Writes the user-status query's variables as JSON: "channelUrl" through the plain string adapter,
 * then "userId" through Adapters.userIdAdapter.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.GetUserStatusQuery;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Preconditions;

import org.jetbrains.annotations.NotNull;

public final class GetUserStatusQuery_VariablesAdapter {

  public static final GetUserStatusQuery_VariablesAdapter INSTANCE = new GetUserStatusQuery_VariablesAdapter();

  private GetUserStatusQuery_VariablesAdapter() {
  }

  /**
   * Adds name/value pairs to an object the caller has already opened; each writer.name call must
   * come directly before the value it labels.
   */
  public final void serializeVariables(@NotNull JsonWriter writer,
      @NotNull GetUserStatusQuery value, @NotNull CustomScalarAdapters customScalarAdapters,
      boolean withDefaultValues) throws IOException {
    Preconditions.checkNotNull(writer, "");
    Preconditions.checkNotNull(value, "");
    Preconditions.checkNotNull(customScalarAdapters, "");
    writer.name("channelUrl");
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getChannelUrl());
    writer.name("userId");
    // The user id's JSON form is decided by Adapters.userIdAdapter, not by the generic string or
    // int adapters.
    Adapters.userIdAdapter.toJson(writer, customScalarAdapters, value.getUserId());
  }
}
