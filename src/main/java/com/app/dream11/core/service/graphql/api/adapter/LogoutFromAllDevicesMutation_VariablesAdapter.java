/*
 * Writes the variables of a LogoutFromAllDevicesMutation, of which appInfo is the only one. When
 * appInfo is not of the tested type, nothing is written at all, so the output can contain no
 * variables.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.LogoutFromAllDevicesMutation;
import com.app.dream11.core.service.graphql.api.type.adapter.AppInfoRequest_InputAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.getOperation;
import o.setSessionActivity;

public final class LogoutFromAllDevicesMutation_VariablesAdapter {
   public static final LogoutFromAllDevicesMutation_VariablesAdapter INSTANCE = new LogoutFromAllDevicesMutation_VariablesAdapter();

   private LogoutFromAllDevicesMutation_VariablesAdapter() {
   }

   /**
    * Each argument is passed to getOperation.getEntries before the writer is touched.
    */
   public final void serializeVariables(fromQueueItem writer, LogoutFromAllDevicesMutation value, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(value, "");
      getOperation.getEntries(customScalarAdapters, "");
      // The instanceof test also rejects null, so appInfo is written only for a
      // MediaSessionCompatMediaSessionImplApi28.InstrumentAction value.
      if (value.getAppInfo() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
         writer.InstrumentAction("appInfo");
         // Uses the same three-layer wrapping as utmParams in the login variables adapter, here
         // around AppInfoRequest_InputAdapter. The cast matches the type tested just above.
         MediaSessionCompat1.valueOf((setSessionActivity)MediaSessionCompat1.Instrument((setSessionActivity)MediaSessionCompat1.InstrumentAction((setSessionActivity)AppInfoRequest_InputAdapter.INSTANCE, false, 1))).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction)value.getAppInfo());
      }

   }
}
