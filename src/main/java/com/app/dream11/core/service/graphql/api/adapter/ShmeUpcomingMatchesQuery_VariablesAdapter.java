/*
 * Writes the variables of a ShmeUpcomingMatchesQuery as JSON fields in a fixed order. slug, wlsId,
 * pageCount, matchSection and page are written on every call. Each of the nine other fields is
 * written only when its value is an instance of
 * MediaSessionCompatMediaSessionImplApi28.InstrumentAction, and then through a
 * MediaSessionCompat1.valueOf wrapper around that field's own adapter. Otherwise seven of them
 * fall back to a fixed default when withDefaultValues is true. The two excluded-tour-id lists are
 * left out entirely.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery;
import com.app.dream11.core.service.graphql.api.type.adapter.FilterValues_InputAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.MatchSection_ResponseAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.setSessionActivity;

public final class ShmeUpcomingMatchesQuery_VariablesAdapter {
   public static final ShmeUpcomingMatchesQuery_VariablesAdapter INSTANCE = new ShmeUpcomingMatchesQuery_VariablesAdapter();

   private ShmeUpcomingMatchesQuery_VariablesAdapter() {
   }

   /**
    * Example with only filterFetch set and withDefaultValues false: the output holds slug, wlsId,
    * pageCount, filterFetch, matchSection and page. With withDefaultValues true, six more fields
    * are added in their places: filterValues null, personalizedVariant null, showCustomMatches
    * false, shouldShowMarqueePlayers false, pageSize null and shouldShowSuggestedTours false.
    */
   public final void serializeVariables(fromQueueItem writer, ShmeUpcomingMatchesQuery value, MediaSessionCompatCallbackCallbackHandler scalarAdapters, boolean withDefaultValues) throws IOException {
      writer.InstrumentAction("slug");
      MediaSessionCompat1.BuildConfig.toJson(writer, scalarAdapters, value.getSlug());
      writer.InstrumentAction("wlsId");
      MediaSessionCompat1.getEntries.toJson(writer, scalarAdapters, value.getWlsId());
      writer.InstrumentAction("pageCount");
      MediaSessionCompat1.getEntries.toJson(writer, scalarAdapters, value.getPageCount());
      // This block has no else branch, so an unset list is omitted even when withDefaultValues is
      // true, unlike the fields with defaults below.
      if (value.getExcludedTourIdsForPromotionalTourMatches() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
         writer.InstrumentAction("excludedTourIdsForPromotionalTourMatches");
         // The list adapter nests MediaSessionCompat1.getEntries inside
         // MediaSessionCompat1.InstrumentAction and MediaSessionCompat1.Instrument. The valueOf
         // wrapper then receives the cast InstrumentAction value itself.
         MediaSessionCompat1.valueOf((setSessionActivity)MediaSessionCompat1.Instrument((setSessionActivity)MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.getEntries))).getEntries(writer, scalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction)value.getExcludedTourIdsForPromotionalTourMatches());
      }

      if (value.getFilterValues() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
         writer.InstrumentAction("filterValues");
         MediaSessionCompat1.valueOf((setSessionActivity)MediaSessionCompat1.Instrument((setSessionActivity)MediaSessionCompat1.InstrumentAction((setSessionActivity)MediaSessionCompat1.InstrumentAction((setSessionActivity)FilterValues_InputAdapter.INSTANCE, false, 1)))).getEntries(writer, scalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction)value.getFilterValues());
      } else if (withDefaultValues) {
         writer.InstrumentAction("filterValues");
         MediaSessionCompat1.InstrumentAction.toJson(writer, scalarAdapters, null);
      }

      if (value.getFilterFetch() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
         writer.InstrumentAction("filterFetch");
         // filterFetch, showCustomMatches, shouldShowMarqueePlayers and shouldShowSuggestedTours
         // all go through MediaSessionCompat1.aga, which is also the adapter
         // TierDataQuery_ResponseAdapter uses to read the Boolean isClaimed.
         MediaSessionCompat1.valueOf((setSessionActivity)MediaSessionCompat1.aga).getEntries(writer, scalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction)value.getFilterFetch());
      } else if (withDefaultValues) {
         writer.InstrumentAction("filterFetch");
         MediaSessionCompat1.InstrumentAction.toJson(writer, scalarAdapters, true);
      }

      if (value.getPersonalizedVariant() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
         writer.InstrumentAction("personalizedVariant");
         MediaSessionCompat1.valueOf((setSessionActivity)MediaSessionCompat1.aha).getEntries(writer, scalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction)value.getPersonalizedVariant());
      } else if (withDefaultValues) {
         writer.InstrumentAction("personalizedVariant");
         MediaSessionCompat1.InstrumentAction.toJson(writer, scalarAdapters, null);
      }

      // matchSection and page sit between the optional blocks, so in the output they come after
      // personalizedVariant and before showCustomMatches.
      writer.InstrumentAction("matchSection");
      MatchSection_ResponseAdapter.INSTANCE.toJson(writer, scalarAdapters, value.getMatchSection());
      writer.InstrumentAction("page");
      MediaSessionCompat1.getEntries.toJson(writer, scalarAdapters, value.getPage());
      if (value.getShowCustomMatches() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
         writer.InstrumentAction("showCustomMatches");
         MediaSessionCompat1.valueOf((setSessionActivity)MediaSessionCompat1.aga).getEntries(writer, scalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction)value.getShowCustomMatches());
      } else if (withDefaultValues) {
         writer.InstrumentAction("showCustomMatches");
         MediaSessionCompat1.InstrumentAction.toJson(writer, scalarAdapters, false);
      }

      if (value.getShouldShowMarqueePlayers() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
         writer.InstrumentAction("shouldShowMarqueePlayers");
         MediaSessionCompat1.valueOf((setSessionActivity)MediaSessionCompat1.aga).getEntries(writer, scalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction)value.getShouldShowMarqueePlayers());
      } else if (withDefaultValues) {
         writer.InstrumentAction("shouldShowMarqueePlayers");
         MediaSessionCompat1.InstrumentAction.toJson(writer, scalarAdapters, false);
      }

      if (value.getPageSize() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
         writer.InstrumentAction("pageSize");
         // pageSize uses MediaSessionCompat1.ahb, the adapter TierBenefit uses to read the Integer
         // bucketBenefitId.
         MediaSessionCompat1.valueOf((setSessionActivity)MediaSessionCompat1.ahb).getEntries(writer, scalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction)value.getPageSize());
      } else if (withDefaultValues) {
         writer.InstrumentAction("pageSize");
         MediaSessionCompat1.InstrumentAction.toJson(writer, scalarAdapters, null);
      }

      // Handled the same way as excludedTourIdsForPromotionalTourMatches: written only when set
      // and never given a default.
      if (value.getExcludedTourIdsForSuggestedTourMatches() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
         writer.InstrumentAction("excludedTourIdsForSuggestedTourMatches");
         MediaSessionCompat1.valueOf((setSessionActivity)MediaSessionCompat1.Instrument((setSessionActivity)MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.getEntries))).getEntries(writer, scalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction)value.getExcludedTourIdsForSuggestedTourMatches());
      }

      if (value.getShouldShowSuggestedTours() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
         writer.InstrumentAction("shouldShowSuggestedTours");
         MediaSessionCompat1.valueOf((setSessionActivity)MediaSessionCompat1.aga).getEntries(writer, scalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction)value.getShouldShowSuggestedTours());
      } else if (withDefaultValues) {
         writer.InstrumentAction("shouldShowSuggestedTours");
         MediaSessionCompat1.InstrumentAction.toJson(writer, scalarAdapters, false);
      }

   }
}
