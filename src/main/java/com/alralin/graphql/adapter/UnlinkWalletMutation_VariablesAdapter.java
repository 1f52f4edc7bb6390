/*
 * Writes the variables of an UnlinkWalletMutation to the fromQueueItem writer as named JSON
 * fields, each name immediately followed by its value. It uses adapters from MediaSessionCompat1
 * for the key fields, Customer_InputAdapter for the customer and Wallet_ResponseAdapter for the
 * wallet name. It writes no opening or closing brace, so the enclosing object is left to the
 * caller.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.UnlinkWalletMutation;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;
import com.alralin.graphql.type.adapter.Wallet_ResponseAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.setSessionActivity;

public final class UnlinkWalletMutation_VariablesAdapter {
  public static final UnlinkWalletMutation_VariablesAdapter INSTANCE = new UnlinkWalletMutation_VariablesAdapter();

  private UnlinkWalletMutation_VariablesAdapter() {}

  /**
   * Emits six fields in a fixed order: merchantKey, accountKey, customer, base64Request, checksum,
   * walletName. Each writer.InstrumentAction call names a field and the call after it writes the
   * value, so keep each pair together when adding or moving a field.
   */
  public final void serializeVariables(fromQueueItem writer, UnlinkWalletMutation value,
      MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
    writer.InstrumentAction("merchantKey");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMerchantKey());
    writer.InstrumentAction("accountKey");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getAccountKey());
    writer.InstrumentAction("customer");
    // The customer is written through Customer_InputAdapter wrapped by
    // MediaSessionCompat1.InstrumentAction with false and 1, the same wrapping the response
    // adapters apply to nested objects.
    MediaSessionCompat1.InstrumentAction((setSessionActivity) Customer_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters,
        value.getCustomer());
    writer.InstrumentAction("base64Request");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getBase64Request());
    writer.InstrumentAction("checksum");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getChecksum());
    writer.InstrumentAction("walletName");
    // walletName goes straight through Wallet_ResponseAdapter.INSTANCE rather than through a
    // MediaSessionCompat1 adapter.
    Wallet_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getWalletName());
  }
}
