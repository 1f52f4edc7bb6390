/*
 * Writes the variables of GetMappedChatOfContestQuery as a single "contestId" entry, taking the
 * value from the query and encoding it with the adapter in MediaSessionCompat1.BuildConfig.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.GetMappedChatOfContestQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;

public final class GetMappedChatOfContestQuery_VariablesAdapter {
  public static final GetMappedChatOfContestQuery_VariablesAdapter INSTANCE = new GetMappedChatOfContestQuery_VariablesAdapter();

  public final void serializeVariables(fromQueueItem writer, GetMappedChatOfContestQuery value,
      MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
    // Only this name and value are written; the caller supplies the enclosing object.
    writer.InstrumentAction("contestId");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getContestId());
  }

  private GetMappedChatOfContestQuery_VariablesAdapter() {
  }
}
