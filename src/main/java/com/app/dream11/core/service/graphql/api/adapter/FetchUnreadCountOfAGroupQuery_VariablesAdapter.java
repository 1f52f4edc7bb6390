/*
 * Writes the variables of FetchUnreadCountOfAGroupQuery as a single "groupId" entry, taking the
 * value from the query and passing it through the adapter held in MediaSessionCompat1.BuildConfig.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.FetchUnreadCountOfAGroupQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;

public final class FetchUnreadCountOfAGroupQuery_VariablesAdapter {
  public static final FetchUnreadCountOfAGroupQuery_VariablesAdapter INSTANCE = new FetchUnreadCountOfAGroupQuery_VariablesAdapter();

  public final void serializeVariables(fromQueueItem writer, FetchUnreadCountOfAGroupQuery value,
      MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
    // Only the name and its value are written; nothing here opens or closes an object, so the
    // caller supplies the enclosing object.
    writer.InstrumentAction("groupId");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getGroupId());
  }

  private FetchUnreadCountOfAGroupQuery_VariablesAdapter() {
  }
}
