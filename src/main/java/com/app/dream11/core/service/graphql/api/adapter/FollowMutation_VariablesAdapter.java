/*
 * Writes the variables of FollowMutation as a single "guuid" entry, taking the value from the
 * mutation and encoding it with the adapter in MediaSessionCompat1.BuildConfig.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.FollowMutation;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;

public final class FollowMutation_VariablesAdapter {
  public static final FollowMutation_VariablesAdapter INSTANCE = new FollowMutation_VariablesAdapter();

  public final void serializeVariables(fromQueueItem writer, FollowMutation value,
      MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
    // No object is opened or closed here; the caller provides the enclosing object.
    writer.InstrumentAction("guuid");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getGuuid());
  }

  private FollowMutation_VariablesAdapter() {
  }
}
