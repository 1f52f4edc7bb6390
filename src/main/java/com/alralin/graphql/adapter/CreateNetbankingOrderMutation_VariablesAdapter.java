/*
 * Writes the variables of a netbanking order mutation to item as nine name-and-value pairs, in the
 * order customer, orderNumber, token, amount, checksum, base64Request, postPaymentUrl, accountKey,
 * merchantKey. None of the fields is conditional, unlike version and consentType in the saved-card
 * variables adapter, so all nine are written on each call. customer and postPaymentUrl go through
 * their input adapters wrapped by MediaSessionCompat1.InstrumentAction; the rest use the shared
 * adapters.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.CreateNetbankingOrderMutation;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;
import com.alralin.graphql.type.adapter.PaymentCallbackInput_InputAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;
import o.setSessionActivity;

public final class CreateNetbankingOrderMutation_VariablesAdapter {
  public static final CreateNetbankingOrderMutation_VariablesAdapter INSTANCE = new CreateNetbankingOrderMutation_VariablesAdapter();

  private CreateNetbankingOrderMutation_VariablesAdapter() {
  }

  public final void serializeVariables(fromQueueItem item, CreateNetbankingOrderMutation value,
      MediaSessionCompatCallbackCallbackHandler serializationContext, boolean onlyRequiredParams) throws IOException {
    // The three getEntries calls come before any output, so item gains fields only after all three
    // inputs have gone through them.
    getOperation.getEntries(item, "");
    getOperation.getEntries(value, "");
    getOperation.getEntries(serializationContext, "");
    // Each name call must be followed directly by its value write. customer comes first here, so
    // its nested object is the first value in the output.
    item.InstrumentAction("customer");
    MediaSessionCompat1.InstrumentAction((setSessionActivity)Customer_InputAdapter.INSTANCE, false, 1).toJson(item, serializationContext, value.getCustomer());
    item.InstrumentAction("orderNumber");
    MediaSessionCompat1.BuildConfig.toJson(item, serializationContext, value.getOrderNumber());
    item.InstrumentAction("token");
    MediaSessionCompat1.BuildConfig.toJson(item, serializationContext, value.getToken());
    item.InstrumentAction("amount");
    // amount is the only field here written with MediaSessionCompat1.valueOf; every other single
    // value uses BuildConfig.
    MediaSessionCompat1.valueOf.toJson(item, serializationContext, value.getAmount());
    item.InstrumentAction("checksum");
    MediaSessionCompat1.BuildConfig.toJson(item, serializationContext, value.getChecksum());
    item.InstrumentAction("base64Request");
    MediaSessionCompat1.BuildConfig.toJson(item, serializationContext, value.getBase64Request());
    item.InstrumentAction("postPaymentUrl");
    MediaSessionCompat1.InstrumentAction((setSessionActivity)PaymentCallbackInput_InputAdapter.INSTANCE, false, 1).toJson(item, serializationContext, value.getPostPaymentUrl());
    item.InstrumentAction("accountKey");
    MediaSessionCompat1.BuildConfig.toJson(item, serializationContext, value.getAccountKey());
    item.InstrumentAction("merchantKey");
    MediaSessionCompat1.BuildConfig.toJson(item, serializationContext, value.getMerchantKey());
  }
}
