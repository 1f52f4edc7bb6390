/*
 * Reads and writes the response of the log-out-from-all-devices mutation. Data takes the top-level
 * field "logoutFromAllDevices" and passes its object to the LogoutFromAllDevices adapter, which
 * reads a single string, "msg". The two levels differ in strictness: Data accepts a missing inner
 * object and builds Data with null, while the inner adapter requires msg and fails without it.
 * Both adapters are stateless INSTANCE singletons, and toJson in each mirrors fromJson field for
 * field.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.LogoutFromAllDevicesMutation;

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

public final class LogoutFromAllDevicesMutation_ResponseAdapter {
   public static final LogoutFromAllDevicesMutation_ResponseAdapter INSTANCE = new LogoutFromAllDevicesMutation_ResponseAdapter();

   private LogoutFromAllDevicesMutation_ResponseAdapter() {
   }

   /**
    * Adapter for the top-level response object, reached only through INSTANCE.
    */
   public static final class Data implements setSessionActivity<LogoutFromAllDevicesMutation.Data> {
      public static final LogoutFromAllDevicesMutation_ResponseAdapter.Data INSTANCE = new LogoutFromAllDevicesMutation_ResponseAdapter.Data();
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("logoutFromAllDevices");

      private Data() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      /**
       * Reads until reader.valueOf on RESPONSE_NAMES stops returning 0. Each pass overwrites the
       * previous value, so a repeated field keeps its last occurrence.
       */
      @Override
      public LogoutFromAllDevicesMutation.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
         getOperation.getEntries(reader, "");
         getOperation.getEntries(customScalarAdapters, "");
         LogoutFromAllDevicesMutation.LogoutFromAllDevices logoutFromAllDevices = null;

         // The nested adapter is wrapped by MediaSessionCompat1.Instrument on top of
         // InstrumentAction. LoginWithEmail's Data, by contrast, uses InstrumentAction alone.
         // toJson uses the same double wrapping.
         while(reader.valueOf(RESPONSE_NAMES) == 0) {
            logoutFromAllDevices = (LogoutFromAllDevicesMutation.LogoutFromAllDevices)MediaSessionCompat1.Instrument((setSessionActivity)MediaSessionCompat1.InstrumentAction((setSessionActivity)LogoutFromAllDevicesMutation_ResponseAdapter.LogoutFromAllDevices.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
         }

         // There is no null check, so if the field never appears, Data is built with a null
         // logoutFromAllDevices.
         return new LogoutFromAllDevicesMutation.Data(logoutFromAllDevices);
      }

      /**
       * Writes the one field name, then the inner object through the same wrapped adapter used for
       * reading, passing value.getLogoutFromAllDevices() as it is.
       */
      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, LogoutFromAllDevicesMutation.Data value) throws IOException {
         getOperation.getEntries(writer, "");
         getOperation.getEntries(customScalarAdapters, "");
         getOperation.getEntries(value, "");
         writer.InstrumentAction("logoutFromAllDevices");
         MediaSessionCompat1.Instrument((setSessionActivity)MediaSessionCompat1.InstrumentAction((setSessionActivity)LogoutFromAllDevicesMutation_ResponseAdapter.LogoutFromAllDevices.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getLogoutFromAllDevices());
      }
   }

   /**
    * Adapter for the inner object, which holds the message string.
    */
   public static final class LogoutFromAllDevices implements setSessionActivity<LogoutFromAllDevicesMutation.LogoutFromAllDevices> {
      public static final LogoutFromAllDevicesMutation_ResponseAdapter.LogoutFromAllDevices INSTANCE = new LogoutFromAllDevicesMutation_ResponseAdapter.LogoutFromAllDevices();
      /**
       * This list has a single name, so a result of 0 from reader.valueOf is the only case that
       * reads msg.
       */
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("msg");

      private LogoutFromAllDevices() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public LogoutFromAllDevicesMutation.LogoutFromAllDevices fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
         getOperation.getEntries(reader, "");
         getOperation.getEntries(customScalarAdapters, "");
         String msg = null;

         while(reader.valueOf(RESPONSE_NAMES) == 0) {
            msg = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
         }

         // msg is required. When it is absent, the reader and the name go to
         // onAddQueueItem.Instrument, and KotlinNothingValueException is thrown if that call
         // returns.
         if (msg == null) {
            onAddQueueItem.Instrument(reader, "msg");
            throw new KotlinNothingValueException();
         } else {
            return new LogoutFromAllDevicesMutation.LogoutFromAllDevices(msg);
         }
      }

      /**
       * Writes "msg" and then its string through MediaSessionCompat1.BuildConfig, the adapter
       * fromJson reads it with.
       */
      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, LogoutFromAllDevicesMutation.LogoutFromAllDevices value) throws IOException {
         getOperation.getEntries(writer, "");
         getOperation.getEntries(customScalarAdapters, "");
         getOperation.getEntries(value, "");
         writer.InstrumentAction("msg");
         MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMsg());
      }
   }
}
