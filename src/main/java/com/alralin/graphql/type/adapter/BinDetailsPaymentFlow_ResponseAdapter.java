/*
 * Converts the BinDetailsPaymentFlow enum between a JSON string and the enum type. Reading passes
 * the next string token to the companion's safeValueOf, and writing emits the value from
 * getRawValue. A private constructor leaves INSTANCE as the only object, reused for every call.
 */
package com.alralin.graphql.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.type.BinDetailsPaymentFlow;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import o.Adapter;
import o.CustomScalarAdapters;
import o.JsonWriter;

public final class BinDetailsPaymentFlow_ResponseAdapter implements Adapter<BinDetailsPaymentFlow> {
  public static final BinDetailsPaymentFlow_ResponseAdapter INSTANCE = new BinDetailsPaymentFlow_ResponseAdapter();

  private BinDetailsPaymentFlow_ResponseAdapter() {
  }

  @Override
  @NotNull
  public BinDetailsPaymentFlow fromJson(@NotNull JsonReader reader,
      @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
    // nextString consumes exactly one token, so the reader is left at whatever follows this field
    // in the enclosing object.
    String it = reader.nextString();
    return BinDetailsPaymentFlow.Companion.safeValueOf(it);
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
      @NotNull BinDetailsPaymentFlow value) throws IOException {
    writer.value(value.getRawValue());
  }
}
