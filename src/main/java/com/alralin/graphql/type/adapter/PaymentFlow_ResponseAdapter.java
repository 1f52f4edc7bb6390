/*
 * Maps the PaymentFlow enum to and from the plain string it has in JSON, through a stateless
 * singleton reached via INSTANCE.
 */
package com.alralin.graphql.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.type.PaymentFlow;

import java.io.IOException;

import o.Adapter;
import o.JsonWriter;
import o.ScalarTypeAdapters;
import o.Utils;

public final class PaymentFlow_ResponseAdapter implements Adapter<PaymentFlow> {
  public static final PaymentFlow_ResponseAdapter INSTANCE = new PaymentFlow_ResponseAdapter();

  private PaymentFlow_ResponseAdapter() {
  }

  @Override
  public PaymentFlow fromJson(JsonReader reader, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The enum arrives as a bare string value, and checkNotNull is applied to it before
    // safeValueOf turns it into a PaymentFlow.
    String rawValue = reader.MapInfo();
    Utils.checkNotNull(rawValue);
    return PaymentFlow.Companion.safeValueOf(rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, ScalarTypeAdapters scalarTypeAdapters, PaymentFlow value) throws IOException {
    // Writes getRawValue(), the same string form that fromJson reads in.
    writer.value(value.getRawValue());
  }
}
