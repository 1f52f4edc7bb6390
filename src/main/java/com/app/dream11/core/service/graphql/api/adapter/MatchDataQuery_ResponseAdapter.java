/*
 * Reads and writes the response of the match-data query, which is a chain of three required
 * objects: Data holds "tour", Tour holds "match", and Match holds a __typename string plus the
 * fields of the MatchData fragment. In fromJson, control goes from Data to Tour to Match, each
 * adapter handing the same reader to the next, and the same chain runs in toJson with a shared
 * writer. Match is the only adapter that reads past its own RESPONSE_NAMES: after the __typename
 * loop it calls reader.mapFromInt and lets MatchDataImpl_ResponseAdapter.MatchData read from that
 * reader. A missing tour, match or __typename ends in onAddQueueItem.Instrument and a
 * KotlinNothingValueException.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.MatchDataQuery;
import com.app.dream11.core.service.graphql.api.fragment.MatchData;
import com.app.dream11.core.service.graphql.api.fragment.MatchDataImpl_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.getOperation;
import o.onAddQueueItem;
import o.setSessionActivity;

/**
 * Holder for the Data, Match and Tour adapters, each a stateless singleton in its INSTANCE field.
 */
public final class MatchDataQuery_ResponseAdapter {
   public static final MatchDataQuery_ResponseAdapter INSTANCE = new MatchDataQuery_ResponseAdapter();

   private MatchDataQuery_ResponseAdapter() {
   }

   public static final class Data implements setSessionActivity<MatchDataQuery.Data> {
      public static final MatchDataQuery_ResponseAdapter.Data INSTANCE = new MatchDataQuery_ResponseAdapter.Data();
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("tour");

      private Data() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      /**
       * Reads "tour" while reader.valueOf returns 0. A repeated field keeps its last value.
       */
      @Override
      public MatchDataQuery.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
         getOperation.getEntries(reader, "");
         getOperation.getEntries(customScalarAdapters, "");
         MatchDataQuery.Tour tour = null;

         // Tour is wrapped only by InstrumentAction(…, false, 1), the same form LoginWithEmail's
         // Data uses for its required field.
         while(reader.valueOf(RESPONSE_NAMES) == 0) {
            tour = (MatchDataQuery.Tour)MediaSessionCompat1.InstrumentAction((setSessionActivity)MatchDataQuery_ResponseAdapter.Tour.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
         }

         // tour is required, so its absence is reported by name rather than stored as null.
         if (tour == null) {
            onAddQueueItem.Instrument(reader, "tour");
            throw new KotlinNothingValueException();
         } else {
            return new MatchDataQuery.Data(tour);
         }
      }

      /**
       * Writes the name "tour", then the Tour object through the same wrapped adapter that
       * fromJson uses.
       */
      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, MatchDataQuery.Data value) throws IOException {
         getOperation.getEntries(writer, "");
         getOperation.getEntries(customScalarAdapters, "");
         getOperation.getEntries(value, "");
         writer.InstrumentAction("tour");
         MediaSessionCompat1.InstrumentAction((setSessionActivity)MatchDataQuery_ResponseAdapter.Tour.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getTour());
      }
   }

   /**
    * Adapter for the match object. It combines one named field with the fields of the MatchData
    * fragment.
    */
   public static final class Match implements setSessionActivity<MatchDataQuery.Match> {
      public static final MatchDataQuery_ResponseAdapter.Match INSTANCE = new MatchDataQuery_ResponseAdapter.Match();
      /**
       * Only __typename is listed here. The remaining fields are read afterwards by the MatchData
       * fragment adapter.
       */
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("__typename");

      private Match() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public MatchDataQuery.Match fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
         getOperation.getEntries(reader, "");
         getOperation.getEntries(customScalarAdapters, "");
         String __typename = null;

         // The loop ends at the first result other than 0 and leaves the reader for the steps
         // below.
         while(reader.valueOf(RESPONSE_NAMES) == 0) {
            __typename = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
         }

         // reader.mapFromInt is called between the __typename loop and the fragment read, and the
         // fragment adapter then reads from the same reader, so these two lines must keep this
         // order.
         reader.mapFromInt();
         MatchData matchData = MatchDataImpl_ResponseAdapter.MatchData.INSTANCE.fromJson(reader, customScalarAdapters);
         // __typename is checked only after the fragment has been read, so a missing __typename is
         // reported after the MatchData fields have been consumed.
         if (__typename == null) {
            onAddQueueItem.Instrument(reader, "__typename");
            throw new KotlinNothingValueException();
         } else {
            return new MatchDataQuery.Match(__typename, matchData);
         }
      }

      /**
       * Writes __typename first, mirroring the read order.
       */
      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, MatchDataQuery.Match value) throws IOException {
         getOperation.getEntries(writer, "");
         getOperation.getEntries(customScalarAdapters, "");
         getOperation.getEntries(value, "");
         writer.InstrumentAction("__typename");
         MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.get__typename());
         // The fragment's fields are written right after __typename on the same writer, with no
         // name call of their own.
         MatchDataImpl_ResponseAdapter.MatchData.INSTANCE.toJson(writer, customScalarAdapters, value.getMatchData());
      }
   }

   /**
    * Adapter for the tour object, which wraps the single "match" object.
    */
   public static final class Tour implements setSessionActivity<MatchDataQuery.Tour> {
      public static final MatchDataQuery_ResponseAdapter.Tour INSTANCE = new MatchDataQuery_ResponseAdapter.Tour();
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("match");

      private Tour() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      /**
       * Reads "match" while reader.valueOf returns 0. Each pass replaces the earlier value.
       */
      @Override
      public MatchDataQuery.Tour fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
         getOperation.getEntries(reader, "");
         getOperation.getEntries(customScalarAdapters, "");
         MatchDataQuery.Match match = null;

         while(reader.valueOf(RESPONSE_NAMES) == 0) {
            // Match is wrapped by the two-argument MediaSessionCompat1.Instrument with true, a
            // different form from the InstrumentAction(…, false, 1) used for Tour. toJson uses the
            // same form.
            match = (MatchDataQuery.Match)MediaSessionCompat1.Instrument((setSessionActivity)MatchDataQuery_ResponseAdapter.Match.INSTANCE, true).fromJson(reader, customScalarAdapters);
         }

         // match is required, just as tour is required in Data.
         if (match == null) {
            onAddQueueItem.Instrument(reader, "match");
            throw new KotlinNothingValueException();
         } else {
            return new MatchDataQuery.Tour(match);
         }
      }

      /**
       * Writes "match" and then the Match object, which in turn writes __typename followed by the
       * fragment fields.
       */
      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, MatchDataQuery.Tour value) throws IOException {
         getOperation.getEntries(writer, "");
         getOperation.getEntries(customScalarAdapters, "");
         getOperation.getEntries(value, "");
         writer.InstrumentAction("match");
         MediaSessionCompat1.Instrument((setSessionActivity)MatchDataQuery_ResponseAdapter.Match.INSTANCE, true).toJson(writer, customScalarAdapters, value.getMatch());
      }
   }
}
