/*
 * Converts CustomChannelType to and from a single JSON string, with INSTANCE as the only object
 * the private constructor permits. Reading takes the next string token and resolves it with the
 * companion's safeValueOf. Writing emits getRawValue, the same raw form that reading consumes.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.type.CustomChannelType;

import java.io.IOException;

import o.Adapter;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Preconditions;

public final class CustomChannelType_ResponseAdapter implements Adapter<CustomChannelType> {
    public static final CustomChannelType_ResponseAdapter INSTANCE = new CustomChannelType_ResponseAdapter();

    @Override // o.Adapter
    public CustomChannelType fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Preconditions.checkNotNullParameter(jsonReader, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        CustomChannelType.Companion companion = CustomChannelType.Companion;
        String nextString = jsonReader.nextString();
        Preconditions.checkNotNull(nextString);
        // The string has already passed checkNotNull, so safeValueOf only ever sees a non-null
        // value from this path.
        return companion.safeValueOf(nextString);
    }

    @Override // o.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CustomChannelType customChannelType) throws IOException {
        Preconditions.checkNotNullParameter(jsonWriter, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        Preconditions.checkNotNullParameter(customChannelType, "");
        jsonWriter.value(customChannelType.getRawValue());
    }

    private CustomChannelType_ResponseAdapter() {
    }
}
