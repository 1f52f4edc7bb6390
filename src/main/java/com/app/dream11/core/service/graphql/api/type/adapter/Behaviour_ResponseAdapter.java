/*
 * Maps Behaviour values to and from a single JSON string, shared through one INSTANCE. fromJson
 * reads a string and hands it to the companion's safeValueOf, and toJson writes getRawValue. Both
 * directions therefore use the raw string form.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.type.Behaviour;

import java.io.IOException;

import o.Adapter;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Preconditions;

public final class Behaviour_ResponseAdapter implements Adapter<Behaviour> {
    public static final Behaviour_ResponseAdapter INSTANCE = new Behaviour_ResponseAdapter();

    @Override // o.Adapter
    public Behaviour fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Preconditions.checkNotNullParameter(jsonReader, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        Behaviour.Companion companion = Behaviour.Companion;
        // nextString is checked with checkNotNull before mapping, so a null token is not turned
        // into a Behaviour here.
        String nextString = jsonReader.nextString();
        Preconditions.checkNotNull(nextString);
        return companion.safeValueOf(nextString);
    }

    @Override // o.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Behaviour behaviour) throws IOException {
        Preconditions.checkNotNullParameter(jsonWriter, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        Preconditions.checkNotNullParameter(behaviour, "");
        jsonWriter.value(behaviour.getRawValue());
    }

    private Behaviour_ResponseAdapter() {
    }
}
