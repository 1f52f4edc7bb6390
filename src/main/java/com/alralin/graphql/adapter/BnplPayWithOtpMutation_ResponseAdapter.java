/*
 * Converts the pay-with-OTP mutation's response between JSON and BnplPayWithOtpMutation objects
 * across three nested levels. Data requires a bnplPayWithOtp object and passes it to the
 * BnplPayWithOtp adapter. That adapter reads an optional paymentResult and passes it to the
 * PaymentResult adapter, which reads nine nullable scalar fields. Unlike the top level, neither
 * inner level rejects missing fields. All three adapters are stateless singletons built in static
 * blocks.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.BnplPayWithOtpMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.Errors;
import o.JsonWriter;
import o.ResponseNames;

public final class BnplPayWithOtpMutation_ResponseAdapter {
   public static final BnplPayWithOtpMutation_ResponseAdapter INSTANCE = new BnplPayWithOtpMutation_ResponseAdapter();

   private BnplPayWithOtpMutation_ResponseAdapter() {
   }

   public static final class BnplPayWithOtp implements Adapter<BnplPayWithOtpMutation.BnplPayWithOtp> {
      public static final BnplPayWithOtpMutation_ResponseAdapter.BnplPayWithOtp INSTANCE;
      private static final List<String> RESPONSE_NAMES;

      private BnplPayWithOtp() {
      }

      @Override
      public BnplPayWithOtpMutation.BnplPayWithOtp fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         BnplPayWithOtpMutation.PaymentResult paymentResult = null;

         // Only index 0, paymentResult, continues the loop; any other result ends this object.
         while(reader.valueOf(BnplPayWithOtpMutation_ResponseAdapter.BnplPayWithOtp.RESPONSE_NAMES) == 0) {
            // The nullable wrapper lets a JSON null through as a null PaymentResult instead of
            // handing it to the object adapter.
            paymentResult = (BnplPayWithOtpMutation.PaymentResult)Adapters.nullable((Adapter)Adapters.obj((Adapter)BnplPayWithOtpMutation_ResponseAdapter.PaymentResult.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
         }

         // There is no missing-field check here, so an absent paymentResult and an explicit null
         // both give a BnplPayWithOtp holding null.
         return new BnplPayWithOtpMutation.BnplPayWithOtp(paymentResult);
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, BnplPayWithOtpMutation.BnplPayWithOtp value) throws IOException {
         writer.name("paymentResult");
         // The same nullable wrapper is used here, so a null result is also accepted when writing.
         Adapters.nullable((Adapter)Adapters.obj((Adapter)BnplPayWithOtpMutation_ResponseAdapter.PaymentResult.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getPaymentResult());
      }

      static {
         BnplPayWithOtpMutation_ResponseAdapter.BnplPayWithOtp instance = new BnplPayWithOtpMutation_ResponseAdapter.BnplPayWithOtp();
         INSTANCE = instance;
         RESPONSE_NAMES = ResponseNames.listOf("paymentResult");
      }
   }

   public static final class Data implements Adapter<BnplPayWithOtpMutation.Data> {
      public static final BnplPayWithOtpMutation_ResponseAdapter.Data INSTANCE;
      private static final List<String> RESPONSE_NAMES;

      private Data() {
      }

      @Override
      public BnplPayWithOtpMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         BnplPayWithOtpMutation.BnplPayWithOtp bnplPayWithOtp = null;

         while(reader.valueOf(BnplPayWithOtpMutation_ResponseAdapter.Data.RESPONSE_NAMES) == 0) {
            bnplPayWithOtp = (BnplPayWithOtpMutation.BnplPayWithOtp)Adapters.obj((Adapter)BnplPayWithOtpMutation_ResponseAdapter.BnplPayWithOtp.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
         }

         // Unlike the inner levels, the top-level field is required. If it never appears,
         // missingField is called and the path ends in an exception.
         if (bnplPayWithOtp == null) {
            Errors.missingField(reader, "bnplPayWithOtp");
            throw new KotlinNothingValueException();
         } else {
            return new BnplPayWithOtpMutation.Data(bnplPayWithOtp);
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, BnplPayWithOtpMutation.Data value) throws IOException {
         writer.name("bnplPayWithOtp");
         Adapters.obj((Adapter)BnplPayWithOtpMutation_ResponseAdapter.BnplPayWithOtp.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getBnplPayWithOtp());
      }

      static {
         BnplPayWithOtpMutation_ResponseAdapter.Data instance = new BnplPayWithOtpMutation_ResponseAdapter.Data();
         INSTANCE = instance;
         RESPONSE_NAMES = ResponseNames.listOf("bnplPayWithOtp");
      }
   }

   public static final class PaymentResult implements Adapter<BnplPayWithOtpMutation.PaymentResult> {
      public static final BnplPayWithOtpMutation_ResponseAdapter.PaymentResult INSTANCE;
      private static final List<String> RESPONSE_NAMES;

      private PaymentResult() {
      }

      @Override
      public BnplPayWithOtpMutation.PaymentResult fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         // All nine locals start null and stay null for any field that is not in the payload. For
         // example, an empty object {} yields a PaymentResult whose every field is null.
         Integer status = null;
         String statusName = null;
         String orderId = null;
         Double amount = null;
         String transactionId = null;
         Integer subStatus = null;
         String subStatusName = null;
         String paymentMode = null;
         String currency = null;

         while(true) {
            // The index from valueOf follows RESPONSE_NAMES, from 0 for status through 8 for
            // currency. A field that appears twice keeps its last value.
            switch(reader.valueOf(BnplPayWithOtpMutation_ResponseAdapter.PaymentResult.RESPONSE_NAMES)) {
            case 0:
               status = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               statusName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 2:
               orderId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 3:
               amount = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 4:
               transactionId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 5:
               subStatus = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 6:
               subStatusName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 7:
               paymentMode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 8:
               currency = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            // Any other index ends the object. Because every field is nullable, nothing is
            // validated before construction.
            default:
               return new BnplPayWithOtpMutation.PaymentResult(status, statusName, orderId, amount, transactionId, subStatus, subStatusName, paymentMode, currency);
            }
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, BnplPayWithOtpMutation.PaymentResult value) throws IOException {
         writer.name("status");
         Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getStatus());
         writer.name("statusName");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getStatusName());
         writer.name("orderId");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getOrderId());
         writer.name("amount");
         Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getAmount());
         writer.name("transactionId");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getTransactionId());
         writer.name("subStatus");
         Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getSubStatus());
         writer.name("subStatusName");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSubStatusName());
         writer.name("paymentMode");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getPaymentMode());
         writer.name("currency");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCurrency());
      }

      static {
         BnplPayWithOtpMutation_ResponseAdapter.PaymentResult instance = new BnplPayWithOtpMutation_ResponseAdapter.PaymentResult();
         INSTANCE = instance;
         // The position of each name here is the case number used in fromJson. Inserting a name in
         // the middle shifts every later case.
         RESPONSE_NAMES = ResponseNames.listOf(new String[]{"status", "statusName", "orderId", "amount", "transactionId", "subStatus", "subStatusName", "paymentMode", "currency"});
      }
   }
}
