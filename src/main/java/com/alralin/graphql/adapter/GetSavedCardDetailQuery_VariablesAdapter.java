/*
 * Writes the variables of a GetSavedCardDetailQuery as name/value pairs in the order merchantKey,
 * accountKey, customerId, token, base64Request, checksum, each through
 * MediaSessionCompat1.BuildConfig.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.GetSavedCardDetailQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getOperation;

public final class GetSavedCardDetailQuery_VariablesAdapter {
  public static final GetSavedCardDetailQuery_VariablesAdapter INSTANCE = new GetSavedCardDetailQuery_VariablesAdapter();

  private GetSavedCardDetailQuery_VariablesAdapter() {
  }

  /**
   * The writer, the query and customScalarAdapters pass through getOperation.getEntries before
   * output starts. The key order here is this adapter's own: it starts with merchantKey and ends
   * with checksum, unlike the OTP config variables, which start with customerId.
   */
  public final void serializeVariables(fromQueueItem writer,
      GetSavedCardDetailQuery value, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
      boolean withDefaultValues) throws IOException {
    getOperation.getEntries(writer, "");
    getOperation.getEntries(value, "");
    getOperation.getEntries(customScalarAdapters, "");

    writer.InstrumentAction("merchantKey");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMerchantKey());
    writer.InstrumentAction("accountKey");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getAccountKey());
    writer.InstrumentAction("customerId");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getCustomerId());
    // token is the one variable this query writes that the OTP config query does not. It sits
    // between customerId and base64Request in the output.
    writer.InstrumentAction("token");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getToken());
    writer.InstrumentAction("base64Request");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getBase64Request());
    writer.InstrumentAction("checksum");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getChecksum());
  }
}
