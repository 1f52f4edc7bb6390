/*
 * Writes a KYCInfo input object into GraphQL request JSON, and fromJson throws because this type
 * is never read from a response. toJson first writes lat and long, each only when present, through
 * a nullable LOCATION_ADAPTER. It then always writes firstName, lastName, dob and panNumber with
 * the string adapter.
 */
package com.alralin.graphql.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.type.KYCInfo;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Optional;

public final class KYCInfo_InputAdapter implements Adapter<KYCInfo> {
  public static final KYCInfo_InputAdapter INSTANCE = new KYCInfo_InputAdapter();

  private KYCInfo_InputAdapter() {
  }

  @Override
  @NotNull
  public KYCInfo fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) {
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
      @NotNull KYCInfo value) throws IOException {
    // An Absent coordinate emits no key at all, so a request may carry lat alone, long alone,
    // both, or neither. The nullable wrapper lets a Present value hold null.
    if (value.getLat() instanceof Optional.Present) {
      writer.name("lat");
      Adapters.nullable(Adapters.LOCATION_ADAPTER).toJson(writer, customScalarAdapters, (Optional.Present)value.getLat());
    }
    if (value.getLong() instanceof Optional.Present) {
      writer.name("long");
      Adapters.nullable(Adapters.LOCATION_ADAPTER).toJson(writer, customScalarAdapters, (Optional.Present)value.getLong());
    }
    writer.name("firstName");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getFirstName());
    writer.name("lastName");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getLastName());
    writer.name("dob");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getDob());
    writer.name("panNumber");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getPanNumber());
  }
}
