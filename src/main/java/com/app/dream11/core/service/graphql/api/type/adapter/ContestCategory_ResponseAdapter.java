/*
 * Translates ContestCategory between a JSON string and its typed value, and all callers share
 * INSTANCE because the constructor is private. fromJson pulls the next string and resolves it
 * through the companion's safeValueOf. toJson writes getRawValue, which keeps both directions on
 * the raw string.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.type.ContestCategory;

import java.io.IOException;

import o.Adapter;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Preconditions;

public final class ContestCategory_ResponseAdapter implements Adapter<ContestCategory> {
    public static final ContestCategory_ResponseAdapter INSTANCE = new ContestCategory_ResponseAdapter();

    @Override // o.Adapter
    public ContestCategory fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Preconditions.checkNotNullParameter(jsonReader, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        ContestCategory.Companion companion = ContestCategory.Companion;
        String nextString = jsonReader.nextString();
        // checkNotNull runs on the read string before it reaches safeValueOf, so this adapter
        // expects a string token and not a JSON null.
        Preconditions.checkNotNull(nextString);
        return companion.safeValueOf(nextString);
    }

    @Override // o.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ContestCategory contestCategory) throws IOException {
        Preconditions.checkNotNullParameter(jsonWriter, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        Preconditions.checkNotNullParameter(contestCategory, "");
        jsonWriter.value(contestCategory.getRawValue());
    }

    private ContestCategory_ResponseAdapter() {
    }
}
