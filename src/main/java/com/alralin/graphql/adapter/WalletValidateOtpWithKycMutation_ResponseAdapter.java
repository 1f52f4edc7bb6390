/*
 * Converts the GraphQL response for wallet OTP validation with KYC to and from its Java model
 * classes, using one stateless singleton adapter per nested object. Reading starts at Data, which
 * hands the walletValidateOtpWithKyc object to WalletValidateOtpWithKyc. That adapter hands
 * paymentPartnerMeta to PaymentPartnerMeta, which reads __typename and then lets
 * OnAlraLinWalletMeta and OnPhonePeMeta each parse the same object when their type condition
 * holds. Each fromJson matches keys by index against its RESPONSE_NAMES list, and each toJson
 * writes those names in the same order. The customScalarAdapters argument is passed down unchanged
 * to every nested call.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.WalletValidateOtpWithKycMutation;
import com.alralin.graphql.type.AlraLinAccountStatus;
import com.alralin.graphql.type.adapter.AlraLinAccountStatus_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.onPrepareFromMediaId;
import o.setSessionActivity;

/**
 * Holds no state: INSTANCE and the private constructor leave one shared instance that only groups
 * the nested adapters.
 */
public final class WalletValidateOtpWithKycMutation_ResponseAdapter {
   public static final WalletValidateOtpWithKycMutation_ResponseAdapter INSTANCE = new WalletValidateOtpWithKycMutation_ResponseAdapter();

   private WalletValidateOtpWithKycMutation_ResponseAdapter() {}

   public static final class Data implements setSessionActivity<WalletValidateOtpWithKycMutation.Data> {
      public static final WalletValidateOtpWithKycMutation_ResponseAdapter.Data INSTANCE = new WalletValidateOtpWithKycMutation_ResponseAdapter.Data();
      /**
       * With a single name, reader.valueOf returns 0 only for walletValidateOtpWithKyc, so any
       * other result ends the loop below.
       */
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("walletValidateOtpWithKyc");

      private Data() {}

      @Override
      public WalletValidateOtpWithKycMutation.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
         WalletValidateOtpWithKycMutation.WalletValidateOtpWithKyc walletValidateOtpWithKyc = null;

         // If the key appears more than once, each read overwrites the previous one, so the last
         // occurrence wins.
         while(reader.valueOf(RESPONSE_NAMES) == 0) {
            walletValidateOtpWithKyc = (WalletValidateOtpWithKycMutation.WalletValidateOtpWithKyc)MediaSessionCompat1.InstrumentAction((setSessionActivity)WalletValidateOtpWithKycMutation_ResponseAdapter.WalletValidateOtpWithKyc.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
         }

         // walletValidateOtpWithKyc is required: when it was never read, onAddQueueItem.Instrument
         // is called with the field name, and the throw after it keeps this method from ever
         // building a Data around null.
         if (walletValidateOtpWithKyc == null) {
            onAddQueueItem.Instrument(reader, "walletValidateOtpWithKyc");
            throw new KotlinNothingValueException();
         } else {
            return new WalletValidateOtpWithKycMutation.Data(walletValidateOtpWithKyc);
         }
      }

      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, WalletValidateOtpWithKycMutation.Data value) throws IOException {
         // Writes the single field name and then its value through the same wrapped adapter that
         // fromJson reads with.
         writer.InstrumentAction("walletValidateOtpWithKyc");
         MediaSessionCompat1.InstrumentAction((setSessionActivity)WalletValidateOtpWithKycMutation_ResponseAdapter.WalletValidateOtpWithKyc.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getWalletValidateOtpWithKyc());
      }
   }

   public static final class OnAlraLinWalletMeta implements setSessionActivity<WalletValidateOtpWithKycMutation.OnAlraLinWalletMeta> {
      public static final WalletValidateOtpWithKycMutation_ResponseAdapter.OnAlraLinWalletMeta INSTANCE = new WalletValidateOtpWithKycMutation_ResponseAdapter.OnAlraLinWalletMeta();
      /**
       * A name's position here is its switch case in fromJson, from 0 for accountStatus to 5 for
       * meta, so reordering this list without the cases would store values in the wrong fields.
       */
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"accountStatus", "startSignupFlow", "creditLimitAvailable", "debitLimitAvailable", "displayMessage", "meta"});

      private OnAlraLinWalletMeta() {}

      @Override
      public WalletValidateOtpWithKycMutation.OnAlraLinWalletMeta fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
         AlraLinAccountStatus accountStatus = null;
         Boolean startSignupFlow = null;
         Double creditLimitAvailable = null;
         Double debitLimitAvailable = null;
         String displayMessage = null;
         Object meta = null;
         boolean loop = true;

         // The outer loop body runs only once: after the inner loop stops, every path either
         // throws or returns.
         while(true) {
            while(loop) {
               switch(reader.valueOf(RESPONSE_NAMES)) {
               case 0:
                  accountStatus = AlraLinAccountStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                  break;
               case 1:
                  // startSignupFlow uses MediaSessionCompat1.values, while the Boolean fields of
                  // OnPhonePeMeta and WalletValidateOtpWithKyc use MediaSessionCompat1.aga; toJson
                  // keeps the same pairing.
                  startSignupFlow = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
                  break;
               case 2:
                  // creditLimitAvailable and debitLimitAvailable share
                  // MediaSessionCompat1.toString, the same adapter that reads balance.
                  creditLimitAvailable = MediaSessionCompat1.toString.fromJson(reader, customScalarAdapters);
                  break;
               case 3:
                  debitLimitAvailable = MediaSessionCompat1.toString.fromJson(reader, customScalarAdapters);
                  break;
               case 4:
                  displayMessage = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                  break;
               case 5:
                  meta = MediaSessionCompat1.InstrumentAction.fromJson(reader, customScalarAdapters);
                  break;
               default:
                  // Any result outside 0 to 5 stops reading, and the values collected so far are
                  // used.
                  loop = false;
               }
            }

            // Only accountStatus and startSignupFlow are required. If the object holds just those
            // two keys, the result has null creditLimitAvailable, debitLimitAvailable,
            // displayMessage and meta.
            if (accountStatus == null) {
               onAddQueueItem.Instrument(reader, "accountStatus");
               throw new KotlinNothingValueException();
            }

            if (startSignupFlow == null) {
               onAddQueueItem.Instrument(reader, "startSignupFlow");
               throw new KotlinNothingValueException();
            }

            return new WalletValidateOtpWithKycMutation.OnAlraLinWalletMeta(accountStatus, startSignupFlow, creditLimitAvailable, debitLimitAvailable, displayMessage, meta);
         }
      }

      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, WalletValidateOtpWithKycMutation.OnAlraLinWalletMeta value) throws IOException {
         // Writes all six names in RESPONSE_NAMES order, each with the same adapter fromJson uses
         // for that field, whether or not the value is null.
         writer.InstrumentAction("accountStatus");
         AlraLinAccountStatus_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getAccountStatus());
         writer.InstrumentAction("startSignupFlow");
         MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.getStartSignupFlow());
         writer.InstrumentAction("creditLimitAvailable");
         MediaSessionCompat1.toString.toJson(writer, customScalarAdapters, value.getCreditLimitAvailable());
         writer.InstrumentAction("debitLimitAvailable");
         MediaSessionCompat1.toString.toJson(writer, customScalarAdapters, value.getDebitLimitAvailable());
         writer.InstrumentAction("displayMessage");
         MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getDisplayMessage());
         writer.InstrumentAction("meta");
         MediaSessionCompat1.InstrumentAction.toJson(writer, customScalarAdapters, value.getMeta());
      }
   }

   public static final class OnPhonePeMeta implements setSessionActivity<WalletValidateOtpWithKycMutation.OnPhonePeMeta> {
      public static final WalletValidateOtpWithKycMutation_ResponseAdapter.OnPhonePeMeta INSTANCE = new WalletValidateOtpWithKycMutation_ResponseAdapter.OnPhonePeMeta();
      /**
       * Unlike OnAlraLinWalletMeta, no field here is required: a missing key leaves its value
       * null, and construction always goes ahead.
       */
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"debitPossible", "topupPossible", "displayMessage"});

      private OnPhonePeMeta() {}

      @Override
      public WalletValidateOtpWithKycMutation.OnPhonePeMeta fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
         Boolean debitPossible = null;
         Boolean topupPossible = null;
         String displayMessage = null;

         boolean loop = true;
         while(loop) {
            switch(reader.valueOf(RESPONSE_NAMES)) {
            case 0:
               debitPossible = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               topupPossible = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
               break;
            case 2:
               displayMessage = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
               break;
            default:
               // The first key outside debitPossible, topupPossible and displayMessage ends the
               // loop.
               loop = false;
            }
         }

         // If the object has none of the three keys, all three constructor arguments are null.
         return new WalletValidateOtpWithKycMutation.OnPhonePeMeta(debitPossible, topupPossible, displayMessage);
      }

      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, WalletValidateOtpWithKycMutation.OnPhonePeMeta value) throws IOException {
         writer.InstrumentAction("debitPossible");
         MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.getDebitPossible());
         writer.InstrumentAction("topupPossible");
         MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.getTopupPossible());
         writer.InstrumentAction("displayMessage");
         MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getDisplayMessage());
      }
   }

   public static final class PaymentPartnerMeta implements setSessionActivity<WalletValidateOtpWithKycMutation.PaymentPartnerMeta> {
      public static final WalletValidateOtpWithKycMutation_ResponseAdapter.PaymentPartnerMeta INSTANCE = new WalletValidateOtpWithKycMutation_ResponseAdapter.PaymentPartnerMeta();
      /**
       * Only __typename is matched here; the fragment fields are left to the fragment adapters
       * called below.
       */
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("__typename");

      private PaymentPartnerMeta() {}

      @Override
      public WalletValidateOtpWithKycMutation.PaymentPartnerMeta fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
         String __typename = null;

         while(reader.valueOf(RESPONSE_NAMES) == 0) {
            __typename = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
         }

         // A missing __typename throws IllegalStateException rather than staying null, because
         // both fragment checks below need it.
         if (__typename == null) {
            throw new IllegalStateException("__typename was not found".toString());
         }

         // Each fragment is read only when __typename satisfies its type condition
         WalletValidateOtpWithKycMutation.OnAlraLinWalletMeta onAlraLinWalletMeta = null;
         // The check combines __typename with customScalarAdapters.getEntries and
         // customScalarAdapters.values; a false result leaves that fragment null.
         boolean matches = onPrepareFromMediaId.Instrument(onPrepareFromMediaId.InstrumentAction("AlraLinWalletMeta"), customScalarAdapters.getEntries, __typename, customScalarAdapters.values, null);
         if (matches) {
            // Each fragment adapter reads from the same JSON object that the __typename loop
            // began, and reader.mapFromInt() comes before each such read.
            reader.mapFromInt();
            onAlraLinWalletMeta = WalletValidateOtpWithKycMutation_ResponseAdapter.OnAlraLinWalletMeta.INSTANCE.fromJson(reader, customScalarAdapters);
         }

         WalletValidateOtpWithKycMutation.OnPhonePeMeta onPhonePeMeta = null;
         // The two conditions are tested independently, so both fragments, one of them or neither
         // can be filled; when neither holds, only __typename is kept.
         matches = onPrepareFromMediaId.Instrument(onPrepareFromMediaId.InstrumentAction("PhonePeMeta"), customScalarAdapters.getEntries, __typename, customScalarAdapters.values, null);
         if (matches) {
            reader.mapFromInt();
            onPhonePeMeta = WalletValidateOtpWithKycMutation_ResponseAdapter.OnPhonePeMeta.INSTANCE.fromJson(reader, customScalarAdapters);
         }

         // For example, when only the PhonePeMeta check returns true, the result carries
         // __typename, a null onAlraLinWalletMeta and the parsed onPhonePeMeta.
         return new WalletValidateOtpWithKycMutation.PaymentPartnerMeta(__typename, onAlraLinWalletMeta, onPhonePeMeta);
      }

      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, WalletValidateOtpWithKycMutation.PaymentPartnerMeta value) throws IOException {
         // The fragment adapters write their own field names straight into this object, so their
         // fields follow __typename at the same level instead of nesting.
         writer.InstrumentAction("__typename");
         MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.get__typename());
         // A null fragment is skipped entirely, so none of its field names are written.
         if (value.getOnAlraLinWalletMeta() != null) {
            WalletValidateOtpWithKycMutation_ResponseAdapter.OnAlraLinWalletMeta.INSTANCE.toJson(writer, customScalarAdapters, value.getOnAlraLinWalletMeta());
         }

         if (value.getOnPhonePeMeta() != null) {
            WalletValidateOtpWithKycMutation_ResponseAdapter.OnPhonePeMeta.INSTANCE.toJson(writer, customScalarAdapters, value.getOnPhonePeMeta());
         }

      }
   }

   public static final class WalletValidateOtpWithKyc implements setSessionActivity<WalletValidateOtpWithKycMutation.WalletValidateOtpWithKyc> {
      public static final WalletValidateOtpWithKycMutation_ResponseAdapter.WalletValidateOtpWithKyc INSTANCE = new WalletValidateOtpWithKycMutation_ResponseAdapter.WalletValidateOtpWithKyc();
      /**
       * Positions 0 to 5 here match the switch cases in fromJson and the write order in toJson.
       */
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"isLinked", "debitPossible", "topupPossible", "displayMessage", "balance", "paymentPartnerMeta"});

      private WalletValidateOtpWithKyc() {}

      @Override
      public WalletValidateOtpWithKycMutation.WalletValidateOtpWithKyc fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
         Boolean isLinked = null;
         Boolean debitPossible = null;
         Boolean topupPossible = null;
         String displayMessage = null;
         Double balance = null;
         WalletValidateOtpWithKycMutation.PaymentPartnerMeta paymentPartnerMeta = null;

         // None of these fields is required: the loop returns at the first key not in
         // RESPONSE_NAMES and passes null for every field not seen.
         while(true) {
            switch(reader.valueOf(RESPONSE_NAMES)) {
            case 0:
               isLinked = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               debitPossible = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
               break;
            case 2:
               topupPossible = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
               break;
            case 3:
               displayMessage = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
               break;
            case 4:
               balance = MediaSessionCompat1.toString.fromJson(reader, customScalarAdapters);
               break;
            case 5:
               // paymentPartnerMeta is read through PaymentPartnerMeta.INSTANCE wrapped twice by
               // MediaSessionCompat1.Instrument, with true passed to the inner call; toJson uses
               // the same chain, so both directions handle this field alike.
               paymentPartnerMeta = (WalletValidateOtpWithKycMutation.PaymentPartnerMeta)MediaSessionCompat1.Instrument((setSessionActivity)MediaSessionCompat1.Instrument((setSessionActivity)WalletValidateOtpWithKycMutation_ResponseAdapter.PaymentPartnerMeta.INSTANCE, true)).fromJson(reader, customScalarAdapters);
               break;
            default:
               // For example, an object holding only isLinked true and balance 10.5 yields
               // isLinked true, balance 10.5 and the other four fields null.
               return new WalletValidateOtpWithKycMutation.WalletValidateOtpWithKyc(isLinked, debitPossible, topupPossible, displayMessage, balance, paymentPartnerMeta);
            }
         }
      }

      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, WalletValidateOtpWithKycMutation.WalletValidateOtpWithKyc value) throws IOException {
         // Writes all six names in RESPONSE_NAMES order; isLinked is read through value.isLinked()
         // rather than a get-prefixed getter.
         writer.InstrumentAction("isLinked");
         MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isLinked());
         writer.InstrumentAction("debitPossible");
         MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.getDebitPossible());
         writer.InstrumentAction("topupPossible");
         MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.getTopupPossible());
         writer.InstrumentAction("displayMessage");
         MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getDisplayMessage());
         writer.InstrumentAction("balance");
         MediaSessionCompat1.toString.toJson(writer, customScalarAdapters, value.getBalance());
         writer.InstrumentAction("paymentPartnerMeta");
         // The value may be null here; it is handed to the same double-wrapped adapter that
         // fromJson uses.
         MediaSessionCompat1.Instrument((setSessionActivity)MediaSessionCompat1.Instrument((setSessionActivity)WalletValidateOtpWithKycMutation_ResponseAdapter.PaymentPartnerMeta.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getPaymentPartnerMeta());
      }
   }
}
