/*
 * Reads and writes EntityType as a bare JSON string for Apollo. fromJson consumes one string token
 * and resolves it via safeValueOf, and toJson emits getRawValue, so the raw string is the value on
 * the wire.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.EntityType;

import java.io.IOException;
import java.util.Objects;

public final class EntityType_ResponseAdapter implements Adapter<EntityType> {
  public static final EntityType_ResponseAdapter INSTANCE = new EntityType_ResponseAdapter();

  private EntityType_ResponseAdapter() {
  }

  @Override
  public EntityType fromJson(JsonReader __reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __rawValue = __reader.nextString();
    // A null token is stopped here with NullPointerException before any lookup is attempted.
    Objects.requireNonNull(__rawValue);
    return EntityType.Companion.safeValueOf(__rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      EntityType value) throws IOException {
    writer.value(value.getRawValue());
  }
}
