/*
 * Encodes and decodes the Wallet enum as a plain JSON string, through a stateless singleton.
 */
package com.alralin.graphql.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.type.Wallet;

import java.io.IOException;

import o.Adapter;
import o.JsonWriter;
import o.ScalarTypeAdapters;
import o.Utils;

public final class Wallet_ResponseAdapter implements Adapter<Wallet> {
  public static final Wallet_ResponseAdapter INSTANCE = new Wallet_ResponseAdapter();

  private Wallet_ResponseAdapter() {
  }

  @Override
  public Wallet fromJson(JsonReader reader, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    String rawValue = reader.MapInfo();
    // checkNotNull is applied to the raw wallet string before it is resolved by safeValueOf.
    Utils.checkNotNull(rawValue);
    return Wallet.Companion.safeValueOf(rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, ScalarTypeAdapters scalarTypeAdapters, Wallet value) throws IOException {
    // Writes only the raw string of the constant.
    writer.value(value.getRawValue());
  }
}
