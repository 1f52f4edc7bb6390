/*
 * Converts the JSON response of the net banking configuration query into GetNetBankingConfigQuery
 * model objects and back. Data reads the single netBankingConfig object by handing it to
 * NetBankingConfig, which hands each element of netBankingPaymentPages to NetBankingPaymentPage,
 * so parsing descends three levels through singleton adapters that keep no per-call state. Each
 * fromJson collects fields into nullable locals as the reader offers them, then checks the
 * required ones before calling the model constructor. Each toJson writes the same fields by name,
 * in the order of its RESPONSE_NAMES list.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.GetNetBankingConfigQuery;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Checks;
import o.Errors;
import o.JsonWriter;
import o.ResponseAdapters;
import o.ResponseNames;
import o.ScalarAdapterRegistry;

/**
 * Serves only as a namespace for the three nested adapters, and its single instance has no fields.
 */
public final class GetNetBankingConfigQuery_ResponseAdapter {
  public static final GetNetBankingConfigQuery_ResponseAdapter INSTANCE = new GetNetBankingConfigQuery_ResponseAdapter();

  private GetNetBankingConfigQuery_ResponseAdapter() {
  }

  public static final class Data implements Adapter<GetNetBankingConfigQuery.Data> {
    public static final GetNetBankingConfigQuery_ResponseAdapter.Data INSTANCE = new GetNetBankingConfigQuery_ResponseAdapter.Data();

    /**
     * The position of a name in this list is the number reader.valueOf returns, so it must match
     * the case label that reads that field.
     */
    private static final List<String> RESPONSE_NAMES = ResponseNames.listOf("netBankingConfig");

    private Data() {
    }

    @Override
    public GetNetBankingConfigQuery.Data fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) throws IOException {

      Checks.checkNotNull(reader, "");
      Checks.checkNotNull(customScalarAdapters, "");
      GetNetBankingConfigQuery.NetBankingConfig _v0 = null;
      while (true) {
        // valueOf gives the list position of the next field name; case 0 reads the value and loops
        // again, and any other result reaches the break and ends the object.
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            // If the field appears twice, the later value replaces the earlier one.
            _v0 = ResponseAdapters.wrap(NetBankingConfig.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            continue;
        }
        break;
      }
      // A null here means the field never appeared; missingField reports it by name, and the throw
      // ensures the constructor is never reached with a null.
      if (_v0 == null) {
        Errors.missingField(reader, "netBankingConfig");
        throw new KotlinNothingValueException();
      }
      return new GetNetBankingConfigQuery.Data(_v0);
    }

    @Override
    public void toJson(JsonWriter writer, ScalarAdapterRegistry customScalarAdapters, GetNetBankingConfigQuery.Data value) throws IOException {
      Checks.checkNotNull(writer, "");
      Checks.checkNotNull(customScalarAdapters, "");
      Checks.checkNotNull(value, "");
      writer.name("netBankingConfig");
      // Writes only the name and its value, using the same wrapped adapter as fromJson so a
      // written Data reads back the same way.
      ResponseAdapters.wrap(NetBankingConfig.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getNetBankingConfig());
    }
  }

  public static final class NetBankingConfig implements Adapter<GetNetBankingConfigQuery.NetBankingConfig> {
    public static final GetNetBankingConfigQuery_ResponseAdapter.NetBankingConfig INSTANCE = new GetNetBankingConfigQuery_ResponseAdapter.NetBankingConfig();

    /**
     * Positions 0 to 4 here correspond to cases 0 to 4 in fromJson, for example
     * otpSubmitTimeInSeconds is position 3.
     */
    private static final List<String> RESPONSE_NAMES = ResponseNames.listOf("loginAssist", "autoReadOTP", "autoSubmitOTP", "otpSubmitTimeInSeconds", "netBankingPaymentPages");

    private NetBankingConfig() {
    }

    @Override
    public GetNetBankingConfigQuery.NetBankingConfig fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) throws IOException {

      Checks.checkNotNull(reader, "");
      Checks.checkNotNull(customScalarAdapters, "");
      Boolean _v0 = null;
      Boolean _v1 = null;
      Boolean _v2 = null;
      // Held as Number because intAdapter's result is stored here and unboxed only after the null
      // check.
      Number _v3 = null;
      // Only this field has no null check below, so a response without netBankingPaymentPages
      // still parses and yields a config whose list is null.
      List<GetNetBankingConfigQuery.NetBankingPaymentPage> _v4 = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            _v0 = ResponseAdapters.booleanAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 1:
            _v1 = ResponseAdapters.booleanAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 2:
            _v2 = ResponseAdapters.booleanAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 3:
            _v3 = ResponseAdapters.intAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 4:
            // Each array element is parsed by NetBankingPaymentPage.fromJson, and the resulting
            // objects form the list in array order.
            _v4 = ResponseAdapters.list(ResponseAdapters.wrap(ResponseAdapters.wrap(NetBankingPaymentPage.INSTANCE, false, 1))).fromJson(reader, customScalarAdapters);
            continue;
        }
        break;
      }
      // The required fields are checked in this order, so when several are absent the error names
      // loginAssist first, then autoReadOTP, autoSubmitOTP and otpSubmitTimeInSeconds.
      if (_v0 == null) {
        Errors.missingField(reader, "loginAssist");
        throw new KotlinNothingValueException();
      }
      boolean _v00 = _v0;
      if (_v1 == null) {
        Errors.missingField(reader, "autoReadOTP");
        throw new KotlinNothingValueException();
      }
      boolean _v10 = _v1;
      if (_v2 == null) {
        Errors.missingField(reader, "autoSubmitOTP");
        throw new KotlinNothingValueException();
      }
      boolean _v20 = _v2;
      if (_v3 == null) {
        Errors.missingField(reader, "otpSubmitTimeInSeconds");
        throw new KotlinNothingValueException();
      }
      // For example, otpSubmitTimeInSeconds of 30 arrives as a boxed 30 and becomes the int 30
      // passed to the constructor.
      int _v30 = _v3.intValue();

      // Worked case: loginAssist true, autoReadOTP false, autoSubmitOTP true,
      // otpSubmitTimeInSeconds 30 and no pages field gives NetBankingConfig(true, false, true, 30,
      // null).
      return new GetNetBankingConfigQuery.NetBankingConfig(_v00, _v10, _v20, _v30, _v4);
    }

    @Override
    public void toJson(JsonWriter writer, ScalarAdapterRegistry customScalarAdapters, GetNetBankingConfigQuery.NetBankingConfig value) throws IOException {
      Checks.checkNotNull(writer, "");
      Checks.checkNotNull(customScalarAdapters, "");
      Checks.checkNotNull(value, "");
      writer.name("loginAssist");
      ResponseAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.getLoginAssist());
      writer.name("autoReadOTP");
      ResponseAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.getAutoReadOTP());
      writer.name("autoSubmitOTP");
      ResponseAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.getAutoSubmitOTP());
      writer.name("otpSubmitTimeInSeconds");
      // The int getter's value goes through the same intAdapter used for reading.
      ResponseAdapters.intAdapter.toJson(writer, customScalarAdapters, value.getOtpSubmitTimeInSeconds());
      writer.name("netBankingPaymentPages");
      // The page list is written last with the same list adapter used for reading, matching its
      // position in RESPONSE_NAMES.
      ResponseAdapters.list(ResponseAdapters.wrap(ResponseAdapters.wrap(NetBankingPaymentPage.INSTANCE, false, 1))).toJson(writer, customScalarAdapters, value.getNetBankingPaymentPages());
    }
  }

  public static final class NetBankingPaymentPage implements Adapter<GetNetBankingConfigQuery.NetBankingPaymentPage> {
    public static final GetNetBankingConfigQuery_ResponseAdapter.NetBankingPaymentPage INSTANCE = new GetNetBankingConfigQuery_ResponseAdapter.NetBankingPaymentPage();

    /**
     * Seventeen names at positions 0 to 16; each position is a case label in fromJson and a
     * constructor argument position.
     */
    private static final List<String> RESPONSE_NAMES = ResponseNames.listOf("bankName", "otpUrlRegex", "otpInputField", "otpSubmitButton", "otpResendLink", "otpSenderRegex", "messageBodyRegex", "otpRegex", "showResendButton", "timer", "disableURLScan", "resendLimit", "loginButton", "customerIdInputField", "passwordInputField", "loginPageUrlRegex", "checkpointPageUrlRegex");

    private NetBankingPaymentPage() {
    }

    @Override
    public GetNetBankingConfigQuery.NetBankingPaymentPage fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) throws IOException {

      Checks.checkNotNull(reader, "");
      Checks.checkNotNull(customScalarAdapters, "");
      String _v0 = null;
      String _v1 = null;
      String _v2 = null;
      String _v3 = null;
      String _v4 = null;
      String _v5 = null;
      String _v6 = null;
      String _v7 = null;
      // Boxed types let null stand for a field that has not been seen yet.
      Boolean _v8 = null;
      Integer _v9 = null;
      Boolean _v10 = null;
      Integer _v11 = null;
      String _v12 = null;
      String _v13 = null;
      String _v14 = null;
      String _v15 = null;
      String _v16 = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            _v0 = ResponseAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 1:
            _v1 = ResponseAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 2:
            _v2 = ResponseAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 3:
            _v3 = ResponseAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 4:
            _v4 = ResponseAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 5:
            _v5 = ResponseAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 6:
            _v6 = ResponseAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 7:
            _v7 = ResponseAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 8:
            _v8 = ResponseAdapters.booleanAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 9:
            // timer and resendLimit use the nullable int adapter, so they may remain null and are
            // passed on as null.
            _v9 = ResponseAdapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 10:
            _v10 = ResponseAdapters.booleanAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 11:
            _v11 = ResponseAdapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 12:
            _v12 = ResponseAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 13:
            _v13 = ResponseAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 14:
            _v14 = ResponseAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 15:
            _v15 = ResponseAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 16:
            _v16 = ResponseAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
        }
        break;
      }
      // Only showResendButton and disableURLScan are required; every string field and both integer
      // fields may be absent or null.
      if (_v8 == null) {
        Errors.missingField(reader, "showResendButton");
        throw new KotlinNothingValueException();
      }
      boolean _v80 = _v8;
      if (_v10 == null) {
        Errors.missingField(reader, "disableURLScan");
        throw new KotlinNothingValueException();
      }
      boolean _v100 = _v10;

      // Arguments follow the RESPONSE_NAMES order, with the two required booleans unboxed at
      // positions 8 and 10.
      return new GetNetBankingConfigQuery.NetBankingPaymentPage(_v0, _v1, _v2, _v3, _v4, _v5, _v6, _v7, _v80, _v9, _v100, _v11, _v12, _v13, _v14, _v15, _v16);
    }

    @Override
    public void toJson(JsonWriter writer, ScalarAdapterRegistry customScalarAdapters, GetNetBankingConfigQuery.NetBankingPaymentPage value) throws IOException {
      Checks.checkNotNull(writer, "");
      Checks.checkNotNull(customScalarAdapters, "");
      Checks.checkNotNull(value, "");
      writer.name("bankName");
      ResponseAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getBankName());
      writer.name("otpUrlRegex");
      ResponseAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getOtpUrlRegex());
      writer.name("otpInputField");
      ResponseAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getOtpInputField());
      writer.name("otpSubmitButton");
      ResponseAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getOtpSubmitButton());
      writer.name("otpResendLink");
      ResponseAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getOtpResendLink());
      writer.name("otpSenderRegex");
      ResponseAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getOtpSenderRegex());
      writer.name("messageBodyRegex");
      ResponseAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getMessageBodyRegex());
      writer.name("otpRegex");
      ResponseAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getOtpRegex());
      writer.name("showResendButton");
      // Read and written with the non-nullable boolean adapter, matching the required check in
      // fromJson.
      ResponseAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.getShowResendButton());
      writer.name("timer");
      ResponseAdapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getTimer());
      writer.name("disableURLScan");
      // Also non-nullable, like showResendButton, while the neighbouring timer and resendLimit use
      // the nullable int adapter.
      ResponseAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.getDisableURLScan());
      writer.name("resendLimit");
      ResponseAdapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getResendLimit());
      writer.name("loginButton");
      ResponseAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getLoginButton());
      writer.name("customerIdInputField");
      ResponseAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getCustomerIdInputField());
      writer.name("passwordInputField");
      ResponseAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getPasswordInputField());
      writer.name("loginPageUrlRegex");
      ResponseAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getLoginPageUrlRegex());
      writer.name("checkpointPageUrlRegex");
      // The last name written matches the last entry of RESPONSE_NAMES, so the output keeps the
      // list order.
      ResponseAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getCheckpointPageUrlRegex());
    }
  }
}
