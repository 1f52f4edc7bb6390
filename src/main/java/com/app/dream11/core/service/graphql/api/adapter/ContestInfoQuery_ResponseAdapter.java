/*
 * Converts the JSON response of the contest-info query into ContestInfoQuery objects and back.
 * Data reads contestInfo and passes it to the ContestInfo adapter. That adapter reads thirteen
 * fields, handing nested objects to the EntryFee, PrizeAmount, Tour and Match adapters and the
 * category to ContestCategory_ResponseAdapter. fromJson accepts fields in whatever order their
 * names arrive and checks the required ones only after the reader stops matching names. toJson
 * writes the fields back in RESPONSE_NAMES order, and every adapter is a stateless singleton.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.ContestInfoQuery;
import com.app.dream11.core.service.graphql.api.type.ContestCategory;
import com.app.dream11.core.service.graphql.api.type.adapter.ContestCategory_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.ResponseErrors;
import o.ResponseNames;
import o.ScalarAdapters;

public final class ContestInfoQuery_ResponseAdapter {
   public static final ContestInfoQuery_ResponseAdapter INSTANCE = new ContestInfoQuery_ResponseAdapter();

   private ContestInfoQuery_ResponseAdapter() {
   }

   public static final class Data implements Adapter<ContestInfoQuery.Data> {
      public static final ContestInfoQuery_ResponseAdapter.Data INSTANCE = new ContestInfoQuery_ResponseAdapter.Data();
      /**
       * Holds a single name, so valueOf yields 0 only for contestInfo and the loop below has one
       * case.
       */
      private static final List<String> RESPONSE_NAMES = ResponseNames.of("contestInfo");

      private Data() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public ContestInfoQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         ContestInfoQuery.ContestInfo contestInfo = null;

         while (reader.valueOf(RESPONSE_NAMES) == 0) {
            // Each occurrence of contestInfo is parsed by the ContestInfo adapter through the
            // adapterFor wrapper; a repeated key replaces the earlier result.
            contestInfo = (ContestInfoQuery.ContestInfo)ScalarAdapters.adapterFor((Adapter)ContestInfoQuery_ResponseAdapter.ContestInfo.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
         }

         if (contestInfo == null) {
            ResponseErrors.missingField(reader, "contestInfo");
            // Reached only if missingField returns, so Data is never built with a null
            // contestInfo.
            throw new KotlinNothingValueException();
         } else {
            return new ContestInfoQuery.Data(contestInfo);
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContestInfoQuery.Data value) throws IOException {
         writer.name("contestInfo");
         // Serialises through the same adapterFor wrapper used in fromJson, so both directions
         // handle the nested object alike.
         ScalarAdapters.adapterFor((Adapter)ContestInfoQuery_ResponseAdapter.ContestInfo.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getContestInfo());
      }
   }

   public static final class EntryFee implements Adapter<ContestInfoQuery.EntryFee> {
      public static final ContestInfoQuery_ResponseAdapter.EntryFee INSTANCE = new ContestInfoQuery_ResponseAdapter.EntryFee();
      /**
       * Same one-field layout as PrizeAmount. Both read an object holding only amount, but they
       * build different result types.
       */
      private static final List<String> RESPONSE_NAMES = ResponseNames.of("amount");

      private EntryFee() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public ContestInfoQuery.EntryFee fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         // A null amount after the loop means the name never appeared, because any parsed value,
         // including 0.0, is a non-null Double.
         Double amount = null;

         while (reader.valueOf(RESPONSE_NAMES) == 0) {
            // The cast narrows the adapter's result to Double; a repeated amount key keeps the
            // last value read.
            amount = (Double)ScalarAdapters.doubleAdapter.fromJson(reader, customScalarAdapters);
         }

         if (amount == null) {
            ResponseErrors.missingField(reader, "amount");
            throw new KotlinNothingValueException();
         } else {
            // Unboxing follows the null check, so a present amount such as 49.5 reaches EntryFee
            // as the primitive 49.5.
            double amountValue = amount.doubleValue();
            return new ContestInfoQuery.EntryFee(amountValue);
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContestInfoQuery.EntryFee value) throws IOException {
         writer.name("amount");
         ScalarAdapters.doubleAdapter.toJson(writer, customScalarAdapters, value.getAmount());
      }
   }

   public static final class PrizeAmount implements Adapter<ContestInfoQuery.PrizeAmount> {
      public static final ContestInfoQuery_ResponseAdapter.PrizeAmount INSTANCE = new ContestInfoQuery_ResponseAdapter.PrizeAmount();
      /**
       * Mirrors EntryFee exactly: one double field named amount that must be present, else
       * missingField is reported.
       */
      private static final List<String> RESPONSE_NAMES = ResponseNames.of("amount");

      private PrizeAmount() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public ContestInfoQuery.PrizeAmount fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         Double amount = null;

         while (reader.valueOf(RESPONSE_NAMES) == 0) {
            amount = (Double)ScalarAdapters.doubleAdapter.fromJson(reader, customScalarAdapters);
         }

         if (amount == null) {
            ResponseErrors.missingField(reader, "amount");
            throw new KotlinNothingValueException();
         } else {
            double amountValue = amount.doubleValue();
            return new ContestInfoQuery.PrizeAmount(amountValue);
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContestInfoQuery.PrizeAmount value) throws IOException {
         writer.name("amount");
         ScalarAdapters.doubleAdapter.toJson(writer, customScalarAdapters, value.getAmount());
      }
   }

   public static final class Tour implements Adapter<ContestInfoQuery.Tour> {
      public static final ContestInfoQuery_ResponseAdapter.Tour INSTANCE = new ContestInfoQuery_ResponseAdapter.Tour();
      /**
       * Tour and Match share this shape: a single required int named id at index 0.
       */
      private static final List<String> RESPONSE_NAMES = ResponseNames.of("id");

      private Tour() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public ContestInfoQuery.Tour fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         Integer id = null;

         while (reader.valueOf(RESPONSE_NAMES) == 0) {
            // Parsed with intAdapter, so the id must be an integer value; the last occurrence wins
            // if the key repeats.
            id = (Integer)ScalarAdapters.intAdapter.fromJson(reader, customScalarAdapters);
         }

         if (id == null) {
            ResponseErrors.missingField(reader, "id");
            throw new KotlinNothingValueException();
         } else {
            // Converted to a primitive only after the null check, so an absent id fails through
            // missingField instead of throwing during unboxing.
            int idValue = id.intValue();
            return new ContestInfoQuery.Tour(idValue);
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContestInfoQuery.Tour value) throws IOException {
         writer.name("id");
         ScalarAdapters.intAdapter.toJson(writer, customScalarAdapters, value.getId());
      }
   }

   public static final class Match implements Adapter<ContestInfoQuery.Match> {
      public static final ContestInfoQuery_ResponseAdapter.Match INSTANCE = new ContestInfoQuery_ResponseAdapter.Match();
      private static final List<String> RESPONSE_NAMES = ResponseNames.of("id");

      private Match() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public ContestInfoQuery.Match fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         Integer id = null;

         while (reader.valueOf(RESPONSE_NAMES) == 0) {
            // Same reading as in Tour: a required integer id, replaced if the key appears more
            // than once.
            id = (Integer)ScalarAdapters.intAdapter.fromJson(reader, customScalarAdapters);
         }

         if (id == null) {
            ResponseErrors.missingField(reader, "id");
            throw new KotlinNothingValueException();
         } else {
            int idValue = id.intValue();
            return new ContestInfoQuery.Match(idValue);
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContestInfoQuery.Match value) throws IOException {
         writer.name("id");
         ScalarAdapters.intAdapter.toJson(writer, customScalarAdapters, value.getId());
      }
   }

   public static final class ContestInfo implements Adapter<ContestInfoQuery.ContestInfo> {
      public static final ContestInfoQuery_ResponseAdapter.ContestInfo INSTANCE = new ContestInfoQuery_ResponseAdapter.ContestInfo();
      /**
       * The position of each name is the index valueOf returns and the case number in fromJson's
       * switch. For example, entryFee is 0, contestType is 4, tour is 6 and isGuaranteed is 12.
       * Reordering this list would require renumbering every case.
       */
      private static final List<String> RESPONSE_NAMES = ResponseNames.of("entryFee", "contestCategory", "id", "contestSize", "contestType", "parentLeagueId", "tour", "isMultipleEntry", "prizeDistributionTemplateId", "numberOfWinners", "prizeAmount", "match", "isGuaranteed");

      private ContestInfo() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public ContestInfoQuery.ContestInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         // All thirteen holders start as null. After the loop, a null required holder means its
         // field never arrived.
         ContestInfoQuery.EntryFee entryFee = null;
         ContestCategory contestCategory = null;
         String id = null;
         Integer contestSize = null;
         String contestType = null;
         String parentLeagueId = null;
         ContestInfoQuery.Tour tour = null;
         Boolean isMultipleEntry = null;
         Integer prizeDistributionTemplateId = null;
         Integer numberOfWinners = null;
         ContestInfoQuery.PrizeAmount prizeAmount = null;
         ContestInfoQuery.Match match = null;
         Boolean isGuaranteed = null;

         // Loops until valueOf returns an index outside 0 to 12, at which point the default branch
         // validates the collected fields and returns or fails.
         while (true) {
            switch (reader.valueOf(RESPONSE_NAMES)) {
               case 0:
                  // The nested entry-fee object is handed to the EntryFee adapter through the
                  // adapterFor wrapper.
                  entryFee = (ContestInfoQuery.EntryFee)ScalarAdapters.adapterFor((Adapter)ContestInfoQuery_ResponseAdapter.EntryFee.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
                  break;
               case 1:
                  // The category is read directly by ContestCategory_ResponseAdapter, with no
                  // adapterFor wrapper around it.
                  contestCategory = ContestCategory_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                  break;
               case 2:
                  // id uses stringAdapter and is not checked in the default branch, so a response
                  // without it still produces a ContestInfo with a null id.
                  id = ScalarAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 3:
                  contestSize = (Integer)ScalarAdapters.intAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 4:
                  // contestType uses nonNullStringAdapter and is also checked for absence in the
                  // default branch.
                  contestType = ScalarAdapters.nonNullStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 5:
                  // parentLeagueId is read like id and is not required; it stays null when absent.
                  parentLeagueId = ScalarAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 6:
                  tour = (ContestInfoQuery.Tour)ScalarAdapters.adapterFor((Adapter)ContestInfoQuery_ResponseAdapter.Tour.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
                  break;
               case 7:
                  isMultipleEntry = ScalarAdapters.booleanAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 8:
                  // Read with nullableIntAdapter and never checked later, so
                  // prizeDistributionTemplateId may end up null.
                  prizeDistributionTemplateId = ScalarAdapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 9:
                  // Parsed with the same intAdapter as contestSize. Unlike
                  // prizeDistributionTemplateId, it is required below.
                  numberOfWinners = (Integer)ScalarAdapters.intAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 10:
                  prizeAmount = (ContestInfoQuery.PrizeAmount)ScalarAdapters.adapterFor((Adapter)ContestInfoQuery_ResponseAdapter.PrizeAmount.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
                  break;
               case 11:
                  match = (ContestInfoQuery.Match)ScalarAdapters.adapterFor((Adapter)ContestInfoQuery_ResponseAdapter.Match.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
                  break;
               case 12:
                  isGuaranteed = ScalarAdapters.booleanAdapter.fromJson(reader, customScalarAdapters);
                  break;
               // Required fields are checked in a fixed order, and the first absent one is
               // reported. For example, if the response holds contestType, id and entryFee
               // (indices 4, 2, 0), the entryFee check passes and missingField reports
               // contestCategory. id, parentLeagueId and prizeDistributionTemplateId are never
               // checked.
               default:
                  if (entryFee == null) {
                     ResponseErrors.missingField(reader, "entryFee");
                     throw new KotlinNothingValueException();
                  } else if (contestCategory == null) {
                     ResponseErrors.missingField(reader, "contestCategory");
                     throw new KotlinNothingValueException();
                  } else if (contestSize == null) {
                     ResponseErrors.missingField(reader, "contestSize");
                     throw new KotlinNothingValueException();
                  } else {
                     // contestSize is unboxed as soon as it passes its check, before contestType
                     // and the later fields are examined.
                     int contestSizeValue = contestSize.intValue();
                     if (contestType == null) {
                        ResponseErrors.missingField(reader, "contestType");
                        throw new KotlinNothingValueException();
                     } else if (tour == null) {
                        ResponseErrors.missingField(reader, "tour");
                        throw new KotlinNothingValueException();
                     } else if (isMultipleEntry == null) {
                        ResponseErrors.missingField(reader, "isMultipleEntry");
                        throw new KotlinNothingValueException();
                     } else {
                        // isMultipleEntry is unboxed only after it is known non-null, so a present
                        // false arrives as false rather than failing.
                        boolean isMultipleEntryValue = isMultipleEntry.booleanValue();
                        if (numberOfWinners == null) {
                           ResponseErrors.missingField(reader, "numberOfWinners");
                           throw new KotlinNothingValueException();
                        } else {
                           // numberOfWinners is unboxed here, so an absent value is reported
                           // through missingField rather than by a NullPointerException.
                           int numberOfWinnersValue = numberOfWinners.intValue();
                           if (prizeAmount == null) {
                              ResponseErrors.missingField(reader, "prizeAmount");
                              throw new KotlinNothingValueException();
                           } else if (match == null) {
                              ResponseErrors.missingField(reader, "match");
                              throw new KotlinNothingValueException();
                           } else if (isGuaranteed == null) {
                              ResponseErrors.missingField(reader, "isGuaranteed");
                              throw new KotlinNothingValueException();
                           } else {
                              boolean isGuaranteedValue = isGuaranteed.booleanValue();
                              // Arguments follow RESPONSE_NAMES order. The three unchecked fields
                              // (id, parentLeagueId, prizeDistributionTemplateId) pass through as
                              // possibly null, and the checked primitives pass as unboxed values.
                              return new ContestInfoQuery.ContestInfo(entryFee, contestCategory, id, contestSizeValue, contestType, parentLeagueId, tour, isMultipleEntryValue, prizeDistributionTemplateId, numberOfWinnersValue, prizeAmount, match, isGuaranteedValue);
                           }
                        }
                     }
                  }
            }
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContestInfoQuery.ContestInfo value) throws IOException {
         // Writes each field name followed by its value in RESPONSE_NAMES order, using the same
         // adapter that fromJson uses for that field.
         writer.name("entryFee");
         ScalarAdapters.adapterFor((Adapter)ContestInfoQuery_ResponseAdapter.EntryFee.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getEntryFee());
         writer.name("contestCategory");
         // Category serialisation goes through ContestCategory_ResponseAdapter directly, matching
         // how it was read.
         ContestCategory_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getContestCategory());
         writer.name("id");
         ScalarAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getId());
         writer.name("contestSize");
         ScalarAdapters.intAdapter.toJson(writer, customScalarAdapters, value.getContestSize());
         writer.name("contestType");
         ScalarAdapters.nonNullStringAdapter.toJson(writer, customScalarAdapters, value.getContestType());
         writer.name("parentLeagueId");
         ScalarAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getParentLeagueId());
         writer.name("tour");
         ScalarAdapters.adapterFor((Adapter)ContestInfoQuery_ResponseAdapter.Tour.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getTour());
         writer.name("isMultipleEntry");
         ScalarAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isMultipleEntry());
         writer.name("prizeDistributionTemplateId");
         // Written with nullableIntAdapter, matching how the field was read, since
         // prizeDistributionTemplateId may be null.
         ScalarAdapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getPrizeDistributionTemplateId());
         writer.name("numberOfWinners");
         ScalarAdapters.intAdapter.toJson(writer, customScalarAdapters, value.getNumberOfWinners());
         writer.name("prizeAmount");
         ScalarAdapters.adapterFor((Adapter)ContestInfoQuery_ResponseAdapter.PrizeAmount.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getPrizeAmount());
         writer.name("match");
         ScalarAdapters.adapterFor((Adapter)ContestInfoQuery_ResponseAdapter.Match.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getMatch());
         writer.name("isGuaranteed");
         // isGuaranteed is written last, matching its index of 12 in RESPONSE_NAMES.
         ScalarAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isGuaranteed());
      }
   }
}
