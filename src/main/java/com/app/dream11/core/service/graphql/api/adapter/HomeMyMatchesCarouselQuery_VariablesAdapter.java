/*
 * Writes the two optional HomeMyMatchesCarouselQuery variables. Each is written from the query
 * only when its value is a MediaSessionCompatMediaSessionImplApi28.InstrumentAction. Otherwise it
 * is written with a fixed default when withDefaultValues is true, and left out entirely when it is
 * false.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.HomeMyMatchesCarouselQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.setSessionActivity;

public final class HomeMyMatchesCarouselQuery_VariablesAdapter {
  public static final HomeMyMatchesCarouselQuery_VariablesAdapter INSTANCE = new HomeMyMatchesCarouselQuery_VariablesAdapter();

  private HomeMyMatchesCarouselQuery_VariablesAdapter() {
  }

  public final void serializeVariables(fromQueueItem writer,
      HomeMyMatchesCarouselQuery query, MediaSessionCompatCallbackCallbackHandler scalarAdapters,
      boolean withDefaultValues) throws IOException {
    // Example: if getShowJoinCount() is not that type and withDefaultValues is true, the output
    // gets showJoinCount with true. If withDefaultValues is false, the name is not written at all.
    if(query.getShowJoinCount() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      writer.InstrumentAction("showJoinCount");
      // The present value goes through the aga adapter wrapped by valueOf, not through the plain
      // default writer.
      MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aga).getEntries(writer, scalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) query.getShowJoinCount());
    }
    else if(withDefaultValues) {
      writer.InstrumentAction("showJoinCount");
      MediaSessionCompat1.InstrumentAction.toJson(writer, scalarAdapters, true);
    }
    // Same present-or-default rule, using the ahb adapter for a present value and 1 as the
    // default.
    if(query.getCarouselClickThreshold() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      writer.InstrumentAction("carouselClickThreshold");
      MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.ahb).getEntries(writer, scalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) query.getCarouselClickThreshold());
    }
    else if(withDefaultValues) {
      writer.InstrumentAction("carouselClickThreshold");
      MediaSessionCompat1.InstrumentAction.toJson(writer, scalarAdapters, 1);
    }
  }
}
