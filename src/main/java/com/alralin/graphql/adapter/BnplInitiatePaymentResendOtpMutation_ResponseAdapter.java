/*
 * Reads and writes the response of the resend-OTP mutation. The Data adapter accepts only a
 * bnplInitiatePaymentResendOtp object and delegates its body to the nested adapter, which takes a
 * boolean status and an integer attemptsRemaining. Both adapters are stateless singletons created
 * in their static blocks. Each refuses a response in which one of its fields is missing.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.BnplInitiatePaymentResendOtpMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.Errors;
import o.JsonWriter;
import o.ResponseNames;

public final class BnplInitiatePaymentResendOtpMutation_ResponseAdapter {
   public static final BnplInitiatePaymentResendOtpMutation_ResponseAdapter INSTANCE = new BnplInitiatePaymentResendOtpMutation_ResponseAdapter();

   private BnplInitiatePaymentResendOtpMutation_ResponseAdapter() {
   }

   public static final class Data implements Adapter<BnplInitiatePaymentResendOtpMutation.Data> {
      public static final BnplInitiatePaymentResendOtpMutation_ResponseAdapter.Data INSTANCE;
      private static final List<String> RESPONSE_NAMES;

      private Data() {
      }

      @Override
      public BnplInitiatePaymentResendOtpMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp bnplInitiatePaymentResendOtp = null;

         // The loop runs while valueOf matches the single listed name at index 0. Any other result
         // ends the object, and a repeated key keeps the last value.
         while(reader.valueOf(BnplInitiatePaymentResendOtpMutation_ResponseAdapter.Data.RESPONSE_NAMES) == 0) {
            bnplInitiatePaymentResendOtp = (BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp)Adapters.obj((Adapter)BnplInitiatePaymentResendOtpMutation_ResponseAdapter.BnplInitiatePaymentResendOtp.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
         }

         // Without the field the variable stays null and missingField is called; the throw after
         // it makes sure this path never returns.
         if (bnplInitiatePaymentResendOtp == null) {
            Errors.missingField(reader, "bnplInitiatePaymentResendOtp");
            throw new KotlinNothingValueException();
         } else {
            return new BnplInitiatePaymentResendOtpMutation.Data(bnplInitiatePaymentResendOtp);
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, BnplInitiatePaymentResendOtpMutation.Data value) throws IOException {
         writer.name("bnplInitiatePaymentResendOtp");
         Adapters.obj((Adapter)BnplInitiatePaymentResendOtpMutation_ResponseAdapter.BnplInitiatePaymentResendOtp.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getBnplInitiatePaymentResendOtp());
      }

      static {
         BnplInitiatePaymentResendOtpMutation_ResponseAdapter.Data instance = new BnplInitiatePaymentResendOtpMutation_ResponseAdapter.Data();
         INSTANCE = instance;
         RESPONSE_NAMES = ResponseNames.listOf("bnplInitiatePaymentResendOtp");
      }
   }

   public static final class BnplInitiatePaymentResendOtp implements Adapter<BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp> {
      public static final BnplInitiatePaymentResendOtpMutation_ResponseAdapter.BnplInitiatePaymentResendOtp INSTANCE;
      private static final List<String> RESPONSE_NAMES;

      private BnplInitiatePaymentResendOtp() {
      }

      @Override
      public BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         // These are kept boxed so that null can mean "not yet seen", which the default branch
         // checks before unboxing.
         Boolean status = null;
         Number attemptsRemaining = null;

         while(true) {
            switch(reader.valueOf(BnplInitiatePaymentResendOtpMutation_ResponseAdapter.BnplInitiatePaymentResendOtp.RESPONSE_NAMES)) {
            case 0:
               status = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               // IntAdapter's result is cast to Integer and stored as a Number; it is turned back
               // into an int only after the null check.
               attemptsRemaining = (Integer)Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
               break;
            // Reaching any index other than 0 or 1 finishes the object. status is checked first,
            // so {"attemptsRemaining":3} fails on status, while
            // {"status":true,"attemptsRemaining":3} yields status true and 3 attempts.
            default:
               if (status == null) {
                  Errors.missingField(reader, "status");
                  throw new KotlinNothingValueException();
               }

               // Unboxing here cannot hit a null, because the null case has already ended in an
               // exception.
               boolean statusValue = status;
               if (attemptsRemaining == null) {
                  Errors.missingField(reader, "attemptsRemaining");
                  throw new KotlinNothingValueException();
               }

               int attemptsValue = attemptsRemaining.intValue();
               return new BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp(statusValue, attemptsValue);
            }
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp value) throws IOException {
         writer.name("status");
         Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getStatus());
         writer.name("attemptsRemaining");
         Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getAttemptsRemaining());
      }

      static {
         BnplInitiatePaymentResendOtpMutation_ResponseAdapter.BnplInitiatePaymentResendOtp instance = new BnplInitiatePaymentResendOtpMutation_ResponseAdapter.BnplInitiatePaymentResendOtp();
         INSTANCE = instance;
         // status must stay first and attemptsRemaining second, because the switch cases use those
         // positions.
         RESPONSE_NAMES = ResponseNames.listOf(new String[]{"status", "attemptsRemaining"});
      }
   }
}
