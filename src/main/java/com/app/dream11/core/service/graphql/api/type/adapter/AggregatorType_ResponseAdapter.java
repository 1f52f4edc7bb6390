/*
 * Converts AggregatorType values between a single JSON string and the typed value, through the one
 * INSTANCE that the private constructor allows. fromJson reads a string and maps it with the
 * companion's safeValueOf. toJson writes getRawValue, so writing and reading both use the same raw
 * string form.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.type.AggregatorType;

import java.io.IOException;

import o.Adapter;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Preconditions;

public final class AggregatorType_ResponseAdapter implements Adapter<AggregatorType> {
    public static final AggregatorType_ResponseAdapter INSTANCE = new AggregatorType_ResponseAdapter();

    @Override // o.Adapter
    public AggregatorType fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Preconditions.checkNotNullParameter(jsonReader, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        AggregatorType.Companion companion = AggregatorType.Companion;
        // The token is read as a string and passed through checkNotNull before mapping. This
        // adapter therefore expects a string token, and any handling of a JSON null belongs to
        // whatever wraps it.
        String nextString = jsonReader.nextString();
        Preconditions.checkNotNull(nextString);
        return companion.safeValueOf(nextString);
    }

    @Override // o.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, AggregatorType aggregatorType) throws IOException {
        Preconditions.checkNotNullParameter(jsonWriter, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        Preconditions.checkNotNullParameter(aggregatorType, "");
        jsonWriter.value(aggregatorType.getRawValue());
    }

    private AggregatorType_ResponseAdapter() {
    }
}
