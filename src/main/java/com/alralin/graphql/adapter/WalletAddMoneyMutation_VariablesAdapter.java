/*
 * Writes the variables of a WalletAddMoneyMutation as named JSON entries in a fixed order.
 * merchantKey, accountKey, customer, checksum, base64Request, walletName, amount and redirectUrl
 * are always written, and walletVersionCode and orderNumber follow only when present. Plain values
 * go through MediaSessionCompat1 adapters, customer through Customer_InputAdapter wrapped by
 * MediaSessionCompat1.InstrumentAction, and walletName through Wallet_ResponseAdapter.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.WalletAddMoneyMutation;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;
import com.alralin.graphql.type.adapter.Wallet_ResponseAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;

public final class WalletAddMoneyMutation_VariablesAdapter {
  public static final WalletAddMoneyMutation_VariablesAdapter INSTANCE = new WalletAddMoneyMutation_VariablesAdapter();

  private WalletAddMoneyMutation_VariablesAdapter() {
  }

  public final void serializeVariables(fromQueueItem writer, WalletAddMoneyMutation value,
      MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
    writer.InstrumentAction("merchantKey");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMerchantKey());
    writer.InstrumentAction("accountKey");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getAccountKey());
    writer.InstrumentAction("customer");
    MediaSessionCompat1.InstrumentAction(Customer_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getCustomer());
    writer.InstrumentAction("checksum");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getChecksum());
    writer.InstrumentAction("base64Request");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getBase64Request());
    writer.InstrumentAction("walletName");
    Wallet_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getWalletName());
    writer.InstrumentAction("amount");
    // amount is the only variable here written through MediaSessionCompat1.valueOf directly rather
    // than through BuildConfig or a wrapper.
    MediaSessionCompat1.valueOf.toJson(writer, customScalarAdapters, value.getAmount());
    writer.InstrumentAction("redirectUrl");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getRedirectUrl());
    // An optional variable is written only when its value is a
    // MediaSessionCompatMediaSessionImplApi28.InstrumentAction, and the cast below depends on this
    // check. Otherwise its key is left out rather than written with an empty value.
    if (value.getWalletVersionCode() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      writer.InstrumentAction("walletVersionCode");
      MediaSessionCompat1.valueOf(MediaSessionCompat1.ahb).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) value.getWalletVersionCode());
    }
    // orderNumber follows the same rule with MediaSessionCompat1.aha in place of ahb. The two
    // checks are independent, so either key, both or neither may appear.
    if (value.getOrderNumber() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      writer.InstrumentAction("orderNumber");
      MediaSessionCompat1.valueOf(MediaSessionCompat1.aha).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) value.getOrderNumber());
    }
  }
}
