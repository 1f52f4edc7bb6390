/*
 * Converts the JSON response of VerifyAndUpdateTxnMutation into Data, VerifyAndUpdateTxn and
 * PaymentResult objects, and writes them back out. Data reads one required verifyAndUpdateTxn
 * object. That object holds a required status, amount and merchantOrderNumber plus an optional
 * paymentResult, whose nine fields are never checked. Each adapter is a stateless singleton whose
 * RESPONSE_NAMES order fixes the case numbers in fromJson, and toJson writes the fields in that
 * same order.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.VerifyAndUpdateTxnMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class VerifyAndUpdateTxnMutation_ResponseAdapter {
  public static final VerifyAndUpdateTxnMutation_ResponseAdapter INSTANCE = new VerifyAndUpdateTxnMutation_ResponseAdapter();

  private VerifyAndUpdateTxnMutation_ResponseAdapter() {}

  /**
   * verifyAndUpdateTxn is read and written through MediaSessionCompat1.InstrumentAction alone,
   * without the outer MediaSessionCompat1.Instrument wrapping that paymentResult gets below.
   */
  public static final class Data implements setSessionActivity<VerifyAndUpdateTxnMutation.Data> {
    public static final Data INSTANCE = new Data();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("verifyAndUpdateTxn");

    private Data() {}

    public VerifyAndUpdateTxnMutation.Data fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      VerifyAndUpdateTxnMutation.VerifyAndUpdateTxn verifyAndUpdateTxn = null;
      while (true) {
        // Case 0 reads the nested object and loops again. Any other result leaves the loop, and
        // the field is checked only after that.
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            verifyAndUpdateTxn = (VerifyAndUpdateTxnMutation.VerifyAndUpdateTxn) MediaSessionCompat1.InstrumentAction((setSessionActivity) VerifyAndUpdateTxn.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
          continue;
          default:
          break;
        }
        break;
      }
      // A response without verifyAndUpdateTxn is passed by name to onAddQueueItem.Instrument and
      // then a KotlinNothingValueException is thrown, so Data is never built around a null.
      if (verifyAndUpdateTxn == null) {
        onAddQueueItem.Instrument(reader, "verifyAndUpdateTxn");
        throw new KotlinNothingValueException();
      }
      return new VerifyAndUpdateTxnMutation.Data(verifyAndUpdateTxn);
    }

    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        VerifyAndUpdateTxnMutation.Data value) throws IOException {
      writer.InstrumentAction("verifyAndUpdateTxn");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) VerifyAndUpdateTxn.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getVerifyAndUpdateTxn());
    }
  }

  public static final class VerifyAndUpdateTxn implements setSessionActivity<VerifyAndUpdateTxnMutation.VerifyAndUpdateTxn> {
    public static final VerifyAndUpdateTxn INSTANCE = new VerifyAndUpdateTxn();

    /**
     * Four names, mapped in order to cases 0 to 3 below.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"status", "amount", "merchantOrderNumber", "paymentResult"});

    private VerifyAndUpdateTxn() {}

    public VerifyAndUpdateTxnMutation.VerifyAndUpdateTxn fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      Boolean status = null;
      // amount is held as a Number so it can start out null. The adapter's result is cast to
      // Double, and it is turned into a primitive double with doubleValue() when the object is
      // built.
      Number amount = null;
      String merchantOrderNumber = null;
      VerifyAndUpdateTxnMutation.PaymentResult paymentResult = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            status = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
          break;
          case 1:
            // If MediaSessionCompat1.valueOf returns a value that is not a Double, this cast
            // throws a ClassCastException.
            amount = (Double) MediaSessionCompat1.valueOf.fromJson(reader, customScalarAdapters);
          break;
          case 2:
            merchantOrderNumber = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
          break;
          case 3:
            paymentResult = (VerifyAndUpdateTxnMutation.PaymentResult) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) PaymentResult.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
          break;
          // Leaving the loop checks status, amount and merchantOrderNumber in that order and
          // reports the first missing one, while paymentResult may stay null. For example, a body
          // holding only paymentResult fails on status, the first check.
          default:
          if (status == null) {
            onAddQueueItem.Instrument(reader, "status");
            throw new KotlinNothingValueException();
          }
          if (amount == null) {
            onAddQueueItem.Instrument(reader, "amount");
            throw new KotlinNothingValueException();
          }
          if (merchantOrderNumber == null) {
            onAddQueueItem.Instrument(reader, "merchantOrderNumber");
            throw new KotlinNothingValueException();
          }
          // The null check on amount above is what keeps doubleValue() from being called on null
          // here.
          return new VerifyAndUpdateTxnMutation.VerifyAndUpdateTxn(status,
              amount.doubleValue(), merchantOrderNumber, paymentResult);
        }
      }
    }

    /**
     * Writes the four fields in list order. amount goes back through MediaSessionCompat1.valueOf,
     * the same adapter used to read it.
     */
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        VerifyAndUpdateTxnMutation.VerifyAndUpdateTxn value) throws IOException {
      writer.InstrumentAction("status");
      MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.getStatus());
      writer.InstrumentAction("amount");
      MediaSessionCompat1.valueOf.toJson(writer, customScalarAdapters, value.getAmount());
      writer.InstrumentAction("merchantOrderNumber");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMerchantOrderNumber());
      writer.InstrumentAction("paymentResult");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) PaymentResult.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getPaymentResult());
    }
  }

  public static final class PaymentResult implements setSessionActivity<VerifyAndUpdateTxnMutation.PaymentResult> {
    public static final PaymentResult INSTANCE = new PaymentResult();

    /**
     * Nine names, and positions 0 to 8 match the cases below. status and subStatus are read as
     * Integer, amount as Double and the other six as String.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"status", "statusName", "orderId", "amount", "transactionId", "subStatus", "subStatusName", "paymentMode", "currency"});

    private PaymentResult() {}

    public VerifyAndUpdateTxnMutation.PaymentResult fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      // Every field starts as null and none is checked after the loop, so any subset of the nine
      // may be missing and the object is still built.
      Integer status = null;
      String statusName = null;
      String orderId = null;
      Double amount = null;
      String transactionId = null;
      Integer subStatus = null;
      String subStatusName = null;
      String paymentMode = null;
      String currency = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            // status is read with MediaSessionCompat1.ahb and the string fields with
            // MediaSessionCompat1.aha. These are not the values and BuildConfig adapters that
            // VerifyAndUpdateTxn uses for its own status and merchantOrderNumber.
            status = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
          break;
          case 1:
            statusName = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
          break;
          case 2:
            orderId = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
          break;
          case 3:
            // amount is read with MediaSessionCompat1.toString straight into a Double, without the
            // cast used for the parent's amount.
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
          // The first result outside 0 to 8 returns an object built from whatever was read so far.
          default:
          return new VerifyAndUpdateTxnMutation.PaymentResult(status,
              statusName, orderId, amount, transactionId, subStatus, subStatusName,
              paymentMode, currency);
        }
      }
    }

    /**
     * Writes all nine names in list order, each through the same adapter used to read it, so
     * reading and writing stay symmetric field by field.
     */
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        VerifyAndUpdateTxnMutation.PaymentResult value) throws IOException {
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
