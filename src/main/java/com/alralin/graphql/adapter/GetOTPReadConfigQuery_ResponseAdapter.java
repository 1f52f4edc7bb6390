/*
 * Converts the GetOTPReadConfigQuery response between JSON and its Data, OtpReadConfig and
 * PaymentPage objects, using one singleton adapter per level. Data.fromJson reads the
 * otpReadConfig key and hands the same reader to the OtpReadConfig adapter. That adapter in turn
 * builds paymentPages through an adapter chain around PaymentPage, so parsing descends the tree
 * with one shared reader and one customScalarAdapters. Each fromJson gathers fields in any order
 * into locals, then checks the required ones and builds the object. Each toJson writes the fields
 * back in the fixed RESPONSE_NAMES order.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.GetOTPReadConfigQuery;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.getOperation;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class GetOTPReadConfigQuery_ResponseAdapter {
  public static final GetOTPReadConfigQuery_ResponseAdapter INSTANCE = new GetOTPReadConfigQuery_ResponseAdapter();

  private GetOTPReadConfigQuery_ResponseAdapter() {
  }

  /**
   * Adapter for the root object, whose only key, otpReadConfig, is required.
   */
  public static final class Data implements setSessionActivity<GetOTPReadConfigQuery.Data> {
    public static final Data INSTANCE = new Data();

    /**
     * Positions in this list are the case numbers of the switch in fromJson, so reordering it
     * without renumbering the cases would store values in the wrong local.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("otpReadConfig");

    private Data() {
    }

    public GetOTPReadConfigQuery.Data fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      // Every fromJson and toJson in this file passes each argument to getOperation.getEntries
      // before any reading or writing.
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");

      GetOTPReadConfigQuery.OtpReadConfig otpReadConfig = null;

      // Each pass asks the reader which of RESPONSE_NAMES comes next, and the matching case parses
      // the value and continues. Any result that matches no case ends the loop, so key order in
      // the JSON does not matter, and a key seen twice overwrites the earlier value.
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            // The OtpReadConfig adapter is wrapped with MediaSessionCompat1.InstrumentAction(...,
            // false, 1) before use, and toJson builds the same wrapper, so reading and writing go
            // through matching adapters.
            otpReadConfig = (GetOTPReadConfigQuery.OtpReadConfig) (MediaSessionCompat1.InstrumentAction((setSessionActivity) OtpReadConfig.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            continue;
          }
        }
        break;
      }
      // A missing otpReadConfig leaves the local null and takes the failure path:
      // onAddQueueItem.Instrument gets the reader and the field name, and if it returns,
      // KotlinNothingValueException is thrown, so this method never returns null.
      if (otpReadConfig != null) {
        return new GetOTPReadConfigQuery.Data(otpReadConfig);
      } else {
        onAddQueueItem.Instrument(reader, "otpReadConfig");
        throw new KotlinNothingValueException();
      }
    }

    /**
     * Writes the single otpReadConfig key, name first and then the nested object, through the same
     * wrapped adapter that fromJson uses.
     */
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        GetOTPReadConfigQuery.Data value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");

      writer.InstrumentAction("otpReadConfig");
      (MediaSessionCompat1.InstrumentAction((setSessionActivity) OtpReadConfig.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getOtpReadConfig());
    }
  }

  /**
   * Adapter for the config object: three required scalars plus a paymentPages list that has no
   * presence check.
   */
  public static final class OtpReadConfig implements setSessionActivity<GetOTPReadConfigQuery.OtpReadConfig> {
    public static final OtpReadConfig INSTANCE = new OtpReadConfig();

    /**
     * Index 0 is autoReadOTP, 1 autoSubmitOTP, 2 otpSubmitTimeInSeconds and 3 paymentPages,
     * matching the cases below.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[] {"autoReadOTP", "autoSubmitOTP", "otpSubmitTimeInSeconds", "paymentPages"});

    private OtpReadConfig() {
    }

    public GetOTPReadConfigQuery.OtpReadConfig fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");

      Boolean autoReadOTP = null;
      Boolean autoSubmitOTP = null;
      // Held as a Number while parsing so that null can mark a missing key; it becomes an int only
      // after the required checks pass.
      Number otpSubmitTimeInSeconds = null;
      List<GetOTPReadConfigQuery.PaymentPage> paymentPages = null;

      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            autoReadOTP = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
            continue;
          }
          case 1: {
            autoSubmitOTP = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
            continue;
          }
          case 2: {
            otpSubmitTimeInSeconds = MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            continue;
          }
          case 3: {
            // paymentPages is parsed through three nested MediaSessionCompat1 wrappers around
            // PaymentPage.INSTANCE and cast to a list. toJson rebuilds the identical chain, so a
            // change here has to be mirrored there.
            paymentPages = (List<GetOTPReadConfigQuery.PaymentPage>) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) PaymentPage.INSTANCE, false, 1))).fromJson(reader, customScalarAdapters);
            continue;
          }
        }
        break;
      }

      // Required fields are checked in declaration order, so when several are missing the first
      // one is reported. For example, with both autoSubmitOTP and otpSubmitTimeInSeconds absent
      // the failure names autoSubmitOTP. paymentPages is never checked and may reach the
      // constructor as null.
      if (autoReadOTP == null) {
        onAddQueueItem.Instrument(reader, "autoReadOTP");
        throw new KotlinNothingValueException();
      }
      if (autoSubmitOTP == null) {
        onAddQueueItem.Instrument(reader, "autoSubmitOTP");
        throw new KotlinNothingValueException();
      }
      if (otpSubmitTimeInSeconds == null) {
        onAddQueueItem.Instrument(reader, "otpSubmitTimeInSeconds");
        throw new KotlinNothingValueException();
      }

      // otpSubmitTimeInSeconds is narrowed with intValue(), so the constructor receives an int;
      // the other values pass through as read.
      return new GetOTPReadConfigQuery.OtpReadConfig(
        autoReadOTP,
        autoSubmitOTP,
        otpSubmitTimeInSeconds.intValue(),
        paymentPages
      );
    }

    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        GetOTPReadConfigQuery.OtpReadConfig value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");

      // Each name is written right before its value, in RESPONSE_NAMES order. Booleans go through
      // MediaSessionCompat1.values and the number through MediaSessionCompat1.getEntries, the same
      // adapters fromJson reads with.
      writer.InstrumentAction("autoReadOTP");
      MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.getAutoReadOTP());
      writer.InstrumentAction("autoSubmitOTP");
      MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.getAutoSubmitOTP());
      writer.InstrumentAction("otpSubmitTimeInSeconds");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getOtpSubmitTimeInSeconds());
      writer.InstrumentAction("paymentPages");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) PaymentPage.INSTANCE, false, 1))).toJson(writer, customScalarAdapters, value.getPaymentPages());
    }
  }

  /**
   * Adapter for one payment page entry: twelve fields, eleven of them required.
   */
  public static final class PaymentPage implements setSessionActivity<GetOTPReadConfigQuery.PaymentPage> {
    public static final PaymentPage INSTANCE = new PaymentPage();

    /**
     * Twelve names indexed 0 to 11 to match the switch cases; issuer at index 0 is the only one
     * not checked after parsing.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[] {"issuer", "urlRegex", "otpInput", "submitButton", "resendLink", "senderRegex", "messageBodyRegex", "otpRegex", "showResendButton", "timer", "disableURLScan", "resendLimit"});

    private PaymentPage() {
    }

    public GetOTPReadConfigQuery.PaymentPage fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");

      String issuer = null;
      String urlRegex = null;
      String otpInput = null;
      String submitButton = null;
      String resendLink = null;
      String senderRegex = null;
      String messageBodyRegex = null;
      String otpRegex = null;
      Boolean showResendButton = null;
      Number timer = null;
      Boolean disableURLScan = null;
      Number resendLimit = null;

      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            // issuer is read with MediaSessionCompat1.aha, while every other string uses
            // MediaSessionCompat1.BuildConfig, and toJson writes it with aha as well.
            issuer = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            continue;
          }
          case 1: {
            urlRegex = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            continue;
          }
          case 2: {
            otpInput = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            continue;
          }
          case 3: {
            submitButton = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            continue;
          }
          case 4: {
            resendLink = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            continue;
          }
          case 5: {
            senderRegex = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            continue;
          }
          case 6: {
            messageBodyRegex = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            continue;
          }
          case 7: {
            otpRegex = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            continue;
          }
          case 8: {
            showResendButton = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
            continue;
          }
          case 9: {
            timer = MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            continue;
          }
          case 10: {
            disableURLScan = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
            continue;
          }
          case 11: {
            resendLimit = MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            continue;
          }
        }
        break;
      }

      // urlRegex through resendLimit must all be present, and the first missing one in this order
      // is the one reported. For example, a page lacking both otpRegex and timer fails on
      // otpRegex. issuer is never checked and may be null in the result.
      if (urlRegex == null) {
        onAddQueueItem.Instrument(reader, "urlRegex");
        throw new KotlinNothingValueException();
      }
      if (otpInput == null) {
        onAddQueueItem.Instrument(reader, "otpInput");
        throw new KotlinNothingValueException();
      }
      if (submitButton == null) {
        onAddQueueItem.Instrument(reader, "submitButton");
        throw new KotlinNothingValueException();
      }
      if (resendLink == null) {
        onAddQueueItem.Instrument(reader, "resendLink");
        throw new KotlinNothingValueException();
      }
      if (senderRegex == null) {
        onAddQueueItem.Instrument(reader, "senderRegex");
        throw new KotlinNothingValueException();
      }
      if (messageBodyRegex == null) {
        onAddQueueItem.Instrument(reader, "messageBodyRegex");
        throw new KotlinNothingValueException();
      }
      if (otpRegex == null) {
        onAddQueueItem.Instrument(reader, "otpRegex");
        throw new KotlinNothingValueException();
      }
      if (showResendButton == null) {
        onAddQueueItem.Instrument(reader, "showResendButton");
        throw new KotlinNothingValueException();
      }
      if (timer == null) {
        onAddQueueItem.Instrument(reader, "timer");
        throw new KotlinNothingValueException();
      }
      if (disableURLScan == null) {
        onAddQueueItem.Instrument(reader, "disableURLScan");
        throw new KotlinNothingValueException();
      }
      if (resendLimit == null) {
        onAddQueueItem.Instrument(reader, "resendLimit");
        throw new KotlinNothingValueException();
      }

      // timer and resendLimit are narrowed to int with intValue(); all other values are passed
      // exactly as read.
      return new GetOTPReadConfigQuery.PaymentPage(
        issuer,
        urlRegex,
        otpInput,
        submitButton,
        resendLink,
        senderRegex,
        messageBodyRegex,
        otpRegex,
        showResendButton,
        timer.intValue(),
        disableURLScan,
        resendLimit.intValue()
      );
    }

    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        GetOTPReadConfigQuery.PaymentPage value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");

      // Writes all twelve fields, issuer included even when null, in RESPONSE_NAMES order, with
      // the same per-field adapter that fromJson uses.
      writer.InstrumentAction("issuer");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getIssuer());
      writer.InstrumentAction("urlRegex");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getUrlRegex());
      writer.InstrumentAction("otpInput");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getOtpInput());
      writer.InstrumentAction("submitButton");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSubmitButton());
      writer.InstrumentAction("resendLink");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getResendLink());
      writer.InstrumentAction("senderRegex");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSenderRegex());
      writer.InstrumentAction("messageBodyRegex");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMessageBodyRegex());
      writer.InstrumentAction("otpRegex");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getOtpRegex());
      writer.InstrumentAction("showResendButton");
      MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.getShowResendButton());
      writer.InstrumentAction("timer");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getTimer());
      writer.InstrumentAction("disableURLScan");
      MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.getDisableURLScan());
      writer.InstrumentAction("resendLimit");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getResendLimit());
    }
  }
}
