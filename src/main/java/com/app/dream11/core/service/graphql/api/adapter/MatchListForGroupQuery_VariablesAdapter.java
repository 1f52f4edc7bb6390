/*
 * Serializes the variables of a MatchListForGroupQuery by passing each name to the writer and then
 * the value through a MediaSessionCompat1 adapter, with customScalarAdapters passed along.
 * channelUrl, limit and page are always written. The four boolean flags are written only when
 * their holder is a MediaSessionCompatMediaSessionImplApi28.InstrumentAction, or else, when
 * withDefaultValues is true, with a fixed default. isJoined and isLoggedIn default to true, and
 * the other two flags default to false.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.MatchListForGroupQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.getOperation;

public final class MatchListForGroupQuery_VariablesAdapter {
  public static final MatchListForGroupQuery_VariablesAdapter INSTANCE = new MatchListForGroupQuery_VariablesAdapter();

  private MatchListForGroupQuery_VariablesAdapter() {
  }

  public final void serializeVariables(final fromQueueItem writer,
      final MatchListForGroupQuery value, final MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
      final boolean withDefaultValues) throws IOException {
    getOperation.getEntries(writer, "");
    getOperation.getEntries(value, "");
    getOperation.getEntries(customScalarAdapters, "");
    // limit and page share the getEntries adapter, while channelUrl uses BuildConfig. Each name
    // call must directly precede its value.
    writer.InstrumentAction("channelUrl");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getChannelUrl());
    writer.InstrumentAction("limit");
    MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getLimit());
    writer.InstrumentAction("page");
    MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getPage());
    // When the holder is an InstrumentAction, it is cast and written through valueOf(aga), which
    // wraps the aga adapter. Otherwise true is written, but only if withDefaultValues is set.
    if (value.isJoined() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      writer.InstrumentAction("isJoined");
      MediaSessionCompat1.valueOf(MediaSessionCompat1.aga).getEntries(writer, customScalarAdapters,
          (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) value.isJoined());
    } else if (withDefaultValues) {
      writer.InstrumentAction("isJoined");
      MediaSessionCompat1.InstrumentAction.toJson(writer, customScalarAdapters, true);
    }

    // Same pattern as isJoined, and the default is also true. Without withDefaultValues, an unset
    // isLoggedIn leaves no key in the output.
    if (value.isLoggedIn() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      writer.InstrumentAction("isLoggedIn");
      MediaSessionCompat1.valueOf(MediaSessionCompat1.aga).getEntries(writer, customScalarAdapters,
          (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) value.isLoggedIn());
    } else if (withDefaultValues) {
      writer.InstrumentAction("isLoggedIn");
      MediaSessionCompat1.InstrumentAction.toJson(writer, customScalarAdapters, true);
    }

    // The default here is false, unlike the two flags above. Changing one default literal changes
    // what is sent for every caller that passes withDefaultValues.
    if (value.isNetworkInContestNeeded() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      writer.InstrumentAction("isNetworkInContestNeeded");
      MediaSessionCompat1.valueOf(MediaSessionCompat1.aga).getEntries(writer, customScalarAdapters,
          (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) value.isNetworkInContestNeeded());
    } else if (withDefaultValues) {
      writer.InstrumentAction("isNetworkInContestNeeded");
      MediaSessionCompat1.InstrumentAction.toJson(writer, customScalarAdapters, false);
    }

    // For example, with withDefaultValues true and no flag set, the output after page is isJoined
    // true, isLoggedIn true, isNetworkInContestNeeded false, isInvitationInfoNeeded false.
    if (value.isInvitationInfoNeeded() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      writer.InstrumentAction("isInvitationInfoNeeded");
      MediaSessionCompat1.valueOf(MediaSessionCompat1.aga).getEntries(writer, customScalarAdapters,
          (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) value.isInvitationInfoNeeded());
    } else if (withDefaultValues) {
      writer.InstrumentAction("isInvitationInfoNeeded");
      MediaSessionCompat1.InstrumentAction.toJson(writer, customScalarAdapters, false);
    }

  }
}
