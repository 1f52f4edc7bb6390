/*
 * Writes the mutation's only variable, rewardId, into the request variables as a non-null string.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.ClaimRewardMutation;

import java.io.IOException;

import o.CustomScalarAdapters;
import o.JsonWriter;
import o.ScalarAdapters;

public final class ClaimRewardMutation_VariablesAdapter {
   public static final ClaimRewardMutation_VariablesAdapter INSTANCE = new ClaimRewardMutation_VariablesAdapter();

   private ClaimRewardMutation_VariablesAdapter() {
   }

   /**
    * Opens no object itself; the rewardId name/value pair is added to whatever object the writer
    * currently has open.
    */
   public final void serializeVariables(JsonWriter writer, ClaimRewardMutation value, CustomScalarAdapters customScalarAdapters, boolean hasDeferredFragments) throws IOException {
      writer.name("rewardId");
      ScalarAdapters.nonNullStringAdapter.toJson(writer, customScalarAdapters, value.getRewardId());
   }
}
