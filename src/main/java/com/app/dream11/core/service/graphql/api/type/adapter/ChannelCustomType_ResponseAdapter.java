/*
 * Converts ChannelCustomType between its raw JSON string and the typed value, using the single
 * INSTANCE that the private constructor allows. Reading takes one string token and resolves it
 * with the companion's safeValueOf. Writing emits getRawValue, the same raw string that reading
 * expects.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType;

import java.io.IOException;

import o.Adapter;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Preconditions;

public final class ChannelCustomType_ResponseAdapter implements Adapter<ChannelCustomType> {
    public static final ChannelCustomType_ResponseAdapter INSTANCE = new ChannelCustomType_ResponseAdapter();

    @Override // o.Adapter
    public ChannelCustomType fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Preconditions.checkNotNullParameter(jsonReader, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        ChannelCustomType.Companion companion = ChannelCustomType.Companion;
        String nextString = jsonReader.nextString();
        Preconditions.checkNotNull(nextString);
        return companion.safeValueOf(nextString);
    }

    @Override // o.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ChannelCustomType channelCustomType) throws IOException {
        Preconditions.checkNotNullParameter(jsonWriter, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        Preconditions.checkNotNullParameter(channelCustomType, "");
        // Only a bare value is written here and no name, so any key for it must already have been
        // written by the caller.
        jsonWriter.value(channelCustomType.getRawValue());
    }

    private ChannelCustomType_ResponseAdapter() {
    }
}
