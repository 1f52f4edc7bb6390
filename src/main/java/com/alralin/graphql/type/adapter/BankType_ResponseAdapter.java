/*
 * Reads and writes the BankType enum as a plain JSON string. fromJson takes the next string token
 * and looks it up with the companion's safeValueOf, and toJson writes getRawValue, the string form
 * the enum carries. The only field is the shared INSTANCE, created once when the class loads.
 */
package com.alralin.graphql.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.type.BankType;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import o.Adapter;
import o.CustomScalarAdapters;
import o.JsonWriter;

public final class BankType_ResponseAdapter implements Adapter<BankType> {
  public static final BankType_ResponseAdapter INSTANCE = new BankType_ResponseAdapter();

  private BankType_ResponseAdapter() {
  }

  @Override
  @NotNull
  public BankType fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
    String it = reader.nextString();
    return BankType.Companion.safeValueOf(it);
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
      @NotNull BankType value) throws IOException {
    writer.value(value.getRawValue());
  }
}
