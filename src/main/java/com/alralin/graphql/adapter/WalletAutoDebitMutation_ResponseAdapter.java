/*
 * Reads and writes the JSON response of the walletAutoDebit mutation at three levels of nesting.
 * Data holds one required walletAutoDebit object. WalletAutoDebit holds four required strings plus
 * an optional chargeUrl and an optional paymentResult object, and PaymentResult holds nine fields
 * that are all optional. Each fromJson loops while the reader matches a name from its
 * RESPONSE_NAMES, stores the value for that index, and builds its object once nothing further
 * matches, after checking any required fields. Each toJson writes every field name in list order,
 * optional ones included, through the same adapters its fromJson uses.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.WalletAutoDebitMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class WalletAutoDebitMutation_ResponseAdapter {
  public static final WalletAutoDebitMutation_ResponseAdapter INSTANCE = new WalletAutoDebitMutation_ResponseAdapter();

  private WalletAutoDebitMutation_ResponseAdapter() {
  }

  public static final class Data implements setSessionActivity<WalletAutoDebitMutation.Data> {
    public static final Data INSTANCE = new Data();

    /**
     * Only one name is listed, so the switch in fromJson has a single case, 0.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("walletAutoDebit");

    private Data() {
    }

    @Override
    public WalletAutoDebitMutation.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      WalletAutoDebitMutation.WalletAutoDebit walletAutoDebit = null;
      while(true) {
        // Any index other than 0 ends the loop, and the object is then built from the field
        // collected so far.
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            walletAutoDebit = (WalletAutoDebitMutation.WalletAutoDebit) MediaSessionCompat1.InstrumentAction(WalletAutoDebit.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            break;
          default: {
            // A missing walletAutoDebit is reported by name through onAddQueueItem.Instrument, and
            // the throw keeps the constructor from ever receiving null.
            if (walletAutoDebit == null) {
              onAddQueueItem.Instrument(reader, "walletAutoDebit");
              throw new KotlinNothingValueException();
            }
            return new WalletAutoDebitMutation.Data(walletAutoDebit);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        WalletAutoDebitMutation.Data value) throws IOException {
      // Written through the same wrapped WalletAutoDebit adapter that fromJson reads with.
      writer.InstrumentAction("walletAutoDebit");
      MediaSessionCompat1.InstrumentAction(WalletAutoDebit.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getWalletAutoDebit());
    }
  }

  public static final class WalletAutoDebit implements setSessionActivity<WalletAutoDebitMutation.WalletAutoDebit> {
    public static final WalletAutoDebit INSTANCE = new WalletAutoDebit();

    /**
     * The indices follow this order: status 0, message 1, redirect 2, txnRefNo 3, chargeUrl 4,
     * paymentResult 5, matching the switch cases below.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"status", "message", "redirect", "txnRefNo", "chargeUrl", "paymentResult"});

    private WalletAutoDebit() {
    }

    @Override
    public WalletAutoDebitMutation.WalletAutoDebit fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      String status = null;
      String message = null;
      String redirect = null;
      String txnRefNo = null;
      String chargeUrl = null;
      WalletAutoDebitMutation.PaymentResult paymentResult = null;
      while(true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            status = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            message = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            redirect = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            txnRefNo = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            // chargeUrl goes through MediaSessionCompat1.aha rather than the BuildConfig adapter
            // used for the four required strings, and it is not checked after the loop.
            chargeUrl = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 5:
            // PaymentResult is wrapped twice, first by MediaSessionCompat1.InstrumentAction and
            // then by MediaSessionCompat1.Instrument. toJson applies the same two wrappers, so
            // both directions agree.
            paymentResult = (WalletAutoDebitMutation.PaymentResult) MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(PaymentResult.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          default: {
            // The required strings are checked in this order, so when several are missing only the
            // first is reported, for example status before message.
            if (status == null) {
              onAddQueueItem.Instrument(reader, "status");
              throw new KotlinNothingValueException();
            }
            if (message == null) {
              onAddQueueItem.Instrument(reader, "message");
              throw new KotlinNothingValueException();
            }
            if (redirect == null) {
              onAddQueueItem.Instrument(reader, "redirect");
              throw new KotlinNothingValueException();
            }
            if (txnRefNo == null) {
              onAddQueueItem.Instrument(reader, "txnRefNo");
              throw new KotlinNothingValueException();
            }
            // chargeUrl and paymentResult reach the constructor as null when absent. Example: an
            // object with only status, message, redirect and txnRefNo matches indices 0 to 3, then
            // ends the loop and gives a WalletAutoDebit whose last two fields are null.
            return new WalletAutoDebitMutation.WalletAutoDebit(status, message, redirect, txnRefNo, chargeUrl, paymentResult);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        WalletAutoDebitMutation.WalletAutoDebit value) throws IOException {
      writer.InstrumentAction("status");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getStatus());
      writer.InstrumentAction("message");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMessage());
      writer.InstrumentAction("redirect");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getRedirect());
      writer.InstrumentAction("txnRefNo");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getTxnRefNo());
      writer.InstrumentAction("chargeUrl");
      // chargeUrl and paymentResult are written unconditionally, so their keys always appear in
      // the output even though fromJson treats them as optional.
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getChargeUrl());
      writer.InstrumentAction("paymentResult");
      MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(PaymentResult.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getPaymentResult());
    }
  }

  public static final class PaymentResult implements setSessionActivity<WalletAutoDebitMutation.PaymentResult> {
    public static final PaymentResult INSTANCE = new PaymentResult();

    /**
     * The indices follow this order: status 0, statusName 1, orderId 2, amount 3, transactionId 4,
     * subStatus 5, subStatusName 6, paymentMode 7, currency 8.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"status", "statusName", "orderId", "amount", "transactionId", "subStatus", "subStatusName", "paymentMode", "currency"});

    private PaymentResult() {
    }

    @Override
    public WalletAutoDebitMutation.PaymentResult fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      // The types follow the adapters below: status and subStatus are read through ahb as Integer,
      // amount through toString as Double, and the other six through aha as String.
      Integer status = null;
      String statusName = null;
      String orderId = null;
      Double amount = null;
      String transactionId = null;
      Integer subStatus = null;
      String subStatusName = null;
      String paymentMode = null;
      String currency = null;
      while(true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            status = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            statusName = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            orderId = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            amount = MediaSessionCompat1.toString.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            transactionId = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 5:
            subStatus = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
            break;
          case 6:
            subStatusName = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 7:
            paymentMode = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 8:
            currency = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          // No field is checked here, so any field missing from the JSON stays null. An object
          // holding none of the listed names ends the loop at once and gives a PaymentResult with
          // all nine fields null.
          default:
            return new WalletAutoDebitMutation.PaymentResult(status, statusName, orderId, amount, transactionId, subStatus, subStatusName, paymentMode, currency);
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        WalletAutoDebitMutation.PaymentResult value) throws IOException {
      // Each field is written with the same adapter that reads it, in the order of RESPONSE_NAMES.
      // Changing an adapter here without changing the matching case in fromJson would make the two
      // directions disagree.
      writer.InstrumentAction("status");
      MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getStatus());
      writer.InstrumentAction("statusName");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getStatusName());
      writer.InstrumentAction("orderId");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getOrderId());
      writer.InstrumentAction("amount");
      MediaSessionCompat1.toString.toJson(writer, customScalarAdapters, value.getAmount());
      writer.InstrumentAction("transactionId");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getTransactionId());
      writer.InstrumentAction("subStatus");
      MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getSubStatus());
      writer.InstrumentAction("subStatusName");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getSubStatusName());
      writer.InstrumentAction("paymentMode");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getPaymentMode());
      writer.InstrumentAction("currency");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getCurrency());
    }
  }
}
