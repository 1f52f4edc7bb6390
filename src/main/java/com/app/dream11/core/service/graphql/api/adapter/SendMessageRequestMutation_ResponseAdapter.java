/*
 * Converts the sendMessageRequestV2 result of SendMessageRequestMutation between JSON and model
 * objects. Data reads the single top-level field and passes its object to the nested
 * SendMessageRequestV2 adapter, which is wrapped through MediaSessionCompat1.InstrumentAction and
 * MediaSessionCompat1.Instrument. That adapter reads channelUrl, and reads customType through
 * ChannelCustomType_ResponseAdapter. Both adapters are singletons reached through INSTANCE and
 * hold only static final fields. Their toJson methods write the same field names, in the same
 * order that RESPONSE_NAMES lists them.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.SendMessageRequestMutation;
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType;
import com.app.dream11.core.service.graphql.api.type.adapter.ChannelCustomType_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class SendMessageRequestMutation_ResponseAdapter {
   public static final SendMessageRequestMutation_ResponseAdapter INSTANCE = new SendMessageRequestMutation_ResponseAdapter();

   private SendMessageRequestMutation_ResponseAdapter() {
   }

   public static final class SendMessageRequestV2 implements setSessionActivity<SendMessageRequestMutation.SendMessageRequestV2> {
      public static final SendMessageRequestMutation_ResponseAdapter.SendMessageRequestV2 INSTANCE = new SendMessageRequestMutation_ResponseAdapter.SendMessageRequestV2();
      /**
       * Each name's position is the index that reader.valueOf gives when it matches that name: 0
       * for channelUrl and 1 for customType.
       */
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"channelUrl", "customType"});

      private SendMessageRequestV2() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public SendMessageRequestMutation.SendMessageRequestV2 fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler scalarAdapters) throws IOException {
         String channelUrl = null;
         ChannelCustomType customType = null;

         // Reads fields until reader.valueOf gives an index other than 0 or 1. A repeated field
         // overwrites the earlier value, so the last occurrence wins.
         while(true) {
            int index = reader.valueOf(RESPONSE_NAMES);
            if (index == 0) {
               channelUrl = (String) MediaSessionCompat1.BuildConfig.fromJson(reader, scalarAdapters);
            } else {
               // Any other index ends the object. Required fields are checked channelUrl first and
               // customType second, so an object missing both reports only channelUrl.
               if (index != 1) {
                  if (channelUrl == null) {
                     // Reports the missing field by name. The throw below stops the method from
                     // returning a half-built object if this call returns.
                     onAddQueueItem.Instrument(reader, "channelUrl");

                     throw new KotlinNothingValueException();
                  }

                  if (customType == null) {
                     onAddQueueItem.Instrument(reader, "customType");

                     throw new KotlinNothingValueException();
                  }

                  return new SendMessageRequestMutation.SendMessageRequestV2(channelUrl, customType);
               }

               customType = (ChannelCustomType) ChannelCustomType_ResponseAdapter.INSTANCE.fromJson(reader, scalarAdapters);
            }
         }
      }

      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler scalarAdapters, SendMessageRequestMutation.SendMessageRequestV2 value) throws IOException {
         writer.InstrumentAction("channelUrl");
         MediaSessionCompat1.BuildConfig.toJson(writer, scalarAdapters, value.getChannelUrl());
         writer.InstrumentAction("customType");
         ChannelCustomType_ResponseAdapter.INSTANCE.toJson(writer, scalarAdapters, value.getCustomType());
      }
   }

   public static final class Data implements setSessionActivity<SendMessageRequestMutation.Data> {
      public static final SendMessageRequestMutation_ResponseAdapter.Data INSTANCE = new SendMessageRequestMutation_ResponseAdapter.Data();
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("sendMessageRequestV2");

      private Data() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public SendMessageRequestMutation.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler scalarAdapters) throws IOException {
         SendMessageRequestMutation.SendMessageRequestV2 sendMessageRequestV2;
         // Loops while the next name is sendMessageRequestV2 (index 0) and reads its object each
         // time. If the name never matches, the variable stays null and no missing-field check
         // follows, so Data is built with a null value.
         for(sendMessageRequestV2 = null; reader.valueOf(RESPONSE_NAMES) == 0; sendMessageRequestV2 = (SendMessageRequestMutation.SendMessageRequestV2)MediaSessionCompat1.Instrument((setSessionActivity)MediaSessionCompat1.InstrumentAction((setSessionActivity)SendMessageRequestMutation_ResponseAdapter.SendMessageRequestV2.INSTANCE, false, 1)).fromJson(reader, scalarAdapters)) {
         }

         return new SendMessageRequestMutation.Data(sendMessageRequestV2);
      }

      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler scalarAdapters, SendMessageRequestMutation.Data value) throws IOException {
         // Writes through the same wrapped adapter chain that fromJson reads with, so reading and
         // writing share one adapter setup.
         writer.InstrumentAction("sendMessageRequestV2");
         MediaSessionCompat1.Instrument((setSessionActivity)MediaSessionCompat1.InstrumentAction((setSessionActivity)SendMessageRequestMutation_ResponseAdapter.SendMessageRequestV2.INSTANCE, false, 1)).toJson(writer, scalarAdapters, value.getSendMessageRequestV2());
      }
   }
}
