/*
 * Serializes a BankAccountDetails input object into GraphQL request JSON, and works in only that
 * direction. toJson emits fifteen name/value pairs in a fixed order, each through the string
 * adapter. fromJson throws because an input type is never read back from a response. The single
 * INSTANCE holds no state and is shared.
 */
package com.alralin.graphql.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.type.BankAccountDetails;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;

public final class BankAccountDetails_InputAdapter implements Adapter<BankAccountDetails> {
  public static final BankAccountDetails_InputAdapter INSTANCE = new BankAccountDetails_InputAdapter();

  private BankAccountDetails_InputAdapter() {
  }

  @Override
  @NotNull
  public BankAccountDetails fromJson(@NotNull JsonReader reader,
      @NotNull CustomScalarAdapters customScalarAdapters) {
    // Any attempt to decode this type ends here with an IllegalStateException, because the adapter
    // has no reading logic at all.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
      @NotNull BankAccountDetails value) throws IOException {
    // Only name/value pairs are written, with no beginObject or endObject, so the caller must
    // already have opened the enclosing JSON object. Every field is written on each call with no
    // Optional check, so none of these keys is ever left out.
    writer.name("vpa");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getVpa());
    writer.name("accountRefId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters,
        value.getAccountRefId());
    writer.name("ifsc");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getIfsc());
    writer.name("bankName");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getBankName());
    writer.name("bankCode");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getBankCode());
    writer.name("accountType");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters,
        value.getAccountType());
    writer.name("deviceFingerPrint");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters,
        value.getDeviceFingerPrint());
    writer.name("customerMobileNumber");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters,
        value.getCustomerMobileNumber());
    writer.name("bankAccountUniqueId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters,
        value.getBankAccountUniqueId());
    writer.name("maskedAccountNumber");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters,
        value.getMaskedAccountNumber());
    writer.name("mpinLength");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters,
        value.getMpinLength());
    // Each quoted key is the field name the request JSON carries, so renaming one here changes
    // what is sent for that value.
    writer.name("mpinSet");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getMpinSet());
    writer.name("isPrimary");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.isPrimary());
    writer.name("otpLength");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getOtpLength());
    writer.name("atmPinLength");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters,
        value.getAtmPinLength());
  }
}
