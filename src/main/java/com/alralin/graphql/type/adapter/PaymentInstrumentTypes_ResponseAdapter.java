/*
 * Converts PaymentInstrumentTypes between its raw JSON string and the enum. fromJson passes the
 * string read from the reader to checkNotNull and then to safeValueOf, and toJson writes the raw
 * value back.
 */
package com.alralin.graphql.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.type.PaymentInstrumentTypes;

import java.io.IOException;

import o.Adapter;
import o.JsonWriter;
import o.ScalarTypeAdapters;
import o.Utils;

public final class PaymentInstrumentTypes_ResponseAdapter implements Adapter<PaymentInstrumentTypes> {
  public static final PaymentInstrumentTypes_ResponseAdapter INSTANCE = new PaymentInstrumentTypes_ResponseAdapter();

  private PaymentInstrumentTypes_ResponseAdapter() {
  }

  @Override
  public PaymentInstrumentTypes fromJson(JsonReader reader, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    String rawValue = reader.MapInfo();
    // The mapping from string to constant, including any string that matches no constant, is
    // decided by safeValueOf, not here.
    Utils.checkNotNull(rawValue);
    return PaymentInstrumentTypes.Companion.safeValueOf(rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, ScalarTypeAdapters scalarTypeAdapters, PaymentInstrumentTypes value) throws IOException {
    writer.value(value.getRawValue());
  }
}
