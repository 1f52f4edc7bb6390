/*
 * Converts the JSON response of the BNPL initiate-payment mutation into
 * BnplInitiatePaymentMutation.Data and back. The Data adapter reads the single top-level field and
 * hands its object to the nested BnplInitiatePayment adapter, which reads dueDate and txnRefNo as
 * strings. Each adapter is a stateless singleton built in its static block. Both adapters reject a
 * response in which any of their fields is absent.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.BnplInitiatePaymentMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.Errors;
import o.JsonWriter;
import o.ResponseNames;

public final class BnplInitiatePaymentMutation_ResponseAdapter {
   public static final BnplInitiatePaymentMutation_ResponseAdapter INSTANCE = new BnplInitiatePaymentMutation_ResponseAdapter();

   private BnplInitiatePaymentMutation_ResponseAdapter() {
   }

   public static final class Data implements Adapter<BnplInitiatePaymentMutation.Data> {
      public static final BnplInitiatePaymentMutation_ResponseAdapter.Data INSTANCE;
      private static final List<String> RESPONSE_NAMES;

      private Data() {
      }

      @Override
      public BnplInitiatePaymentMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         BnplInitiatePaymentMutation.BnplInitiatePayment bnplInitiatePayment = null;

         // valueOf gives the position of the next field name in RESPONSE_NAMES. Only index 0
         // (bnplInitiatePayment) keeps the loop going, and any other result stops reading. A
         // repeated key simply overwrites the earlier value.
         while(reader.valueOf(BnplInitiatePaymentMutation_ResponseAdapter.Data.RESPONSE_NAMES) == 0) {
            bnplInitiatePayment = (BnplInitiatePaymentMutation.BnplInitiatePayment)Adapters.obj((Adapter)BnplInitiatePaymentMutation_ResponseAdapter.BnplInitiatePayment.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
         }

         // A response with no bnplInitiatePayment key leaves the variable null. missingField is
         // then called and this path always ends in an exception, so a Data with a null field is
         // never returned.
         if (bnplInitiatePayment == null) {
            Errors.missingField(reader, "bnplInitiatePayment");
            throw new KotlinNothingValueException();
         } else {
            return new BnplInitiatePaymentMutation.Data(bnplInitiatePayment);
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, BnplInitiatePaymentMutation.Data value) throws IOException {
         // Only name/value pairs are written here; no object is opened or closed in this method,
         // so the caller owns the surrounding braces.
         writer.name("bnplInitiatePayment");
         Adapters.obj((Adapter)BnplInitiatePaymentMutation_ResponseAdapter.BnplInitiatePayment.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getBnplInitiatePayment());
      }

      static {
         BnplInitiatePaymentMutation_ResponseAdapter.Data instance = new BnplInitiatePaymentMutation_ResponseAdapter.Data();
         INSTANCE = instance;
         // The order of names in this list fixes the index valueOf returns for each name, and the
         // read loop relies on that index.
         RESPONSE_NAMES = ResponseNames.listOf("bnplInitiatePayment");
      }
   }

   public static final class BnplInitiatePayment implements Adapter<BnplInitiatePaymentMutation.BnplInitiatePayment> {
      public static final BnplInitiatePaymentMutation_ResponseAdapter.BnplInitiatePayment INSTANCE;
      private static final List<String> RESPONSE_NAMES;

      private BnplInitiatePayment() {
      }

      @Override
      public BnplInitiatePaymentMutation.BnplInitiatePayment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         String dueDate = null;
         String txnRefNo = null;

         while(true) {
            // Index 0 is dueDate and 1 is txnRefNo, matching the order in RESPONSE_NAMES.
            // Reordering that list without changing the cases would swap the two fields.
            switch(reader.valueOf(BnplInitiatePaymentMutation_ResponseAdapter.BnplInitiatePayment.RESPONSE_NAMES)) {
            case 0:
               dueDate = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               txnRefNo = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            // Any other index ends the object. The checks run in order, so a payload of {} reports
            // dueDate, while {"dueDate":"x"} gets past the first check and reports txnRefNo.
            default:
               if (dueDate == null) {
                  Errors.missingField(reader, "dueDate");
                  throw new KotlinNothingValueException();
               }

               if (txnRefNo == null) {
                  Errors.missingField(reader, "txnRefNo");
                  throw new KotlinNothingValueException();
               }

               return new BnplInitiatePaymentMutation.BnplInitiatePayment(dueDate, txnRefNo);
            }
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, BnplInitiatePaymentMutation.BnplInitiatePayment value) throws IOException {
         writer.name("dueDate");
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getDueDate());
         writer.name("txnRefNo");
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTxnRefNo());
      }

      static {
         BnplInitiatePaymentMutation_ResponseAdapter.BnplInitiatePayment instance = new BnplInitiatePaymentMutation_ResponseAdapter.BnplInitiatePayment();
         INSTANCE = instance;
         RESPONSE_NAMES = ResponseNames.listOf(new String[]{"dueDate", "txnRefNo"});
      }
   }
}
