/*
 * Writes the send-OTP mutation's variables as named JSON values. The mobile number is written on
 * every call, and the optional site and app info are written only when they are set. App info is
 * delegated to the input adapter for that type, wrapped so that a supplied null comes out as JSON
 * null.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.VerifyMobileSendOTPMutation;
import com.app.dream11.core.service.graphql.api.type.adapter.AppInfoRequest_InputAdapter;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.Input;
import o.JsonWriter;

public final class VerifyMobileSendOTPMutation_VariablesAdapter {
   public static final VerifyMobileSendOTPMutation_VariablesAdapter INSTANCE = new VerifyMobileSendOTPMutation_VariablesAdapter();

   private VerifyMobileSendOTPMutation_VariablesAdapter() {
   }

   public final void serializeVariables(JsonWriter writer, VerifyMobileSendOTPMutation value, CustomScalarAdapters customScalarAdapters, boolean toJsonInput) throws IOException {
      writer.name("mobileNumber");
      Adapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getMobileNumber());
      // Optional variables are only written when a value was supplied
      if (value.getSite() instanceof Input.Present) {
         writer.name("site");
         // A Present value may still carry null, which the nullable string adapter writes as JSON
         // null. By contrast, an absent site leaves no "site" key at all.
         Adapters.present(Adapters.NULLABLE_STRING_ADAPTER).toJson(writer, customScalarAdapters, (Input.Present) value.getSite());
      }

      if (value.getAppInfo() instanceof Input.Present) {
         writer.name("appInfo");
         Adapters.present(Adapters.nullable(Adapters.obj(AppInfoRequest_InputAdapter.INSTANCE, false, 1))).toJson(writer, customScalarAdapters, (Input.Present) value.getAppInfo());
      }

   }
}
