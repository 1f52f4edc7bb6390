/*
 * Converts the tiers result of TierDataQuery between JSON and model objects through a three-level
 * chain. Data reads the tiers list, each element goes to the Tier adapter, and each Tier's
 * tierBenefits list goes to the TierBenefit adapter. Each level walks the fields that
 * reader.valueOf matches against its RESPONSE_NAMES and keeps the last value seen for each. When
 * the names run out, it checks the required fields and reports the first missing one through
 * onAddQueueItem.Instrument. Each level's toJson writes all of its fields, in RESPONSE_NAMES
 * order, through the same adapters used for reading.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.TierDataQuery;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class TierDataQuery_ResponseAdapter {
   public static final TierDataQuery_ResponseAdapter INSTANCE = new TierDataQuery_ResponseAdapter();

   private TierDataQuery_ResponseAdapter() {
   }

   public static final class Data implements setSessionActivity<TierDataQuery.Data> {
      public static final TierDataQuery_ResponseAdapter.Data INSTANCE = new TierDataQuery_ResponseAdapter.Data();
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("tiers");

      private Data() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public TierDataQuery.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler scalarAdapters) throws IOException {
         List tiers;
         // Keeps reading while the next name is tiers. The wrapper chain around Tier.INSTANCE
         // yields a List through getEntries, so each match replaces the whole list.
         for(tiers = null; reader.valueOf(RESPONSE_NAMES) == 0; tiers = MediaSessionCompat1.InstrumentAction((setSessionActivity)MediaSessionCompat1.Instrument((setSessionActivity)MediaSessionCompat1.InstrumentAction((setSessionActivity)TierDataQuery_ResponseAdapter.Tier.INSTANCE, false, 1))).getEntries(reader, scalarAdapters)) {
         }

         // Unlike Data in SendMessageRequestMutation_ResponseAdapter, this adapter treats a
         // missing tiers field as an error and does not pass on a null list.
         if (tiers == null) {
            onAddQueueItem.Instrument(reader, "tiers");

            throw new KotlinNothingValueException();
         } else {
            return new TierDataQuery.Data(tiers);
         }
      }

      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler scalarAdapters, TierDataQuery.Data value) throws IOException {
         writer.InstrumentAction("tiers");
         // Writes with the same chain as fromJson, so the list is written in the form it is read.
         MediaSessionCompat1.InstrumentAction((setSessionActivity)MediaSessionCompat1.Instrument((setSessionActivity)MediaSessionCompat1.InstrumentAction((setSessionActivity)TierDataQuery_ResponseAdapter.Tier.INSTANCE, false, 1))).getEntries(writer, scalarAdapters, value.getTiers());
      }
   }

   public static final class Tier implements setSessionActivity<TierDataQuery.Tier> {
      public static final TierDataQuery_ResponseAdapter.Tier INSTANCE = new TierDataQuery_ResponseAdapter.Tier();
      /**
       * Index mapping is name 0, id 1, rank 2, tierBenefits 3. Any other index from reader.valueOf
       * ends the object.
       */
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"name", "id", "rank", "tierBenefits"});

      private Tier() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public TierDataQuery.Tier fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler scalarAdapters) throws IOException {
         String name = null;
         Integer id = null;
         Integer rank = null;
         List tierBenefits = null;

         // Example: fields name "Gold", id 2, rank 1 and tierBenefits [] give indexes 0, 1, 2 and
         // 3, and the next non-matching index returns Tier("Gold", 2, 1, []). If rank is dropped
         // from the same input, reading fails and rank is reported.
         while(true) {
            int index = reader.valueOf(RESPONSE_NAMES);
            if (index == 0) {
               name = (String)MediaSessionCompat1.BuildConfig.fromJson(reader, scalarAdapters);
            } else if (index == 1) {
               id = (Integer)MediaSessionCompat1.getEntries.fromJson(reader, scalarAdapters);
            } else if (index == 2) {
               rank = (Integer)MediaSessionCompat1.getEntries.fromJson(reader, scalarAdapters);
            } else {
               // Required fields are checked in the order name, id, rank, tierBenefits, and only
               // the first missing one is reported.
               if (index != 3) {
                  if (name == null) {
                     onAddQueueItem.Instrument(reader, "name");

                     throw new KotlinNothingValueException();
                  } else if (id == null) {
                     onAddQueueItem.Instrument(reader, "id");

                     throw new KotlinNothingValueException();
                  } else {
                     // id and rank are unboxed only after their null checks, so a missing value is
                     // reported by name and does not fail during unboxing.
                     int idValue = id;
                     if (rank == null) {
                        onAddQueueItem.Instrument(reader, "rank");

                        throw new KotlinNothingValueException();
                     } else {
                        int rankValue = rank;
                        if (tierBenefits == null) {
                           onAddQueueItem.Instrument(reader, "tierBenefits");

                           throw new KotlinNothingValueException();
                        } else {
                           return new TierDataQuery.Tier(name, idValue, rankValue, tierBenefits);
                        }
                     }
                  }
               }

               // Index 3 reads the benefits list through TierBenefit.INSTANCE, wrapped by
               // InstrumentAction(…, false, 1) and then by the single-argument InstrumentAction.
               // This chain has one level fewer than the tiers chain in Data, which adds
               // MediaSessionCompat1.Instrument.
               tierBenefits = MediaSessionCompat1.InstrumentAction((setSessionActivity)MediaSessionCompat1.InstrumentAction((setSessionActivity)TierDataQuery_ResponseAdapter.TierBenefit.INSTANCE, false, 1)).getEntries(reader, scalarAdapters);
            }
         }
      }

      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler scalarAdapters, TierDataQuery.Tier value) throws IOException {
         writer.InstrumentAction("name");
         MediaSessionCompat1.BuildConfig.toJson(writer, scalarAdapters, value.getName());
         writer.InstrumentAction("id");
         MediaSessionCompat1.getEntries.toJson(writer, scalarAdapters, value.getId());
         writer.InstrumentAction("rank");
         MediaSessionCompat1.getEntries.toJson(writer, scalarAdapters, value.getRank());
         writer.InstrumentAction("tierBenefits");
         MediaSessionCompat1.InstrumentAction((setSessionActivity)MediaSessionCompat1.InstrumentAction((setSessionActivity)TierDataQuery_ResponseAdapter.TierBenefit.INSTANCE, false, 1)).getEntries(writer, scalarAdapters, value.getTierBenefits());
      }
   }

   public static final class TierBenefit implements setSessionActivity<TierDataQuery.TierBenefit> {
      public static final TierDataQuery_ResponseAdapter.TierBenefit INSTANCE = new TierDataQuery_ResponseAdapter.TierBenefit();
      /**
       * Indexes 0 to 5 follow this order. Index 5 (isClaimed) is handled after the chain of
       * else-ifs, just before the loop repeats.
       */
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"title", "subTitle", "isHighlighted", "iconUrl", "bucketBenefitId", "isClaimed"});

      private TierBenefit() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      /**
       * Only title, isHighlighted and iconUrl are required. subTitle, bucketBenefitId and
       * isClaimed may stay null and are passed to the constructor as they are.
       */
      @Override
      public TierDataQuery.TierBenefit fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler scalarAdapters) throws IOException {
         String title = null;
         String subTitle = null;
         Boolean isHighlighted = null;
         String iconUrl = null;
         Integer bucketBenefitId = null;
         Boolean isClaimed = null;

         while(true) {
            int index = reader.valueOf(RESPONSE_NAMES);
            if (index == 0) {
               title = (String)MediaSessionCompat1.BuildConfig.fromJson(reader, scalarAdapters);
            } else if (index == 1) {
               // subTitle uses MediaSessionCompat1.aha, not the BuildConfig adapter used for title
               // and iconUrl, and is not checked for null later.
               subTitle = (String)MediaSessionCompat1.aha.fromJson(reader, scalarAdapters);
            } else if (index == 2) {
               isHighlighted = (Boolean)MediaSessionCompat1.values.fromJson(reader, scalarAdapters);
            } else if (index == 3) {
               iconUrl = (String)MediaSessionCompat1.BuildConfig.fromJson(reader, scalarAdapters);
            } else if (index == 4) {
               // bucketBenefitId goes through MediaSessionCompat1.ahb and, like isClaimed read
               // through aga, is never required.
               bucketBenefitId = (Integer)MediaSessionCompat1.ahb.fromJson(reader, scalarAdapters);
            } else {
               if (index != 5) {
                  if (title == null) {
                     onAddQueueItem.Instrument(reader, "title");

                     throw new KotlinNothingValueException();
                  } else if (isHighlighted == null) {
                     onAddQueueItem.Instrument(reader, "isHighlighted");

                     throw new KotlinNothingValueException();
                  } else {
                     // isHighlighted is unboxed only once it is known to be non-null. The iconUrl
                     // check comes after, so a benefit missing both title and iconUrl reports
                     // title.
                     boolean isHighlightedValue = isHighlighted;
                     if (iconUrl == null) {
                        onAddQueueItem.Instrument(reader, "iconUrl");

                        throw new KotlinNothingValueException();
                     } else {
                        return new TierDataQuery.TierBenefit(title, subTitle, isHighlightedValue, iconUrl, bucketBenefitId, isClaimed);
                     }
                  }
               }

               isClaimed = (Boolean)MediaSessionCompat1.aga.fromJson(reader, scalarAdapters);
            }
         }
      }

      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler scalarAdapters, TierDataQuery.TierBenefit value) throws IOException {
         writer.InstrumentAction("title");
         MediaSessionCompat1.BuildConfig.toJson(writer, scalarAdapters, value.getTitle());
         writer.InstrumentAction("subTitle");
         MediaSessionCompat1.aha.toJson(writer, scalarAdapters, value.getSubTitle());
         writer.InstrumentAction("isHighlighted");
         // isHighlighted is written with MediaSessionCompat1.values and isClaimed with
         // MediaSessionCompat1.aga, the same adapters fromJson reads them with.
         MediaSessionCompat1.values.toJson(writer, scalarAdapters, value.isHighlighted());
         writer.InstrumentAction("iconUrl");
         MediaSessionCompat1.BuildConfig.toJson(writer, scalarAdapters, value.getIconUrl());
         writer.InstrumentAction("bucketBenefitId");
         MediaSessionCompat1.ahb.toJson(writer, scalarAdapters, value.getBucketBenefitId());
         writer.InstrumentAction("isClaimed");
         MediaSessionCompat1.aga.toJson(writer, scalarAdapters, value.isClaimed());
      }
   }
}
