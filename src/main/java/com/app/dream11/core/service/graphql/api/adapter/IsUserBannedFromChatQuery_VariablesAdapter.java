/*
 * Writes the query's single userId argument as a JSON name followed by its value, using the
 * getEntries scalar adapter on MediaSessionCompat1.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.IsUserBannedFromChatQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;

public final class IsUserBannedFromChatQuery_VariablesAdapter {
  public static final IsUserBannedFromChatQuery_VariablesAdapter INSTANCE = new IsUserBannedFromChatQuery_VariablesAdapter();

  private IsUserBannedFromChatQuery_VariablesAdapter() {}

  public final void serializeVariables(fromQueueItem writer, IsUserBannedFromChatQuery value,
      MediaSessionCompatCallbackCallbackHandler _customScalarAdapters, boolean withDefaultValues) throws IOException {
    getOperation.getEntries(writer, "");
    getOperation.getEntries(value, "");
    getOperation.getEntries(_customScalarAdapters, "");
    // The name goes out before the value so that the two form one JSON member. No other argument
    // is written.
    writer.InstrumentAction("userId");
    MediaSessionCompat1.getEntries.toJson(writer, _customScalarAdapters, value.getUserId());
  }
}
