/*
 * Writes the query's one variable, "channelUrl", into the request JSON as a string.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.ChannelCardDataQuery;

import java.io.IOException;

public final class ChannelCardDataQuery_VariablesAdapter {
  public static final ChannelCardDataQuery_VariablesAdapter INSTANCE = new ChannelCardDataQuery_VariablesAdapter();

  private ChannelCardDataQuery_VariablesAdapter() {
  }

  public final void serializeVariables(o.JsonWriter writer, ChannelCardDataQuery __value,
      o.CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
    // withDefaultValues is not read here, so the variable is always written the same way.
    writer.name("channelUrl");
    o.Adapters.StringAdapter.toJson(writer, customScalarAdapters, __value.getChannelUrl());
  }
}
