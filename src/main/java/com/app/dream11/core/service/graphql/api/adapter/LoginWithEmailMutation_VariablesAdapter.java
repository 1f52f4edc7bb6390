/*
 * Writes the variables of a LoginWithEmailMutation to a writer: email and password always, and
 * utmParams only when it holds one particular type. Each variable's name is passed to
 * writer.InstrumentAction before its value is written, so names and values alternate in the
 * output.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.LoginWithEmailMutation;
import com.app.dream11.core.service.graphql.api.type.adapter.UTMParamsRequest_InputAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.getOperation;
import o.setSessionActivity;

public final class LoginWithEmailMutation_VariablesAdapter {
   public static final LoginWithEmailMutation_VariablesAdapter INSTANCE = new LoginWithEmailMutation_VariablesAdapter();

   private LoginWithEmailMutation_VariablesAdapter() {
   }

   /**
    * Each argument goes through getOperation.getEntries before anything is written. The strings
    * email and password use MediaSessionCompat1.BuildConfig, the same adapter the response side
    * uses for strings.
    */
   public final void serializeVariables(fromQueueItem writer, LoginWithEmailMutation value, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(value, "");
      getOperation.getEntries(customScalarAdapters, "");
      writer.InstrumentAction("email");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getEmail());
      writer.InstrumentAction("password");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getPassword());
      // utmParams is written only when getUtmParams() returns a
      // MediaSessionCompatMediaSessionImplApi28.InstrumentAction. For any other value, null
      // included since instanceof rejects it, neither the name nor a value is written.
      if (value.getUtmParams() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
         writer.InstrumentAction("utmParams");
         // The UTMParamsRequest input adapter is wrapped three times, by
         // MediaSessionCompat1.InstrumentAction, then Instrument, then valueOf. The resulting
         // getEntries receives the value already cast to the type tested above.
         MediaSessionCompat1.valueOf((setSessionActivity)MediaSessionCompat1.Instrument((setSessionActivity)MediaSessionCompat1.InstrumentAction((setSessionActivity)UTMParamsRequest_InputAdapter.INSTANCE, false, 1))).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction)value.getUtmParams());
      }

   }
}
