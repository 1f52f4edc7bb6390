/*
 * Maps DepositOptionStatus values to and from their raw JSON strings for Apollo. fromJson reads
 * one string token and resolves it through the companion's safeValueOf. toJson writes getRawValue
 * back, so the same raw string carries the value in both directions.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.DepositOptionStatus;

import java.io.IOException;
import java.util.Objects;

public final class DepositOptionStatus_ResponseAdapter implements Adapter<DepositOptionStatus> {
  public static final DepositOptionStatus_ResponseAdapter INSTANCE = new DepositOptionStatus_ResponseAdapter();

  private DepositOptionStatus_ResponseAdapter() {
  }

  @Override
  public DepositOptionStatus fromJson(JsonReader __reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __rawValue = __reader.nextString();
    // A null token fails here with NullPointerException rather than reaching the lookup.
    Objects.requireNonNull(__rawValue);
    return DepositOptionStatus.Companion.safeValueOf(__rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      DepositOptionStatus value) throws IOException {
    writer.value(value.getRawValue());
  }
}
