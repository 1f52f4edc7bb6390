/*
 * Writes the two variables of a MakeGroupAdminMutation, channelUrl and users, in that order.
 * Unlike the login and logout variables, neither is conditional, so both names are always written.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.MakeGroupAdminMutation;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;
import o.setSessionActivity;

public final class MakeGroupAdminMutation_VariablesAdapter {
   public static final MakeGroupAdminMutation_VariablesAdapter INSTANCE = new MakeGroupAdminMutation_VariablesAdapter();

   private MakeGroupAdminMutation_VariablesAdapter() {
   }

   /**
    * Each argument goes through getOperation.getEntries before the first name is written.
    */
   public final void serializeVariables(fromQueueItem writer, MakeGroupAdminMutation value, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(value, "");
      getOperation.getEntries(customScalarAdapters, "");
      writer.InstrumentAction("channelUrl");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getChannelUrl());
      writer.InstrumentAction("users");
      // users goes through the adapter that MediaSessionCompat1.InstrumentAction builds from
      // MediaSessionCompat1.aha, not through the BuildConfig string adapter used for channelUrl.
      MediaSessionCompat1.InstrumentAction((setSessionActivity)MediaSessionCompat1.aha).getEntries(writer, customScalarAdapters, value.getUsers());
   }
}
