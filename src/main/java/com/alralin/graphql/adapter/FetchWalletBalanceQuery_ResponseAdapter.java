/*
 * Reads and writes the JSON response of the wallet balance query, with one stateless singleton
 * adapter per nested object: Data holds WalletFetchBalance, which holds PaymentPartnerMeta, whose
 * content comes from the OnPhonePeMeta and OnAlraLinWalletMeta fragment adapters. Each fromJson
 * loops over the reader, matches names against its RESPONSE_NAMES list by index, and builds its
 * object at the first result that is not a listed index; nested objects are handed to the child's
 * INSTANCE. Each toJson writes names and values in a fixed order and opens or closes no object
 * itself. Required fields fail the read when absent, and the others may stay null.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.FetchWalletBalanceQuery;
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
 * Holds no state and only groups the nested adapters; the private constructor leaves INSTANCE as
 * the sole instance.
 */
public final class FetchWalletBalanceQuery_ResponseAdapter {
  public static final FetchWalletBalanceQuery_ResponseAdapter INSTANCE = new FetchWalletBalanceQuery_ResponseAdapter();

  private FetchWalletBalanceQuery_ResponseAdapter() {
  }

  /**
   * Adapter for the query's Data object, whose single field walletFetchBalance is required.
   */
  public static final class Data implements setSessionActivity<FetchWalletBalanceQuery.Data> {
    /**
     * Index 0 of this one-element list is the case 0 below.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("walletFetchBalance");

    private Data() {
    }

    @Override
    public FetchWalletBalanceQuery.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      // Stays null until the name is read, so a null at the end means the field never appeared.
      FetchWalletBalanceQuery.WalletFetchBalance walletFetchBalance = null;

      while(true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          // The nested WalletFetchBalance adapter is wrapped by
          // MediaSessionCompat1.InstrumentAction with false and 1 before use, and toJson applies
          // the same wrapping, so reading and writing stay symmetric. If the name appears twice,
          // the later value overwrites the earlier one.
          case 0: walletFetchBalance = (FetchWalletBalanceQuery.WalletFetchBalance) MediaSessionCompat1.InstrumentAction((setSessionActivity) WalletFetchBalance.INSTANCE, false, 1).fromJson(reader, customScalarAdapters); break;
          // Any result other than 0 ends the loop, so reading stops at the first result that is
          // not a listed index.
          default:
            // A missing walletFetchBalance is reported through onAddQueueItem.Instrument with the
            // reader and the field name. The throw after it means no Data is built with a null
            // field, even if that call returns.
            if (walletFetchBalance == null) {
              onAddQueueItem.Instrument(reader, "walletFetchBalance");
              throw new KotlinNothingValueException();
            }

            return new FetchWalletBalanceQuery.Data(walletFetchBalance);
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        FetchWalletBalanceQuery.Data value) throws IOException {
      // The name has to go out before its value; the wrapped adapter then writes the nested
      // object.
      writer.InstrumentAction("walletFetchBalance");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) WalletFetchBalance.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getWalletFetchBalance());
    }

    public static final Data INSTANCE = new Data();
  }

  /**
   * Adapter for the walletFetchBalance object. None of its three fields is checked for presence,
   * so missing ones come back as null.
   */
  public static final class WalletFetchBalance implements setSessionActivity<FetchWalletBalanceQuery.WalletFetchBalance> {
    /**
     * Order matters: index 0 is isLinked, 1 is balance and 2 is paymentPartnerMeta, matching the
     * cases below.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"isLinked", "balance", "paymentPartnerMeta"});

    private WalletFetchBalance() {
    }

    @Override
    public FetchWalletBalanceQuery.WalletFetchBalance fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      Boolean isLinked = null;
      Double balance = null;
      FetchWalletBalanceQuery.PaymentPartnerMeta paymentPartnerMeta = null;

      while(true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          // isLinked and balance use the MediaSessionCompat1 adapters aga and toString, whose
          // results are stored as Boolean and Double.
          case 0: isLinked = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters); break;
          case 1: balance = MediaSessionCompat1.toString.fromJson(reader, customScalarAdapters); break;
          // PaymentPartnerMeta.INSTANCE is wrapped twice by MediaSessionCompat1.Instrument, the
          // inner call with true, and toJson uses the same chain.
          case 2: paymentPartnerMeta = (FetchWalletBalanceQuery.PaymentPartnerMeta) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) PaymentPartnerMeta.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          // Example: input holding only balance 12.5 yields isLinked null, balance 12.5 and
          // paymentPartnerMeta null.
          default: return new FetchWalletBalanceQuery.WalletFetchBalance(isLinked, balance, paymentPartnerMeta);
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        FetchWalletBalanceQuery.WalletFetchBalance value) throws IOException {
      // All three names are written whatever their values, in the same order as RESPONSE_NAMES.
      writer.InstrumentAction("isLinked");
      MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isLinked());
      writer.InstrumentAction("balance");
      MediaSessionCompat1.toString.toJson(writer, customScalarAdapters, value.getBalance());
      writer.InstrumentAction("paymentPartnerMeta");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) PaymentPartnerMeta.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getPaymentPartnerMeta());
    }

    public static final WalletFetchBalance INSTANCE = new WalletFetchBalance();
  }

  /**
   * Adapter for the polymorphic paymentPartnerMeta object. It captures __typename first, then lets
   * each matching fragment adapter read the same object again.
   */
  public static final class PaymentPartnerMeta implements setSessionActivity<FetchWalletBalanceQuery.PaymentPartnerMeta> {
    /**
     * Only __typename is listed, so the first pass collects nothing else. Fragment fields are read
     * only after the rewinds below.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("__typename");

    private PaymentPartnerMeta() {
    }

    @Override
    public FetchWalletBalanceQuery.PaymentPartnerMeta fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      String __typename = null;
      FetchWalletBalanceQuery.OnPhonePeMeta onPhonePeMeta = null;
      FetchWalletBalanceQuery.OnAlraLinWalletMeta onAlraLinWalletMeta = null;

      while(true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          // __typename is read with the BuildConfig adapter and stored as a String.
          case 0: __typename = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters); break;
          default: {
            String typename = __typename;
            // Unlike the other required fields, a missing __typename raises IllegalStateException
            // directly, because the fragment checks below need it.
            if (typename == null) {
              throw new IllegalStateException("__typename was not found".toString());
            }
            // Each inline fragment is read again from the start when its type condition matches
            if (onPrepareFromMediaId.Instrument(onPrepareFromMediaId.InstrumentAction("PhonePeMeta"), customScalarAdapters.getEntries, typename, customScalarAdapters.values, null)) {
              // Without this step the fragment adapter would continue from where the __typename
              // pass stopped, not from the start of the object.
              reader.mapFromInt();
              onPhonePeMeta = OnPhonePeMeta.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            if (onPrepareFromMediaId.Instrument(onPrepareFromMediaId.InstrumentAction("AlraLinWalletMeta"), customScalarAdapters.getEntries, typename, customScalarAdapters.values, null)) {
              reader.mapFromInt();
              onAlraLinWalletMeta = OnAlraLinWalletMeta.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            // Example: if only the PhonePeMeta check passes, the result holds the typename, an
            // OnPhonePeMeta and a null OnAlraLinWalletMeta.
            return new FetchWalletBalanceQuery.PaymentPartnerMeta(typename, onPhonePeMeta, onAlraLinWalletMeta);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        FetchWalletBalanceQuery.PaymentPartnerMeta value) throws IOException {
      // Fragment fields are written flat after __typename into the same object, and a null
      // fragment writes nothing, which mirrors the single object that fromJson reads.
      writer.InstrumentAction("__typename");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.get__typename());
      if (value.getOnPhonePeMeta() != null) {
        OnPhonePeMeta.INSTANCE.toJson(writer, customScalarAdapters, value.getOnPhonePeMeta());
      }
      if (value.getOnAlraLinWalletMeta() != null) {
        OnAlraLinWalletMeta.INSTANCE.toJson(writer, customScalarAdapters, value.getOnAlraLinWalletMeta());
      }
    }

    public static final PaymentPartnerMeta INSTANCE = new PaymentPartnerMeta();
  }

  /**
   * Fields of the PhonePeMeta fragment. All three are optional and stay null when absent.
   */
  public static final class OnPhonePeMeta implements setSessionActivity<FetchWalletBalanceQuery.OnPhonePeMeta> {
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"debitPossible", "topupPossible", "displayMessage"});

    private OnPhonePeMeta() {
    }

    @Override
    public FetchWalletBalanceQuery.OnPhonePeMeta fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      Boolean debitPossible = null;
      Boolean topupPossible = null;
      String displayMessage = null;

      while(true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: debitPossible = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters); break;
          case 1: topupPossible = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters); break;
          // displayMessage uses the aha adapter, and its result is stored as a String.
          case 2: displayMessage = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters); break;
          default: return new FetchWalletBalanceQuery.OnPhonePeMeta(debitPossible, topupPossible, displayMessage);
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        FetchWalletBalanceQuery.OnPhonePeMeta value) throws IOException {
      writer.InstrumentAction("debitPossible");
      MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.getDebitPossible());
      writer.InstrumentAction("topupPossible");
      MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.getTopupPossible());
      writer.InstrumentAction("displayMessage");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getDisplayMessage());
    }

    public static final OnPhonePeMeta INSTANCE = new OnPhonePeMeta();
  }

  /**
   * Fields of the AlraLinWalletMeta fragment. accountStatus and startSignupFlow are required,
   * while the two limits and displayMessage may be null.
   */
  public static final class OnAlraLinWalletMeta implements setSessionActivity<FetchWalletBalanceQuery.OnAlraLinWalletMeta> {
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"accountStatus", "startSignupFlow", "creditLimitAvailable", "debitLimitAvailable", "displayMessage"});

    private OnAlraLinWalletMeta() {
    }

    @Override
    public FetchWalletBalanceQuery.OnAlraLinWalletMeta fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      AlraLinAccountStatus accountStatus = null;
      Boolean startSignupFlow = null;
      Double creditLimitAvailable = null;
      Double debitLimitAvailable = null;
      String displayMessage = null;

      while(true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          // accountStatus is decoded by AlraLinAccountStatus_ResponseAdapter, not by a
          // MediaSessionCompat1 adapter.
          case 0: accountStatus = AlraLinAccountStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters); break;
          // startSignupFlow reads through MediaSessionCompat1.values, not through aga as the
          // nullable Booleans elsewhere in this file do.
          case 1: startSignupFlow = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters); break;
          case 2: creditLimitAvailable = MediaSessionCompat1.toString.fromJson(reader, customScalarAdapters); break;
          case 3: debitLimitAvailable = MediaSessionCompat1.toString.fromJson(reader, customScalarAdapters); break;
          case 4: displayMessage = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters); break;
          default:
            // The required fields are checked in order, so when both are missing only
            // accountStatus is reported.
            if (accountStatus == null) {
              onAddQueueItem.Instrument(reader, "accountStatus");
              throw new KotlinNothingValueException();
            }

            if (startSignupFlow == null) {
              onAddQueueItem.Instrument(reader, "startSignupFlow");
              throw new KotlinNothingValueException();
            }

            // Example: accountStatus and startSignupFlow present with nothing else gives both
            // limits and displayMessage as null.
            return new FetchWalletBalanceQuery.OnAlraLinWalletMeta(accountStatus, startSignupFlow, creditLimitAvailable, debitLimitAvailable, displayMessage);
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        FetchWalletBalanceQuery.OnAlraLinWalletMeta value) throws IOException {
      // toJson runs no required-field checks and writes all five names in RESPONSE_NAMES order.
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
    }

    public static final OnAlraLinWalletMeta INSTANCE = new OnAlraLinWalletMeta();
  }
}
