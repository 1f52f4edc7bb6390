/*
 * Writes HomeUpcomingMatchesQuery variables in a fixed order: slug, wlsId, pageCount,
 * personalizedVariant, shouldShowMarqueePlayers, pageSize, experiments,
 * tourPillsPersonalizationVariant. slug, wlsId, pageCount, pageSize and experiments are written
 * from the query on every call. The other three are written from the query only when their value
 * is a MediaSessionCompatMediaSessionImplApi28.InstrumentAction. Otherwise they are written with a
 * literal default when withDefaultValues is true, and left out when it is false.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery;
import com.app.dream11.core.service.graphql.api.type.adapter.HomeUpcomingMatchesQueryExperiments_InputAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.setSessionActivity;

public final class HomeUpcomingMatchesQuery_VariablesAdapter {
  public static final HomeUpcomingMatchesQuery_VariablesAdapter INSTANCE = new HomeUpcomingMatchesQuery_VariablesAdapter();

  private HomeUpcomingMatchesQuery_VariablesAdapter() {
  }

  public final void serializeVariables(fromQueueItem writer,
      HomeUpcomingMatchesQuery query, MediaSessionCompatCallbackCallbackHandler scalarAdapters,
      boolean withDefaultValues) throws IOException {
    writer.InstrumentAction("slug");
    MediaSessionCompat1.BuildConfig.toJson(writer, scalarAdapters, query.getSlug());
    writer.InstrumentAction("wlsId");
    // wlsId and pageCount use getEntries, the adapter the response side uses for tourId.
    MediaSessionCompat1.getEntries.toJson(writer, scalarAdapters, query.getWlsId());
    writer.InstrumentAction("pageCount");
    MediaSessionCompat1.getEntries.toJson(writer, scalarAdapters, query.getPageCount());
    // When no present value exists and withDefaultValues is true, the personalizedVariant name is
    // still written, and InstrumentAction.toJson receives null as its value.
    if(query.getPersonalizedVariant() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      writer.InstrumentAction("personalizedVariant");
      MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aha).getEntries(writer, scalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) query.getPersonalizedVariant());
    }
    else if(withDefaultValues) {
      writer.InstrumentAction("personalizedVariant");
      MediaSessionCompat1.InstrumentAction.toJson(writer, scalarAdapters, null);
    }
    // Present values go through the aga adapter; the default here is false.
    if(query.getShouldShowMarqueePlayers() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      writer.InstrumentAction("shouldShowMarqueePlayers");
      MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aga).getEntries(writer, scalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) query.getShouldShowMarqueePlayers());
    }
    else if(withDefaultValues) {
      writer.InstrumentAction("shouldShowMarqueePlayers");
      MediaSessionCompat1.InstrumentAction.toJson(writer, scalarAdapters, false);
    }
    writer.InstrumentAction("pageSize");
    MediaSessionCompat1.getEntries.toJson(writer, scalarAdapters, query.getPageSize());
    writer.InstrumentAction("experiments");
    // experiments is written on every call through its input adapter wrapped by InstrumentAction,
    // with no present-or-default branch.
    MediaSessionCompat1.InstrumentAction((setSessionActivity) HomeUpcomingMatchesQueryExperiments_InputAdapter.INSTANCE, false, 1).toJson(writer, scalarAdapters, query.getExperiments());
    // Same rule as personalizedVariant: the aha adapter for a present value, and null as the
    // default when withDefaultValues is true.
    if(query.getTourPillsPersonalizationVariant() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      writer.InstrumentAction("tourPillsPersonalizationVariant");
      MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aha).getEntries(writer, scalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) query.getTourPillsPersonalizationVariant());
    }
    else if(withDefaultValues) {
      writer.InstrumentAction("tourPillsPersonalizationVariant");
      MediaSessionCompat1.InstrumentAction.toJson(writer, scalarAdapters, null);
    }
  }
}
