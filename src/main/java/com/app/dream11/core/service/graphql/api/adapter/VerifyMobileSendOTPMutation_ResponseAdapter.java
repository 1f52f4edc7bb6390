/*
 * Converts the JSON response of the send-OTP mutation to and from its model objects in two nested
 * steps. The outer Data adapter reads the single field "verifyMobileSendOTP" and hands that object
 * to the inner VerifyMobileSendOTP adapter, which reads the required string "successful". Both
 * adapters are stateless singletons reached through INSTANCE. The field-name lists they match
 * against are built once in their static initializers, so the read and write paths use the same
 * names.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.VerifyMobileSendOTPMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.MissingValues;
import o.ResponseNames;

public final class VerifyMobileSendOTPMutation_ResponseAdapter {
   public static final VerifyMobileSendOTPMutation_ResponseAdapter INSTANCE = new VerifyMobileSendOTPMutation_ResponseAdapter();

   private VerifyMobileSendOTPMutation_ResponseAdapter() {
   }

   /**
    * Reads and writes the top-level data object, whose only field is the nested result. Because
    * that result starts as null and Data is built regardless, a response without the field still
    * yields a Data holding null.
    */
   public static final class Data implements Adapter<VerifyMobileSendOTPMutation.Data> {
      public static final VerifyMobileSendOTPMutation_ResponseAdapter.Data INSTANCE;
      private static final List<String> RESPONSE_NAMES;

      private Data() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      static {
         INSTANCE = new VerifyMobileSendOTPMutation_ResponseAdapter.Data();
         // Index 0 of this list is the only name the read loop below accepts.
         RESPONSE_NAMES = ResponseNames.of("verifyMobileSendOTP");

      }

      @Override
      public VerifyMobileSendOTPMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         VerifyMobileSendOTPMutation.VerifyMobileSendOTP verifyMobileSendOTP = null;

         // The body runs while the reader reports index 0 of RESPONSE_NAMES, the
         // "verifyMobileSendOTP" field, and any other result ends the loop. If the name came
         // twice, the second value would overwrite the first.
         while(reader.valueOf(RESPONSE_NAMES) == 0) {
            // The nested object is decoded by the inner adapter below, and the nullable wrapper
            // lets a JSON null through as a null reference.
            verifyMobileSendOTP = (VerifyMobileSendOTPMutation.VerifyMobileSendOTP)Adapters.nullable(Adapters.obj(VerifyMobileSendOTPMutation_ResponseAdapter.VerifyMobileSendOTP.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
         }

         return new VerifyMobileSendOTPMutation.Data(verifyMobileSendOTP);
      }

      @Override
      public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, VerifyMobileSendOTPMutation.Data value) throws IOException {
         jsonWriter.name("verifyMobileSendOTP");
         // Uses the same name and wrapper as the read path, so a Data that is read and then
         // written keeps its shape, including a null result.
         Adapters.nullable(Adapters.obj(VerifyMobileSendOTPMutation_ResponseAdapter.VerifyMobileSendOTP.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, value.getVerifyMobileSendOTP());
      }
   }

   public static final class VerifyMobileSendOTP implements Adapter<VerifyMobileSendOTPMutation.VerifyMobileSendOTP> {
      public static final VerifyMobileSendOTPMutation_ResponseAdapter.VerifyMobileSendOTP INSTANCE;
      private static final List<String> RESPONSE_NAMES;

      private VerifyMobileSendOTP() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      static {
         INSTANCE = new VerifyMobileSendOTPMutation_ResponseAdapter.VerifyMobileSendOTP();
         RESPONSE_NAMES = ResponseNames.of("successful");

      }

      @Override
      public VerifyMobileSendOTPMutation.VerifyMobileSendOTP fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         String successful = null;

         // Follows the same loop pattern as Data, matching only "successful"; a repeated key keeps
         // its last value.
         while(reader.valueOf(RESPONSE_NAMES) == 0) {
            successful = Adapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
         }

         // A missing "successful" key leaves the local null, and that is an error here rather than
         // a null field. The explicit throw ensures this branch can never fall through to build an
         // object.
         if (successful == null) {
            MissingValues.missingField(reader, "successful");
            throw new KotlinNothingValueException();
         } else {
            return new VerifyMobileSendOTPMutation.VerifyMobileSendOTP(successful);
         }
      }

      @Override
      public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, VerifyMobileSendOTPMutation.VerifyMobileSendOTP value) throws IOException {
         jsonWriter.name("successful");
         Adapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.getSuccessful());
      }
   }

}
