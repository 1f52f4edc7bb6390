/*
 * Writes the update-auth query's variables as JSON name/value pairs. customer, accountKey and
 * merchantKey are written on every call. udfParameters, checksum and base64Request are written
 * only when their value is an instance of
 * MediaSessionCompatMediaSessionImplApi28.InstrumentAction.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.GetUpiPluginUpdateAuthPayloadQuery;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.setSessionActivity;

public final class GetUpiPluginUpdateAuthPayloadQuery_VariablesAdapter {
  /**
   * With the constructor private, the INSTANCE field at the end is the only instance.
   */
  private GetUpiPluginUpdateAuthPayloadQuery_VariablesAdapter() {
  }

  public final void serializeVariables(fromQueueItem writer, GetUpiPluginUpdateAuthPayloadQuery value,
      MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
    // Optional variables are written only when present
    Object udfParameters = value.getUdfParameters();
    // Any value of another type makes the key disappear from the output, rather than being written
    // as null.
    if ((udfParameters instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction)) {
      writer.InstrumentAction("udfParameters");
      MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.InstrumentAction).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction)value.getUdfParameters());
    }
    writer.InstrumentAction("customer");
    // customer is written through the wrapped Customer_InputAdapter, with no presence check.
    MediaSessionCompat1.InstrumentAction((setSessionActivity) Customer_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getCustomer());
    writer.InstrumentAction("accountKey");
    // accountKey and merchantKey have no presence check, so whatever the getters return, null
    // included, goes to the BuildConfig adapter.
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getAccountKey());
    writer.InstrumentAction("merchantKey");
    MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMerchantKey());
    Object checksum = value.getChecksum();
    // checksum and base64Request both go through the MediaSessionCompat1.aha adapter, unlike
    // udfParameters, which uses MediaSessionCompat1.InstrumentAction.
    if ((checksum instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction)) {
      writer.InstrumentAction("checksum");
      MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aha).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction)value.getChecksum());
    }
    Object base64Request = value.getBase64Request();
    if ((base64Request instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction)) {
      writer.InstrumentAction("base64Request");
      MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aha).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction)value.getBase64Request());
    }
  }

  public static final GetUpiPluginUpdateAuthPayloadQuery_VariablesAdapter INSTANCE = new GetUpiPluginUpdateAuthPayloadQuery_VariablesAdapter();
}
