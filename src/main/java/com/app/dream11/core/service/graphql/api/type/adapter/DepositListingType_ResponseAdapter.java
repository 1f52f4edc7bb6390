/*
 * Converts DepositListingType between its raw JSON string and the typed value, using the single
 * INSTANCE that the private constructor allows. fromJson takes the next string token and maps it
 * through the companion's safeValueOf. toJson writes getRawValue, so both directions agree on the
 * raw string.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.type.DepositListingType;

import java.io.IOException;

import o.Adapter;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Preconditions;

public final class DepositListingType_ResponseAdapter implements Adapter<DepositListingType> {
    public static final DepositListingType_ResponseAdapter INSTANCE = new DepositListingType_ResponseAdapter();

    @Override // o.Adapter
    public DepositListingType fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Preconditions.checkNotNullParameter(jsonReader, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        DepositListingType.Companion companion = DepositListingType.Companion;
        String nextString = jsonReader.nextString();
        // checkNotNull guards the read string before mapping, so this adapter expects a string
        // token, and any null handling sits outside it.
        Preconditions.checkNotNull(nextString);
        return companion.safeValueOf(nextString);
    }

    @Override // o.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, DepositListingType depositListingType) throws IOException {
        Preconditions.checkNotNullParameter(jsonWriter, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        Preconditions.checkNotNullParameter(depositListingType, "");
        jsonWriter.value(depositListingType.getRawValue());
    }

    private DepositListingType_ResponseAdapter() {
    }
}
