/*
 * Converts DepositOptionType between the enum and its raw string in JSON. Reading takes exactly
 * one string token and resolves it with DepositOptionType.Companion.safeValueOf, and writing emits
 * the value's raw string; the adapter holds no state of its own.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.DepositOptionType;

import java.io.IOException;
import java.util.Objects;

public final class DepositOptionType_ResponseAdapter implements Adapter<DepositOptionType> {
  /**
   * This is the only instance, since the constructor is private, and it can be shared freely
   * because it keeps no fields.
   */
  public static final DepositOptionType_ResponseAdapter INSTANCE = new DepositOptionType_ResponseAdapter();

  private DepositOptionType_ResponseAdapter() {
  }

  @Override
  public DepositOptionType fromJson(JsonReader __reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __rawValue = __reader.nextString();
    Objects.requireNonNull(__rawValue);
    return DepositOptionType.Companion.safeValueOf(__rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      DepositOptionType value) throws IOException {
    writer.value(value.getRawValue());
  }
}
