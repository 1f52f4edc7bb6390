/*
 * Writes the variables of a UPIMutation as JSON name/value pairs in a fixed order. The caller
 * opens and closes the enclosing object. All nine variables are written unconditionally, because
 * none is an Optional. Nested customer and postPaymentUrl inputs go through their own input
 * adapters wrapped by Adapters.obj.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.UPIMutation;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;
import com.alralin.graphql.type.adapter.PaymentCallbackInput_InputAdapter;
import com.alralin.graphql.type.adapter.PaymentInstrument_ResponseAdapter;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Preconditions;

public final class UPIMutation_VariablesAdapter {
  public static final UPIMutation_VariablesAdapter INSTANCE = new UPIMutation_VariablesAdapter();

  private UPIMutation_VariablesAdapter() {
  }

  public final void serializeVariables(JsonWriter item, UPIMutation value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
    Preconditions.checkNotNull(item, "");
    Preconditions.checkNotNull(value, "");
    Preconditions.checkNotNull(customScalarAdapters, "");
    item.name("accountKey");
    Adapters.stringAdapter.toJson(item, customScalarAdapters, value.getAccountKey());
    item.name("merchantKey");
    Adapters.stringAdapter.toJson(item, customScalarAdapters, value.getMerchantKey());
    item.name("orderNumber");
    Adapters.stringAdapter.toJson(item, customScalarAdapters, value.getOrderNumber());
    item.name("amount");
    // amount goes through amountAdapter rather than stringAdapter, so its JSON form is decided by
    // that adapter.
    Adapters.amountAdapter.toJson(item, customScalarAdapters, value.getAmount());
    item.name("checksum");
    Adapters.stringAdapter.toJson(item, customScalarAdapters, value.getChecksum());
    item.name("base64Request");
    Adapters.stringAdapter.toJson(item, customScalarAdapters, value.getBase64Request());
    item.name("customer");
    Adapters.obj(Customer_InputAdapter.INSTANCE, false, 1).toJson(item, customScalarAdapters, value.getCustomer());
    item.name("postPaymentUrl");
    Adapters.obj(PaymentCallbackInput_InputAdapter.INSTANCE, false, 1).toJson(item, customScalarAdapters, value.getPostPaymentUrl());
    item.name("paymentInstrument");
    // paymentInstrument is written by PaymentInstrument_ResponseAdapter directly, without the obj
    // wrapper used for customer and postPaymentUrl.
    PaymentInstrument_ResponseAdapter.INSTANCE.toJson(item, customScalarAdapters, value.getPaymentInstrument());
  }
}
