/*
 * Serializes a Customer input object for a GraphQL request, and fromJson throws because the type
 * is only ever written. The id key is always emitted first. phone, email and meta follow in that
 * order, and each is written only when its getter returns Optional.Present.
 */
package com.alralin.graphql.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.type.Customer;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Optional;

public final class Customer_InputAdapter implements Adapter<Customer> {
  public static final Customer_InputAdapter INSTANCE = new Customer_InputAdapter();

  private Customer_InputAdapter() {
  }

  @Override
  @NotNull
  public Customer fromJson(@NotNull JsonReader reader,
      @NotNull CustomScalarAdapters customScalarAdapters) {
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
      @NotNull Customer value) throws IOException {
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    // Fields left Absent are skipped entirely, so the request omits them rather than sending null.
    // A Present value goes through the nullable OBJECT_ADAPTER wrapper.
    if (value.getPhone() instanceof Optional.Present) {
      writer.name("phone");
      Adapters.nullable(Adapters.OBJECT_ADAPTER).toJson(writer, customScalarAdapters, (Optional.Present)value.getPhone());
    }
    if (value.getEmail() instanceof Optional.Present) {
      writer.name("email");
      Adapters.nullable(Adapters.OBJECT_ADAPTER).toJson(writer, customScalarAdapters, (Optional.Present)value.getEmail());
    }
    if (value.getMeta() instanceof Optional.Present) {
      writer.name("meta");
      Adapters.nullable(Adapters.OBJECT_ADAPTER).toJson(writer, customScalarAdapters, (Optional.Present)value.getMeta());
    }
  }
}
