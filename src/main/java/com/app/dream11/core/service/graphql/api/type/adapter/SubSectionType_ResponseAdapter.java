/*
 * Maps SubSectionType values between JSON strings and the enum, used wherever the schema carries
 * this type.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.SubSectionType;

import java.io.IOException;

public final class SubSectionType_ResponseAdapter implements
    Adapter<SubSectionType> {
  /**
   * Shared stateless instance; the constructor is private, so no other copies exist.
   */
  public static final SubSectionType_ResponseAdapter INSTANCE = new SubSectionType_ResponseAdapter();

  private SubSectionType_ResponseAdapter() {
  }

  @Override
  public SubSectionType fromJson(JsonReader reader, CustomScalarAdapters handler)
      throws IOException {
    // Expects the reader on a string token, and the null check then guards the enum lookup.
    String _string = reader.nextString();
    Utils.checkNotNull(_string);

    return SubSectionType.Companion.safeValueOf(_string);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters handler,
      SubSectionType value) throws IOException {
    // Emits the raw value rather than the constant name, matching the string fromJson resolves.
    writer.value(value.getRawValue());
  }
}
