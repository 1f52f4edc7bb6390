/*
 * Converts the TierStateChangeEnum GraphQL enum between its JSON string form and the Java enum,
 * using one shared instance that holds no state. Reading takes the next JSON string and resolves
 * it with the enum companion's safeValueOf. Writing emits the enum's getRawValue string.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.type.TierStateChangeEnum;

import java.io.IOException;

import o.Adapter;
import o.Checks;
import o.CustomScalarAdapters;
import o.JsonWriter;

public final class TierStateChangeEnum_ResponseAdapter implements Adapter<TierStateChangeEnum> {
    public static final TierStateChangeEnum_ResponseAdapter INSTANCE = new TierStateChangeEnum_ResponseAdapter();

    private TierStateChangeEnum_ResponseAdapter() {
    }

    @Override
    public TierStateChangeEnum fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Checks.checkParameter(reader, "");
        Checks.checkParameter(customScalarAdapters, "");
        // The value must be a JSON string token. Its text goes to safeValueOf unchanged, so no
        // trimming or case folding happens here.
        String rawValue = reader.nextString();
        Checks.checkExpression(rawValue);
        return TierStateChangeEnum.Companion.safeValueOf(rawValue);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TierStateChangeEnum tierStateChangeEnum) throws IOException {
        Checks.checkParameter(writer, "");
        Checks.checkParameter(customScalarAdapters, "");
        Checks.checkParameter(tierStateChangeEnum, "");
        writer.value(tierStateChangeEnum.getRawValue());
    }
}
