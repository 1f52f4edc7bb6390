/*
 * Writes the validate-OTP mutation's variables as named JSON values in a fixed order: mobile
 * number, then otp, then the optional app info. The two strings are written on every call. App
 * info is handed to its input adapter only when a value was supplied.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.VerifyMobileValidateOTPMutation;
import com.app.dream11.core.service.graphql.api.type.adapter.AppInfoRequest_InputAdapter;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.Input;
import o.JsonWriter;

public final class VerifyMobileValidateOTPMutation_VariablesAdapter {
   public static final VerifyMobileValidateOTPMutation_VariablesAdapter INSTANCE = new VerifyMobileValidateOTPMutation_VariablesAdapter();

   private VerifyMobileValidateOTPMutation_VariablesAdapter() {
   }

   public final void serializeVariables(JsonWriter writer, VerifyMobileValidateOTPMutation value, CustomScalarAdapters customScalarAdapters, boolean toJsonInput) throws IOException {
      writer.name("mobileNumber");
      Adapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getMobileNumber());
      writer.name("otp");
      // Both required strings use the plain string adapter and are written before the optional
      // field, on every call.
      Adapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getOtp());
      // The optional app info is only written when a value was supplied
      if (value.getAppInfo() instanceof Input.Present) {
         writer.name("appInfo");
         // A Present value holding null is written as JSON null through the nullable wrapper,
         // while an absent value writes no "appInfo" key.
         Adapters.present(Adapters.nullable(Adapters.obj(AppInfoRequest_InputAdapter.INSTANCE, false, 1))).toJson(writer, customScalarAdapters, (Input.Present) value.getAppInfo());
      }

   }
}
