/*
 * Writes the five variables of an UnLinkAmazonpayWalletMutation as JSON name/value pairs in a
 * fixed order. All five are written unconditionally. The nested customer input is delegated to
 * Customer_InputAdapter.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.UnLinkAmazonpayWalletMutation;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Preconditions;

public final class UnLinkAmazonpayWalletMutation_VariablesAdapter {
  public static final UnLinkAmazonpayWalletMutation_VariablesAdapter INSTANCE = new UnLinkAmazonpayWalletMutation_VariablesAdapter();

  private UnLinkAmazonpayWalletMutation_VariablesAdapter() {
  }

  /**
   * The caller must open the enclosing JSON object before calling and close it afterwards. Keys
   * are emitted in the order merchantKey, accountKey, customer, base64Request, checksum.
   */
  public final void serializeVariables(JsonWriter item, UnLinkAmazonpayWalletMutation value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
    Preconditions.checkNotNull(item, "");
    Preconditions.checkNotNull(value, "");
    Preconditions.checkNotNull(customScalarAdapters, "");
    item.name("merchantKey");
    Adapters.stringAdapter.toJson(item, customScalarAdapters, value.getMerchantKey());
    item.name("accountKey");
    Adapters.stringAdapter.toJson(item, customScalarAdapters, value.getAccountKey());
    item.name("customer");
    Adapters.obj(Customer_InputAdapter.INSTANCE, false, 1).toJson(item, customScalarAdapters, value.getCustomer());
    item.name("base64Request");
    Adapters.stringAdapter.toJson(item, customScalarAdapters, value.getBase64Request());
    item.name("checksum");
    Adapters.stringAdapter.toJson(item, customScalarAdapters, value.getChecksum());
  }
}
