/*
 * Writes the mutation's input variables as JSON name/value pairs. The eight required variables are
 * always written, in a fixed order, with customer and postPaymentUrl delegated to their input-type
 * adapters; offerTags is written only when it is marked present.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.AmazonpayOrderMutation;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;
import com.alralin.graphql.type.adapter.PaymentCallbackInput_InputAdapter;

import java.io.IOException;

import shared.JsonAdapters;
import shared.JsonOutput;
import shared.NullChecks;
import shared.OptionalValue;
import shared.ScalarAdapters;

public final class AmazonpayOrderMutation_VariablesAdapter {
  public static final AmazonpayOrderMutation_VariablesAdapter INSTANCE = new AmazonpayOrderMutation_VariablesAdapter();

  private AmazonpayOrderMutation_VariablesAdapter() {
  }

  /**
   * Like the response adapters, this writes names and values only and opens no enclosing object
   * itself.
   */
  public final void serializeVariables(JsonOutput writer,
                                       AmazonpayOrderMutation value, ScalarAdapters customScalarAdapters,
                                       boolean withDefaultValues) throws IOException {
    NullChecks.checkParameterNotNull(writer, "");
    NullChecks.checkParameterNotNull(value, "");
    NullChecks.checkParameterNotNull(customScalarAdapters, "");
    writer.name("accountKey");
    JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getAccountKey());
    writer.name("merchantKey");
    JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getMerchantKey());
    writer.name("orderNumber");
    JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getOrderNumber());
    writer.name("amount");
    // amount goes through the non-null double adapter, unlike the nullable amount in the
    // response's PaymentResult.
    JsonAdapters.doubleAdapter.toJson(writer, customScalarAdapters, value.getAmount());
    writer.name("checksum");
    JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getChecksum());
    writer.name("base64Request");
    JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getBase64Request());
    writer.name("customer");
    JsonAdapters.objectAdapter(Customer_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getCustomer());
    writer.name("postPaymentUrl");
    JsonAdapters.objectAdapter(PaymentCallbackInput_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getPostPaymentUrl());
    // When offerTags is not present the key is left out entirely. A Present value goes through
    // nullable(list(string)), so a present null is written as an explicit null and a present list
    // as an array of strings.
    if (value.getOfferTags() instanceof OptionalValue.Present) {
      writer.name("offerTags");
      JsonAdapters.present(JsonAdapters.nullable(JsonAdapters.list(JsonAdapters.stringAdapter))).write(writer, customScalarAdapters, (OptionalValue.Present) value.getOfferTags());
    }
  }
}
