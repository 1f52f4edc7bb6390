/*
 * Serializes a CustomerInfo input object for a GraphQL request, while reading one from a response
 * throws. toJson always writes id first and vpa last, both through the string adapter. Between
 * them it writes phone, email and meta only when each getter returns Optional.Present, so an
 * absent field leaves its key out of the JSON entirely.
 */
package com.alralin.graphql.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.type.CustomerInfo;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Optional;

public final class CustomerInfo_InputAdapter implements Adapter<CustomerInfo> {
  public static final CustomerInfo_InputAdapter INSTANCE = new CustomerInfo_InputAdapter();

  private CustomerInfo_InputAdapter() {
  }

  @Override
  @NotNull
  public CustomerInfo fromJson(@NotNull JsonReader reader,
      @NotNull CustomScalarAdapters customScalarAdapters) {
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
      @NotNull CustomerInfo value) throws IOException {
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    // An Absent value produces no key at all, while a Present one is written through a nullable
    // wrapper around OBJECT_ADAPTER, so a Present value may still be written as null.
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
    writer.name("vpa");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getVpa());
  }
}
