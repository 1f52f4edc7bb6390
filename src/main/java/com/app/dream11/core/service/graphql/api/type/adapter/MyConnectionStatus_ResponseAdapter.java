/*
 * Translates MyConnectionStatus values between the JSON string the server sends and the enum type,
 * so response parsing and variable writing share one mapping.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;

import java.io.IOException;

public final class MyConnectionStatus_ResponseAdapter implements
    Adapter<MyConnectionStatus> {
  /**
   * Stateless singleton; the private constructor keeps every caller on this one instance.
   */
  public static final MyConnectionStatus_ResponseAdapter INSTANCE = new MyConnectionStatus_ResponseAdapter();

  private MyConnectionStatus_ResponseAdapter() {
  }

  @Override
  public MyConnectionStatus fromJson(JsonReader reader, CustomScalarAdapters handler)
      throws IOException {
    String _string = reader.nextString();
    Utils.checkNotNull(_string);

    // The lookup is keyed by the raw string just read, so the enum must carry a raw value that
    // matches the server's text.
    return MyConnectionStatus.Companion.safeValueOf(_string);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters handler,
      MyConnectionStatus value) throws IOException {
    writer.value(value.getRawValue());
  }
}
