/*
 * Writes the single GlRanksQuery variable, channelUrl, as its name followed by its value through
 * the BuildConfig adapter that the response side uses for string fields; withDefaultValues is
 * never read here.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.GlRanksQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;

public final class GlRanksQuery_VariablesAdapter {
  public static final GlRanksQuery_VariablesAdapter INSTANCE = new GlRanksQuery_VariablesAdapter();

  private GlRanksQuery_VariablesAdapter() {
  }

  public final void serializeVariables(fromQueueItem writer,
      GlRanksQuery query, MediaSessionCompatCallbackCallbackHandler scalarAdapters,
      boolean withDefaultValues) throws IOException {
    writer.InstrumentAction("channelUrl");
    MediaSessionCompat1.BuildConfig.toJson(writer, scalarAdapters, query.getChannelUrl());
  }
}
