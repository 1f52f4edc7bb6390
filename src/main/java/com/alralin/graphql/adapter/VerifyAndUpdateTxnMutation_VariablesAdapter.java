/*
 * Writes the variables of a VerifyAndUpdateTxnMutation as named JSON entries through the given
 * writer. accountKey, merchantKey and transactionRefNumber are always written, each through
 * MediaSessionCompat1.BuildConfig, while pspResponse is written only when it is present.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.VerifyAndUpdateTxnMutation;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;

public final class VerifyAndUpdateTxnMutation_VariablesAdapter {
  public static final VerifyAndUpdateTxnMutation_VariablesAdapter INSTANCE = new VerifyAndUpdateTxnMutation_VariablesAdapter();

  private VerifyAndUpdateTxnMutation_VariablesAdapter() {
  }

  public final void serializeVariables(fromQueueItem writer, VerifyAndUpdateTxnMutation value,
      MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
    writer.InstrumentAction("accountKey");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getAccountKey());
    writer.InstrumentAction("merchantKey");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMerchantKey());
    writer.InstrumentAction("transactionRefNumber");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getTransactionRefNumber());
    // pspResponse is written only when it is a
    // MediaSessionCompatMediaSessionImplApi28.InstrumentAction, and the cast on the next line
    // relies on this check. For any other value the key is left out of the output entirely.
    if (value.getPspResponse() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      writer.InstrumentAction("pspResponse");
      MediaSessionCompat1.valueOf(MediaSessionCompat1.aha).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) value.getPspResponse());
    }
  }
}
