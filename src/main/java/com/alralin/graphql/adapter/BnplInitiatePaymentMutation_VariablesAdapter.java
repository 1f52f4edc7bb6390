/*
 * Writes the variables of the initiate-payment mutation as JSON name/value pairs, in a fixed
 * order, from the getters of a BnplInitiatePaymentMutation. Strings and the amount go through the
 * stock scalar adapters. customer and postPaymentUrl go through their input-object adapters, and
 * bnplName goes through BNPL_ResponseAdapter.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.BnplInitiatePaymentMutation;
import com.alralin.graphql.type.adapter.BNPL_ResponseAdapter;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;
import com.alralin.graphql.type.adapter.PaymentCallbackInput_InputAdapter;

import java.io.IOException;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Optional;

public final class BnplInitiatePaymentMutation_VariablesAdapter {
   public static final BnplInitiatePaymentMutation_VariablesAdapter INSTANCE = new BnplInitiatePaymentMutation_VariablesAdapter();

   private BnplInitiatePaymentMutation_VariablesAdapter() {
   }

   /**
    * Every field except offerTags is written unconditionally, so the value's getters must supply
    * them. No object braces are opened here, which leaves that to the caller.
    */
   public final void serializeVariables(JsonWriter writer, BnplInitiatePaymentMutation value, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
      writer.name("merchantKey");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getMerchantKey());
      writer.name("accountKey");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getAccountKey());
      writer.name("customer");
      Adapters.obj((Adapter)Customer_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getCustomer());
      writer.name("bnplName");
      BNPL_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getBnplName());
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getAmount());
      writer.name("orderNumber");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getOrderNumber());
      writer.name("postPaymentUrl");
      Adapters.obj((Adapter)PaymentCallbackInput_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getPostPaymentUrl());
      // offerTags is optional and only written when a value is present
      if (value.getOfferTags() instanceof Optional.Present) {
         writer.name("offerTags");
         // The present wrapper unpacks the Optional. nullable lets the present value itself be
         // null, and list writes each element with the string adapter.
         Adapters.present((Adapter)Adapters.nullable((Adapter)Adapters.list(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, (Optional.Present)value.getOfferTags());
      }

      writer.name("base64Request");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getBase64Request());
      writer.name("checksum");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getChecksum());
   }
}
