/*
 * Serializes the variables of WatchAlneRenLiveQuery: site and matchId are always written, while
 * isVideoEnabled is written from the query only when it is a
 * MediaSessionCompatMediaSessionImplApi28.InstrumentAction, and otherwise as false only when
 * withDefaultValues is true.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.getOperation;
import o.setSessionActivity;

/**
 * Writes the variables of WatchAlneRenLiveQuery as JSON keys.
 */
public final class WatchAlneRenLiveQuery_VariablesAdapter {
  public static final WatchAlneRenLiveQuery_VariablesAdapter INSTANCE = new WatchAlneRenLiveQuery_VariablesAdapter();

  private WatchAlneRenLiveQuery_VariablesAdapter() {
  }

  public final void serializeVariables(fromQueueItem writer, WatchAlneRenLiveQuery value,
      MediaSessionCompatCallbackCallbackHandler adapters, boolean withDefaultValues) throws IOException {
    getOperation.getEntries(writer, "");
    getOperation.getEntries(value, "");
    getOperation.getEntries(adapters, "");
    writer.InstrumentAction("site");
    MediaSessionCompat1.BuildConfig.toJson(writer, adapters, value.getSite());
    writer.InstrumentAction("matchId");
    MediaSessionCompat1.getEntries.toJson(writer, adapters, value.getMatchId());
    // For example, with an isVideoEnabled of another type and withDefaultValues false, the output
    // holds only site and matchId; the cast below is allowed only because of this instanceof test.
    if (value.isVideoEnabled() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      writer.InstrumentAction("isVideoEnabled");
      MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aga).getEntries(writer, adapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) value.isVideoEnabled());
    } else if (withDefaultValues) {
      // The default branch passes false through MediaSessionCompat1.InstrumentAction rather than
      // the aga adapter used above.
      writer.InstrumentAction("isVideoEnabled");
      MediaSessionCompat1.InstrumentAction.toJson(writer, adapters, false);
    }
  }
}
