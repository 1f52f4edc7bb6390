/*
 * Converts the JSON response of the validate-OTP mutation to and from its model objects, nesting
 * one adapter inside another. Data reads the single field "verifyMobileValidateOTP" and passes its
 * object to the inner VerifyMobileValidateOTP adapter, which requires the string "successful".
 * Each adapter is a stateless singleton exposed as INSTANCE, with its accepted field names fixed
 * once in a static initializer and shared by fromJson and toJson.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.VerifyMobileValidateOTPMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.MissingValues;
import o.ResponseNames;

public final class VerifyMobileValidateOTPMutation_ResponseAdapter {
   public static final VerifyMobileValidateOTPMutation_ResponseAdapter INSTANCE = new VerifyMobileValidateOTPMutation_ResponseAdapter();

   private VerifyMobileValidateOTPMutation_ResponseAdapter() {
   }

   /**
    * Reads and writes the top-level data object. Its one field is optional: when the key is
    * missing or null, the constructor receives null instead of failing.
    */
   public static final class Data implements Adapter<VerifyMobileValidateOTPMutation.Data> {
      public static final VerifyMobileValidateOTPMutation_ResponseAdapter.Data INSTANCE;
      private static final List<String> RESPONSE_NAMES;

      private Data() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      static {
         INSTANCE = new VerifyMobileValidateOTPMutation_ResponseAdapter.Data();
         RESPONSE_NAMES = ResponseNames.of("verifyMobileValidateOTP");

      }

      @Override
      public VerifyMobileValidateOTPMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         VerifyMobileValidateOTPMutation.VerifyMobileValidateOTP verifyMobileValidateOTP = null;

         // Loops while the reader matches the name at index 0, "verifyMobileValidateOTP", and
         // stops on any other result. A duplicated key means the last value read is kept.
         while(reader.valueOf(RESPONSE_NAMES) == 0) {
            // Delegates the nested object to the inner adapter, and the nullable wrapper turns a
            // JSON null into a null reference.
            verifyMobileValidateOTP = (VerifyMobileValidateOTPMutation.VerifyMobileValidateOTP)Adapters.nullable(Adapters.obj(VerifyMobileValidateOTPMutation_ResponseAdapter.VerifyMobileValidateOTP.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
         }

         return new VerifyMobileValidateOTPMutation.Data(verifyMobileValidateOTP);
      }

      @Override
      public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, VerifyMobileValidateOTPMutation.Data value) throws IOException {
         jsonWriter.name("verifyMobileValidateOTP");
         // Writes the field under the same name the read path accepts, using the same nullable
         // wrapper, so a null result is written back as null.
         Adapters.nullable(Adapters.obj(VerifyMobileValidateOTPMutation_ResponseAdapter.VerifyMobileValidateOTP.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, value.getVerifyMobileValidateOTP());
      }
   }

   public static final class VerifyMobileValidateOTP implements Adapter<VerifyMobileValidateOTPMutation.VerifyMobileValidateOTP> {
      public static final VerifyMobileValidateOTPMutation_ResponseAdapter.VerifyMobileValidateOTP INSTANCE;
      private static final List<String> RESPONSE_NAMES;

      private VerifyMobileValidateOTP() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      static {
         INSTANCE = new VerifyMobileValidateOTPMutation_ResponseAdapter.VerifyMobileValidateOTP();
         // This is the only name the inner read loop accepts, at index 0.
         RESPONSE_NAMES = ResponseNames.of("successful");

      }

      @Override
      public VerifyMobileValidateOTPMutation.VerifyMobileValidateOTP fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         String successful = null;

         // A repeated "successful" key overwrites the earlier value.
         while(reader.valueOf(RESPONSE_NAMES) == 0) {
            successful = Adapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
         }

         // Unlike the outer field, "successful" is required, so a response lacking it is reported
         // as a missing field. The throw after that call stops the branch from ever returning an
         // object with a null value.
         if (successful == null) {
            MissingValues.missingField(reader, "successful");
            throw new KotlinNothingValueException();
         } else {
            return new VerifyMobileValidateOTPMutation.VerifyMobileValidateOTP(successful);
         }
      }

      @Override
      public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, VerifyMobileValidateOTPMutation.VerifyMobileValidateOTP value) throws IOException {
         jsonWriter.name("successful");
         Adapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.getSuccessful());
      }
   }

}
