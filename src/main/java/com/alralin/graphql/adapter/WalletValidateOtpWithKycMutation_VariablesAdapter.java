/*
 * Writes the variables for wallet OTP validation with KYC as named JSON values through the
 * fromQueueItem writer. serializeVariables writes each name and then its value, in a fixed order.
 * The string-valued inputs share MediaSessionCompat1.BuildConfig, while customer, kycInfo and
 * walletName go through their own adapters. transactionAmount, walletVersionCode and meta are
 * written only when their value is a MediaSessionCompatMediaSessionImplApi28.InstrumentAction.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.WalletValidateOtpWithKycMutation;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;
import com.alralin.graphql.type.adapter.KYCInfo_InputAdapter;
import com.alralin.graphql.type.adapter.Wallet_ResponseAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.setSessionActivity;

public final class WalletValidateOtpWithKycMutation_VariablesAdapter {
   public static final WalletValidateOtpWithKycMutation_VariablesAdapter INSTANCE = new WalletValidateOtpWithKycMutation_VariablesAdapter();

   private WalletValidateOtpWithKycMutation_VariablesAdapter() {}

   /**
    * Each writer.InstrumentAction call names a field and is followed by exactly one value write
    * for it. customScalarAdapters is passed to every adapter unchanged, and the validate flag is
    * not read by any shown line.
    */
   public final void serializeVariables(fromQueueItem writer, WalletValidateOtpWithKycMutation value, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean validate) throws IOException {
      writer.InstrumentAction("accountKey");
      // accountKey, merchantKey, otp, validateToken, deviceId, checksum and base64Request all go
      // through MediaSessionCompat1.BuildConfig, the adapter that also handles __typename in the
      // response adapter.
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getAccountKey());
      writer.InstrumentAction("merchantKey");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMerchantKey());
      writer.InstrumentAction("customer");
      // customer and kycInfo use the same MediaSessionCompat1.InstrumentAction(adapter, false, 1)
      // wrapping that the response's Data adapter applies to its one field.
      MediaSessionCompat1.InstrumentAction((setSessionActivity)Customer_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getCustomer());
      writer.InstrumentAction("otp");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getOtp());
      writer.InstrumentAction("validateToken");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getValidateToken());
      writer.InstrumentAction("deviceId");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getDeviceId());
      writer.InstrumentAction("checksum");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getChecksum());
      writer.InstrumentAction("base64Request");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getBase64Request());
      writer.InstrumentAction("walletName");
      // walletName is written with Wallet_ResponseAdapter rather than an input adapter.
      Wallet_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getWalletName());
      // Optional inputs are written only when a value is present
      if (value.getTransactionAmount() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
         writer.InstrumentAction("transactionAmount");
         // For any other kind of transactionAmount, neither the name nor a value is written, so
         // the key is absent from the output. A present value is cast and passed to getEntries on
         // MediaSessionCompat1.toString wrapped by MediaSessionCompat1.valueOf.
         MediaSessionCompat1.valueOf((setSessionActivity)MediaSessionCompat1.toString).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction)value.getTransactionAmount());
      }

      if (value.getWalletVersionCode() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
         writer.InstrumentAction("walletVersionCode");
         // walletVersionCode follows the same pattern, with MediaSessionCompat1.ahb as the wrapped
         // adapter.
         MediaSessionCompat1.valueOf((setSessionActivity)MediaSessionCompat1.ahb).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction)value.getWalletVersionCode());
      }

      writer.InstrumentAction("kycInfo");
      MediaSessionCompat1.InstrumentAction((setSessionActivity)KYCInfo_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getKycInfo());
      if (value.getMeta() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
         writer.InstrumentAction("meta");
         // meta uses MediaSessionCompat1.InstrumentAction, the same adapter the response's
         // OnAlraLinWalletMeta uses for its meta field.
         MediaSessionCompat1.valueOf((setSessionActivity)MediaSessionCompat1.InstrumentAction).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction)value.getMeta());
      }

   }
}
