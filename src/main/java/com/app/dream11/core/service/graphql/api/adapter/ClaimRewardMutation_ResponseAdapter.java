/*
 * Converts the JSON response of the claim mutation into ClaimRewardMutation objects and back. Data
 * reads the top-level claimLoyaltyReward field and hands its nested object to the
 * ClaimLoyaltyReward adapter, which reads the single boolean success. Each adapter is a stateless
 * singleton reached through its INSTANCE field. Each fromJson reports an absent required field
 * through ResponseErrors.missingField. Each toJson takes the same path in reverse, writing each
 * name before its value.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.ClaimRewardMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.ResponseErrors;
import o.ResponseNames;
import o.ScalarAdapters;

public final class ClaimRewardMutation_ResponseAdapter {
   public static final ClaimRewardMutation_ResponseAdapter INSTANCE = new ClaimRewardMutation_ResponseAdapter();

   private ClaimRewardMutation_ResponseAdapter() {
   }

   public static final class ClaimLoyaltyReward implements Adapter<ClaimRewardMutation.ClaimLoyaltyReward> {
      public static final ClaimRewardMutation_ResponseAdapter.ClaimLoyaltyReward INSTANCE = new ClaimRewardMutation_ResponseAdapter.ClaimLoyaltyReward();
      /**
       * Field names this adapter recognises. The index valueOf returns for a name is its position
       * in this list, so "success" maps to 0.
       */
      private static final List<String> RESPONSE_NAMES = ResponseNames.of("success");

      private ClaimLoyaltyReward() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public ClaimRewardMutation.ClaimLoyaltyReward fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         // Starts as null so that an absent field can be told apart from a parsed false once the
         // loop ends.
         Boolean success = null;

         // Keeps reading while the next recognised name is success, which is index 0; any other
         // result ends the loop. If success appears twice, the later value overwrites the earlier
         // one.
         while (reader.valueOf(RESPONSE_NAMES) == 0) {
            success = ScalarAdapters.booleanAdapter.fromJson(reader, customScalarAdapters);
         }

         if (success == null) {
            ResponseErrors.missingField(reader, "success");
            // Reached only if missingField returns normally, so this branch can never fall through
            // to build a result without a value.
            throw new KotlinNothingValueException();
         } else {
            // Unboxed only after the null check above, so this line cannot raise a
            // NullPointerException.
            boolean successValue = success.booleanValue();
            return new ClaimRewardMutation.ClaimLoyaltyReward(successValue);
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ClaimRewardMutation.ClaimLoyaltyReward value) throws IOException {
         // Writes just the name and value; this method neither begins nor ends an enclosing
         // object.
         writer.name("success");
         ScalarAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.getSuccess());
      }
   }

   public static final class Data implements Adapter<ClaimRewardMutation.Data> {
      public static final ClaimRewardMutation_ResponseAdapter.Data INSTANCE = new ClaimRewardMutation_ResponseAdapter.Data();
      private static final List<String> RESPONSE_NAMES = ResponseNames.of("claimLoyaltyReward");

      private Data() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public ClaimRewardMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         ClaimRewardMutation.ClaimLoyaltyReward claimLoyaltyReward = null;

         while (reader.valueOf(RESPONSE_NAMES) == 0) {
            // The nested object is parsed by the ClaimLoyaltyReward adapter through the wrapper
            // returned by adapterFor. toJson uses the same wrapper call, so both directions handle
            // the object alike.
            claimLoyaltyReward = (ClaimRewardMutation.ClaimLoyaltyReward)ScalarAdapters.adapterFor((Adapter)ClaimRewardMutation_ResponseAdapter.ClaimLoyaltyReward.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
         }

         if (claimLoyaltyReward == null) {
            // A response whose data lacks claimLoyaltyReward fails here rather than yielding a
            // Data with a null child.
            ResponseErrors.missingField(reader, "claimLoyaltyReward");
            throw new KotlinNothingValueException();
         } else {
            return new ClaimRewardMutation.Data(claimLoyaltyReward);
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ClaimRewardMutation.Data value) throws IOException {
         writer.name("claimLoyaltyReward");
         ScalarAdapters.adapterFor((Adapter)ClaimRewardMutation_ResponseAdapter.ClaimLoyaltyReward.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getClaimLoyaltyReward());
      }
   }
}
