/*
 * Reads and writes the response of the make-group-admin mutation. Data reads the top-level
 * "addAdminInGroup" object through the AddAdminInGroup adapter, which in turn reads one boolean,
 * "success", with MediaSessionCompat1.values. As in the logout response, the outer object may be
 * missing and leaves null in Data, while the inner boolean is required. Both adapters are
 * stateless INSTANCE singletons whose toJson writes the same names in the same order as fromJson
 * reads them.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.MakeGroupAdminMutation;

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

public final class MakeGroupAdminMutation_ResponseAdapter {
   public static final MakeGroupAdminMutation_ResponseAdapter INSTANCE = new MakeGroupAdminMutation_ResponseAdapter();

   private MakeGroupAdminMutation_ResponseAdapter() {
   }

   /**
    * Adapter for the inner object that carries the success flag.
    */
   public static final class AddAdminInGroup implements setSessionActivity<MakeGroupAdminMutation.AddAdminInGroup> {
      public static final MakeGroupAdminMutation_ResponseAdapter.AddAdminInGroup INSTANCE = new MakeGroupAdminMutation_ResponseAdapter.AddAdminInGroup();
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("success");

      private AddAdminInGroup() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public MakeGroupAdminMutation.AddAdminInGroup fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
         getOperation.getEntries(reader, "");
         getOperation.getEntries(customScalarAdapters, "");
         Boolean success = null;

         // Each pass overwrites success, so a repeated field keeps its last value. The loop stops
         // on any result other than 0.
         while(reader.valueOf(RESPONSE_NAMES) == 0) {
            success = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
         }

         // A missing success leads to onAddQueueItem.Instrument with the name, then
         // KotlinNothingValueException if that call returns.
         if (success == null) {
            onAddQueueItem.Instrument(reader, "success");
            throw new KotlinNothingValueException();
         } else {
            // Unboxing happens only after the null check above. The model's constructor takes a
            // primitive boolean, and unboxing a null Boolean would throw NullPointerException.
            boolean successValue = success;
            return new MakeGroupAdminMutation.AddAdminInGroup(successValue);
         }
      }

      /**
       * Writes "success" through MediaSessionCompat1.values, the adapter fromJson reads it with.
       */
      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, MakeGroupAdminMutation.AddAdminInGroup value) throws IOException {
         getOperation.getEntries(writer, "");
         getOperation.getEntries(customScalarAdapters, "");
         getOperation.getEntries(value, "");
         writer.InstrumentAction("success");
         MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.getSuccess());
      }
   }

   /**
    * Adapter for the top-level response object, reached only through INSTANCE.
    */
   public static final class Data implements setSessionActivity<MakeGroupAdminMutation.Data> {
      public static final MakeGroupAdminMutation_ResponseAdapter.Data INSTANCE = new MakeGroupAdminMutation_ResponseAdapter.Data();
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("addAdminInGroup");

      private Data() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public MakeGroupAdminMutation.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
         getOperation.getEntries(reader, "");
         getOperation.getEntries(customScalarAdapters, "");
         MakeGroupAdminMutation.AddAdminInGroup addAdminInGroup = null;

         // Uses the same Instrument-over-InstrumentAction wrapping as toJson, so a value read here
         // can be written back through the same adapter chain.
         while(reader.valueOf(RESPONSE_NAMES) == 0) {
            addAdminInGroup = (MakeGroupAdminMutation.AddAdminInGroup)MediaSessionCompat1.Instrument((setSessionActivity)MediaSessionCompat1.InstrumentAction((setSessionActivity)MakeGroupAdminMutation_ResponseAdapter.AddAdminInGroup.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
         }

         // There is no null check, so a response without addAdminInGroup gives Data holding null.
         return new MakeGroupAdminMutation.Data(addAdminInGroup);
      }

      /**
       * Writes the field name, then passes value.getAddAdminInGroup() as it is to the wrapped
       * inner adapter.
       */
      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, MakeGroupAdminMutation.Data value) throws IOException {
         getOperation.getEntries(writer, "");
         getOperation.getEntries(customScalarAdapters, "");
         getOperation.getEntries(value, "");
         writer.InstrumentAction("addAdminInGroup");
         MediaSessionCompat1.Instrument((setSessionActivity)MediaSessionCompat1.InstrumentAction((setSessionActivity)MakeGroupAdminMutation_ResponseAdapter.AddAdminInGroup.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getAddAdminInGroup());
      }
   }
}
