/*
 * Writes the resend-OTP mutation's variables as JSON name/value pairs taken from a
 * BnplInitiatePaymentResendOtpMutation. The customer object and bnplName use their own type
 * adapters, and the remaining five fields are plain strings.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.BnplInitiatePaymentResendOtpMutation;
import com.alralin.graphql.type.adapter.BNPL_ResponseAdapter;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;

import java.io.IOException;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;

public final class BnplInitiatePaymentResendOtpMutation_VariablesAdapter {
   public static final BnplInitiatePaymentResendOtpMutation_VariablesAdapter INSTANCE = new BnplInitiatePaymentResendOtpMutation_VariablesAdapter();

   private BnplInitiatePaymentResendOtpMutation_VariablesAdapter() {
   }

   /**
    * All seven fields are written every time, in this fixed order, with no optional branch. The
    * enclosing object is left to the caller.
    */
   public final void serializeVariables(JsonWriter writer, BnplInitiatePaymentResendOtpMutation value, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
      writer.name("merchantKey");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getMerchantKey());
      writer.name("accountKey");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getAccountKey());
      writer.name("customer");
      Adapters.obj((Adapter)Customer_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getCustomer());
      writer.name("bnplName");
      BNPL_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getBnplName());
      writer.name("txnRefNo");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTxnRefNo());
      writer.name("base64Request");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getBase64Request());
      writer.name("checksum");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getChecksum());
   }
}
