/*
 * Moves DepositChannel values between a JSON string and the typed value through one shared
 * INSTANCE. fromJson reads a string token and resolves it via the companion's safeValueOf. toJson
 * writes getRawValue, so a value written here is read back from the same raw string.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.type.DepositChannel;

import java.io.IOException;

import o.Adapter;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Preconditions;

public final class DepositChannel_ResponseAdapter implements Adapter<DepositChannel> {
    public static final DepositChannel_ResponseAdapter INSTANCE = new DepositChannel_ResponseAdapter();

    @Override // o.Adapter
    public DepositChannel fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Preconditions.checkNotNullParameter(jsonReader, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        DepositChannel.Companion companion = DepositChannel.Companion;
        String nextString = jsonReader.nextString();
        Preconditions.checkNotNull(nextString);
        return companion.safeValueOf(nextString);
    }

    @Override // o.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, DepositChannel depositChannel) throws IOException {
        Preconditions.checkNotNullParameter(jsonWriter, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        Preconditions.checkNotNullParameter(depositChannel, "");
        // Only the bare value is written, with no key, so the caller must already have named the
        // field.
        jsonWriter.value(depositChannel.getRawValue());
    }

    private DepositChannel_ResponseAdapter() {
    }
}
