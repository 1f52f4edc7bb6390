/*
 * Writes the variables of the BNPL pay-with-OTP mutation as JSON name/value pairs, through one
 * shared instance. serializeVariables reads each of the mutation's getters in a fixed order and
 * passes the value to a matching adapter. Plain values go through Adapters.Scalars, the customer
 * goes through Customer_InputAdapter wrapped by Adapters.obj, and bnplName goes through
 * BNPL_ResponseAdapter.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.BnplPayWithOtpMutation;
import com.alralin.graphql.type.adapter.BNPL_ResponseAdapter;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonAdapter;
import o.JsonWriter;
import o.Preconditions;

public final class BnplPayWithOtpMutation_VariablesAdapter {
  public static final BnplPayWithOtpMutation_VariablesAdapter INSTANCE = new BnplPayWithOtpMutation_VariablesAdapter();

  private BnplPayWithOtpMutation_VariablesAdapter() {
  }

  /**
   * Writes eight pairs in this order: merchantKey, accountKey, customer, bnplName, txnRefNo, otp,
   * base64Request, checksum. Each name() call is followed by exactly one value write, so adding or
   * removing a variable means changing both lines together.
   */
  public final void serializeVariables(JsonWriter jsonWriter, BnplPayWithOtpMutation bnplPayWithOtpMutation,
      CustomScalarAdapters customScalarAdapters, boolean z) throws IOException {
    // All three arguments are checked before the first name is written, so a null argument stops
    // the method before any output is produced.
    Preconditions.checkNotNull(jsonWriter, "");
    Preconditions.checkNotNull(bnplPayWithOtpMutation, "");
    Preconditions.checkNotNull(customScalarAdapters, "");
    jsonWriter.name("merchantKey");
    Adapters.Scalars.toJson(jsonWriter, customScalarAdapters, bnplPayWithOtpMutation.getMerchantKey());
    jsonWriter.name("accountKey");
    Adapters.Scalars.toJson(jsonWriter, customScalarAdapters, bnplPayWithOtpMutation.getAccountKey());
    jsonWriter.name("customer");
    // The customer input object goes through the obj wrapper around Customer_InputAdapter, so its
    // fields are written by that adapter and not here.
    Adapters.obj((JsonAdapter) Customer_InputAdapter.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters,
        bnplPayWithOtpMutation.getCustomer());
    jsonWriter.name("bnplName");
    // bnplName is written directly by BNPL_ResponseAdapter, without the obj wrapper used for
    // customer.
    BNPL_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, bnplPayWithOtpMutation.getBnplName());
    jsonWriter.name("txnRefNo");
    Adapters.Scalars.toJson(jsonWriter, customScalarAdapters, bnplPayWithOtpMutation.getTxnRefNo());
    jsonWriter.name("otp");
    Adapters.Scalars.toJson(jsonWriter, customScalarAdapters, bnplPayWithOtpMutation.getOtp());
    jsonWriter.name("base64Request");
    Adapters.Scalars.toJson(jsonWriter, customScalarAdapters, bnplPayWithOtpMutation.getBase64Request());
    jsonWriter.name("checksum");
    Adapters.Scalars.toJson(jsonWriter, customScalarAdapters, bnplPayWithOtpMutation.getChecksum());
  }
}
