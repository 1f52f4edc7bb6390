/*
 * Writes the variables of a UPI collect order mutation to item as eight name-and-value pairs. The
 * output starts with accountKey and merchantKey and ends with customer and postPaymentUrl. No
 * field is conditional, so every call writes all eight names. customer goes through
 * CustomerInfo_InputAdapter rather than the Customer_InputAdapter used by the netbanking and
 * saved-card variables, so a change to the latter does not reach this mutation.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.CreateUPICollectOrderMutation;
import com.alralin.graphql.type.adapter.CustomerInfo_InputAdapter;
import com.alralin.graphql.type.adapter.PaymentCallbackInput_InputAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;
import o.setSessionActivity;

public final class CreateUPICollectOrderMutation_VariablesAdapter {
  public static final CreateUPICollectOrderMutation_VariablesAdapter INSTANCE = new CreateUPICollectOrderMutation_VariablesAdapter();

  private CreateUPICollectOrderMutation_VariablesAdapter() {
  }

  public final void serializeVariables(fromQueueItem item, CreateUPICollectOrderMutation value,
      MediaSessionCompatCallbackCallbackHandler serializationContext, boolean onlyRequiredParams) throws IOException {
    // These getEntries calls run on all three arguments before the first name is written.
    getOperation.getEntries(item, "");
    getOperation.getEntries(value, "");
    getOperation.getEntries(serializationContext, "");
    item.InstrumentAction("accountKey");
    MediaSessionCompat1.BuildConfig.toJson(item, serializationContext, value.getAccountKey());
    item.InstrumentAction("merchantKey");
    MediaSessionCompat1.BuildConfig.toJson(item, serializationContext, value.getMerchantKey());
    item.InstrumentAction("orderNumber");
    MediaSessionCompat1.BuildConfig.toJson(item, serializationContext, value.getOrderNumber());
    // amount is the only value written through MediaSessionCompat1.valueOf; the other single
    // values use BuildConfig.
    item.InstrumentAction("amount");
    MediaSessionCompat1.valueOf.toJson(item, serializationContext, value.getAmount());
    item.InstrumentAction("checksum");
    MediaSessionCompat1.BuildConfig.toJson(item, serializationContext, value.getChecksum());
    item.InstrumentAction("base64Request");
    MediaSessionCompat1.BuildConfig.toJson(item, serializationContext, value.getBase64Request());
    item.InstrumentAction("customer");
    // CustomerInfo_InputAdapter is wrapped in InstrumentAction(..., false, 1) like the other
    // nested inputs, and its output directly follows the customer name.
    MediaSessionCompat1.InstrumentAction((setSessionActivity)CustomerInfo_InputAdapter.INSTANCE, false, 1).toJson(item, serializationContext, value.getCustomer());
    item.InstrumentAction("postPaymentUrl");
    MediaSessionCompat1.InstrumentAction((setSessionActivity)PaymentCallbackInput_InputAdapter.INSTANCE, false, 1).toJson(item, serializationContext, value.getPostPaymentUrl());
  }
}
