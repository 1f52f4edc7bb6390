/*
 * Writes the variables of a SendMessageRequestMutation as JSON fields in the order userGuid,
 * messages, requestActionType, and writes all three on every call whatever withDefaultValues
 * holds.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.SendMessageRequestMutation;
import com.app.dream11.core.service.graphql.api.type.adapter.MessageRequest_InputAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.RequestActionType_ResponseAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.setSessionActivity;

public final class SendMessageRequestMutation_VariablesAdapter {
   public static final SendMessageRequestMutation_VariablesAdapter INSTANCE = new SendMessageRequestMutation_VariablesAdapter();

   private SendMessageRequestMutation_VariablesAdapter() {
   }

   public final void serializeVariables(fromQueueItem writer, SendMessageRequestMutation value, MediaSessionCompatCallbackCallbackHandler scalarAdapters, boolean withDefaultValues) throws IOException {
      writer.InstrumentAction("userGuid");
      MediaSessionCompat1.BuildConfig.toJson(writer, scalarAdapters, value.getUserGuid());
      writer.InstrumentAction("messages");
      // messages goes through MessageRequest_InputAdapter wrapped twice by
      // MediaSessionCompat1.InstrumentAction, with the inner call taking false and 1. The outer
      // wrapper's getEntries writes the whole value from getMessages.
      MediaSessionCompat1.InstrumentAction((setSessionActivity)MediaSessionCompat1.InstrumentAction((setSessionActivity)MessageRequest_InputAdapter.INSTANCE, false, 1)).getEntries(writer, scalarAdapters, value.getMessages());
      writer.InstrumentAction("requestActionType");
      RequestActionType_ResponseAdapter.INSTANCE.toJson(writer, scalarAdapters, value.getRequestActionType());
   }
}
