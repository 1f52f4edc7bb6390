/*
 * Turns SellerType values into JSON strings and back, resolving reads through the enum's companion
 * lookup.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.SellerType;

import java.io.IOException;

public final class SellerType_ResponseAdapter implements
    Adapter<SellerType> {
  /**
   * One shared instance; the adapter holds no fields, so it can serve every call.
   */
  public static final SellerType_ResponseAdapter INSTANCE = new SellerType_ResponseAdapter();

  private SellerType_ResponseAdapter() {
  }

  @Override
  public SellerType fromJson(JsonReader reader, CustomScalarAdapters handler) throws IOException {
    String _string = reader.nextString();
    // Checks the string just read before mapping it to the enum.
    Utils.checkNotNull(_string);

    return SellerType.Companion.safeValueOf(_string);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters handler, SellerType value)
      throws IOException {
    // Output is the raw value, so the string a response carried is reproduced on write.
    writer.value(value.getRawValue());
  }
}
