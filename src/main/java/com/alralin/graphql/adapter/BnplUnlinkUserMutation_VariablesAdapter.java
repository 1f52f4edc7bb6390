/*
 * Writes the variables of the BNPL unlink-user mutation as JSON name/value pairs, through one
 * shared instance. The customer goes through the obj-wrapped Customer_InputAdapter, bnplName goes
 * through BNPL_ResponseAdapter, and every other value goes through Adapters.Scalars.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.BnplUnlinkUserMutation;
import com.alralin.graphql.type.adapter.BNPL_ResponseAdapter;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonAdapter;
import o.JsonWriter;
import o.Preconditions;

public final class BnplUnlinkUserMutation_VariablesAdapter {
  public static final BnplUnlinkUserMutation_VariablesAdapter INSTANCE = new BnplUnlinkUserMutation_VariablesAdapter();

  private BnplUnlinkUserMutation_VariablesAdapter() {
  }

  /**
   * Writes six pairs in this order: merchantKey, accountKey, customer, bnplName, base64Request,
   * checksum. This is the pay-with-OTP set without txnRefNo and otp. All three arguments are
   * checked before anything is written.
   */
  public final void serializeVariables(JsonWriter jsonWriter, BnplUnlinkUserMutation bnplUnlinkUserMutation,
      CustomScalarAdapters customScalarAdapters, boolean z) throws IOException {
    Preconditions.checkNotNull(jsonWriter, "");
    Preconditions.checkNotNull(bnplUnlinkUserMutation, "");
    Preconditions.checkNotNull(customScalarAdapters, "");
    jsonWriter.name("merchantKey");
    Adapters.Scalars.toJson(jsonWriter, customScalarAdapters, bnplUnlinkUserMutation.getMerchantKey());
    jsonWriter.name("accountKey");
    Adapters.Scalars.toJson(jsonWriter, customScalarAdapters, bnplUnlinkUserMutation.getAccountKey());
    jsonWriter.name("customer");
    Adapters.obj((JsonAdapter) Customer_InputAdapter.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters,
        bnplUnlinkUserMutation.getCustomer());
    jsonWriter.name("bnplName");
    // bnplName is written directly, without the obj wrapper used for customer just above.
    BNPL_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, bnplUnlinkUserMutation.getBnplName());
    jsonWriter.name("base64Request");
    Adapters.Scalars.toJson(jsonWriter, customScalarAdapters, bnplUnlinkUserMutation.getBase64Request());
    jsonWriter.name("checksum");
    Adapters.Scalars.toJson(jsonWriter, customScalarAdapters, bnplUnlinkUserMutation.getChecksum());
  }
}
