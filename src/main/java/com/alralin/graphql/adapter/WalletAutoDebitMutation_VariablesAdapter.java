/*
 * Writes the variables of a WalletAutoDebitMutation as named JSON entries in a fixed order.
 * merchantKey, accountKey, customer, base64Request, checksum, walletName, orderNumber, amount and
 * postPaymentUrl are always written, and deviceId, offerTags and walletVersionCode follow only
 * when present. Objects go through input adapters wrapped by MediaSessionCompat1.InstrumentAction,
 * walletName through Wallet_ResponseAdapter, and plain values through MediaSessionCompat1
 * adapters.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.WalletAutoDebitMutation;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;
import com.alralin.graphql.type.adapter.PaymentCallbackInput_InputAdapter;
import com.alralin.graphql.type.adapter.Wallet_ResponseAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;

public final class WalletAutoDebitMutation_VariablesAdapter {
  public static final WalletAutoDebitMutation_VariablesAdapter INSTANCE = new WalletAutoDebitMutation_VariablesAdapter();

  private WalletAutoDebitMutation_VariablesAdapter() {
  }

  public final void serializeVariables(fromQueueItem writer, WalletAutoDebitMutation value,
      MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
    writer.InstrumentAction("merchantKey");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMerchantKey());
    writer.InstrumentAction("accountKey");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getAccountKey());
    writer.InstrumentAction("customer");
    MediaSessionCompat1.InstrumentAction(Customer_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getCustomer());
    writer.InstrumentAction("base64Request");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getBase64Request());
    writer.InstrumentAction("checksum");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getChecksum());
    writer.InstrumentAction("walletName");
    Wallet_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getWalletName());
    // Unlike in WalletAddMoneyMutation, orderNumber is required here and is written through
    // BuildConfig with no presence check.
    writer.InstrumentAction("orderNumber");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getOrderNumber());
    writer.InstrumentAction("amount");
    MediaSessionCompat1.valueOf.toJson(writer, customScalarAdapters, value.getAmount());
    writer.InstrumentAction("postPaymentUrl");
    // postPaymentUrl is an object written through PaymentCallbackInput_InputAdapter, wrapped by
    // MediaSessionCompat1.InstrumentAction the same way customer is.
    MediaSessionCompat1.InstrumentAction(PaymentCallbackInput_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getPostPaymentUrl());
    // Each optional variable is written only when its value is a
    // MediaSessionCompatMediaSessionImplApi28.InstrumentAction, and the cast in each branch
    // depends on that check. Otherwise its key is omitted.
    if (value.getDeviceId() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      writer.InstrumentAction("deviceId");
      MediaSessionCompat1.valueOf(MediaSessionCompat1.aha).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) value.getDeviceId());
    }
    if (value.getOfferTags() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      writer.InstrumentAction("offerTags");
      // offerTags goes through BuildConfig wrapped first by MediaSessionCompat1.InstrumentAction,
      // then by MediaSessionCompat1.Instrument, then by valueOf. This is the same
      // Instrument-over-InstrumentAction layering the response adapter uses for paymentResult.
      MediaSessionCompat1.valueOf(MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.BuildConfig))).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) value.getOfferTags());
    }
    // walletVersionCode is checked on its own, so it may be written whether or not deviceId and
    // offerTags were.
    if (value.getWalletVersionCode() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      writer.InstrumentAction("walletVersionCode");
      MediaSessionCompat1.valueOf(MediaSessionCompat1.ahb).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) value.getWalletVersionCode());
    }
  }
}
