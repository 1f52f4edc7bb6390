/*
 * Writes the query's input variables as JSON name and value pairs in a fixed order: five string
 * variables, then deviceId, walletName, transactionAmount and walletVersionCode. The optional ones
 * are written only when their getter returns a
 * MediaSessionCompatMediaSessionImplApi28.InstrumentAction, while walletName is always written
 * through Wallet_ResponseAdapter. The writer is used as it is given, with no object opened or
 * closed here, and the class holds no state.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.FetchWalletBalanceQuery;
import com.alralin.graphql.type.adapter.Wallet_ResponseAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.setSessionActivity;

/**
 * Stateless; the private constructor leaves INSTANCE as the only instance.
 */
public final class FetchWalletBalanceQuery_VariablesAdapter {
  private FetchWalletBalanceQuery_VariablesAdapter() {
  }

  /**
   * The five string variables are written with no presence check through the BuildConfig adapter,
   * and key order in the output follows the statement order here.
   */
  public final void serializeVariables(fromQueueItem jsonWriter,
      FetchWalletBalanceQuery fetchWalletBalanceQuery, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
      boolean withDefaultValues) throws IOException {
    jsonWriter.InstrumentAction("merchantKey");
    MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, fetchWalletBalanceQuery.getMerchantKey());
    jsonWriter.InstrumentAction("accountKey");
    MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, fetchWalletBalanceQuery.getAccountKey());
    jsonWriter.InstrumentAction("customerId");
    MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, fetchWalletBalanceQuery.getCustomerId());
    jsonWriter.InstrumentAction("checksum");
    MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, fetchWalletBalanceQuery.getChecksum());
    jsonWriter.InstrumentAction("base64Request");
    MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, fetchWalletBalanceQuery.getBase64Request());
    // Optional variables are only written when a value is present
    if (fetchWalletBalanceQuery.getDeviceId() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      jsonWriter.InstrumentAction("deviceId");
      // The present-value wrapper itself, cast to InstrumentAction, is handed to getEntries of the
      // adapter that MediaSessionCompat1.valueOf builds around aha. transactionAmount and
      // walletVersionCode do the same with toString and ahb.
      MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aha).getEntries(jsonWriter, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) fetchWalletBalanceQuery.getDeviceId());
    }
    // walletName sits between the optional variables in output order and has no presence check.
    jsonWriter.InstrumentAction("walletName");
    Wallet_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, fetchWalletBalanceQuery.getWalletName());
    // Example: an absent transactionAmount with a present walletVersionCode writes
    // walletVersionCode right after walletName.
    if (fetchWalletBalanceQuery.getTransactionAmount() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      jsonWriter.InstrumentAction("transactionAmount");
      MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.toString).getEntries(jsonWriter, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) fetchWalletBalanceQuery.getTransactionAmount());
    }
    if (fetchWalletBalanceQuery.getWalletVersionCode() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      jsonWriter.InstrumentAction("walletVersionCode");
      MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.ahb).getEntries(jsonWriter, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) fetchWalletBalanceQuery.getWalletVersionCode());
    }
  }

  public static final FetchWalletBalanceQuery_VariablesAdapter INSTANCE = new FetchWalletBalanceQuery_VariablesAdapter();
}
