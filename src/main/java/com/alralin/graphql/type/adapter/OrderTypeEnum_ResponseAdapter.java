/*
 * Converts the OrderTypeEnum enum to and from its JSON string form. fromJson reads the next string
 * token and resolves it with the companion's safeValueOf, and toJson writes getRawValue as a bare
 * string. The adapter keeps no state, so the single INSTANCE is reused everywhere.
 */
package com.alralin.graphql.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.type.OrderTypeEnum;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import o.Adapter;
import o.CustomScalarAdapters;
import o.JsonWriter;

public final class OrderTypeEnum_ResponseAdapter implements Adapter<OrderTypeEnum> {
  public static final OrderTypeEnum_ResponseAdapter INSTANCE = new OrderTypeEnum_ResponseAdapter();

  private OrderTypeEnum_ResponseAdapter() {
  }

  @Override
  @NotNull
  public OrderTypeEnum fromJson(@NotNull JsonReader reader,
      @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
    // Exactly one string token is consumed here, so the reader then sits at the next name or end
    // of the enclosing object.
    String it = reader.nextString();
    return OrderTypeEnum.Companion.safeValueOf(it);
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
      @NotNull OrderTypeEnum value) throws IOException {
    writer.value(value.getRawValue());
  }
}
