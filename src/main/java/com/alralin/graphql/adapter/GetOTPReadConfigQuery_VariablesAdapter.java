/*
 * Writes the variables of a GetOTPReadConfigQuery as name/value pairs in a fixed order:
 * customerId, checksum, accountKey, merchantKey, base64Request. Each value goes through
 * MediaSessionCompat1.BuildConfig, the adapter the response side uses for its null-checked
 * strings.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.GetOTPReadConfigQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;

public final class GetOTPReadConfigQuery_VariablesAdapter {
  public static final GetOTPReadConfigQuery_VariablesAdapter INSTANCE = new GetOTPReadConfigQuery_VariablesAdapter();

  private GetOTPReadConfigQuery_VariablesAdapter() {
  }

  /**
   * The writer, the query and customScalarAdapters pass through getOperation.getEntries before
   * anything is written. Each value getter is then called once, right after its name is written,
   * so the output is always these five keys with customerId first and base64Request last.
   */
  public final void serializeVariables(fromQueueItem writer,
      GetOTPReadConfigQuery value, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
      boolean withDefaultValues) throws IOException {
    getOperation.getEntries(writer, "");
    getOperation.getEntries(value, "");
    getOperation.getEntries(customScalarAdapters, "");

    writer.InstrumentAction("customerId");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getCustomerId());
    writer.InstrumentAction("checksum");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getChecksum());
    writer.InstrumentAction("accountKey");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getAccountKey());
    writer.InstrumentAction("merchantKey");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMerchantKey());
    writer.InstrumentAction("base64Request");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getBase64Request());
  }
}
