/*
 * Writes the variables of an UpiCollectAvailabilityQuery to the fromQueueItem writer as named JSON
 * fields: merchantKey, accountKey, customer, base64Request and checksum, in that order. The
 * adapters are the same ones the unlink-wallet variables use, without a walletName field, and no
 * enclosing braces are written here.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.UpiCollectAvailabilityQuery;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.setSessionActivity;

public final class UpiCollectAvailabilityQuery_VariablesAdapter {
  public static final UpiCollectAvailabilityQuery_VariablesAdapter INSTANCE = new UpiCollectAvailabilityQuery_VariablesAdapter();

  private UpiCollectAvailabilityQuery_VariablesAdapter() {}

  /**
   * Each writer.InstrumentAction call names a field and the call after it writes that field's
   * value, so the two must stay adjacent and in this order.
   */
  public final void serializeVariables(fromQueueItem writer, UpiCollectAvailabilityQuery value,
      MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
    writer.InstrumentAction("merchantKey");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMerchantKey());
    writer.InstrumentAction("accountKey");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getAccountKey());
    writer.InstrumentAction("customer");
    // customer is written by Customer_InputAdapter wrapped in MediaSessionCompat1.InstrumentAction
    // with false and 1, while the other four fields use MediaSessionCompat1.BuildConfig.
    MediaSessionCompat1.InstrumentAction((setSessionActivity) Customer_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters,
        value.getCustomer());
    writer.InstrumentAction("base64Request");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getBase64Request());
    writer.InstrumentAction("checksum");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getChecksum());
  }
}
