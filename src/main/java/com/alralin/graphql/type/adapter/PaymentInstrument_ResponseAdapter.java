/*
 * Converts the PaymentInstrument enum to and from its string form in JSON, using one shared
 * instance with no state.
 */
package com.alralin.graphql.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.type.PaymentInstrument;

import java.io.IOException;

import o.Adapter;
import o.JsonWriter;
import o.ScalarTypeAdapters;
import o.Utils;

public final class PaymentInstrument_ResponseAdapter implements Adapter<PaymentInstrument> {
  public static final PaymentInstrument_ResponseAdapter INSTANCE = new PaymentInstrument_ResponseAdapter();

  private PaymentInstrument_ResponseAdapter() {
  }

  @Override
  public PaymentInstrument fromJson(JsonReader reader, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads a single string token, applies checkNotNull to it, then maps it with the companion's
    // safeValueOf.
    String rawValue = reader.MapInfo();
    Utils.checkNotNull(rawValue);
    return PaymentInstrument.Companion.safeValueOf(rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, ScalarTypeAdapters scalarTypeAdapters, PaymentInstrument value) throws IOException {
    // The output is the bare raw string, with no surrounding object.
    writer.value(value.getRawValue());
  }
}
