/*
 * Converts the VerificationStatus GraphQL enum between its JSON string form and the Java enum,
 * using one shared instance that holds no state. fromJson resolves the next string with the
 * companion's safeValueOf, and toJson writes getRawValue.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.type.VerificationStatus;

import java.io.IOException;

import o.Adapter;
import o.Checks;
import o.CustomScalarAdapters;
import o.JsonWriter;

public final class VerificationStatus_ResponseAdapter implements Adapter<VerificationStatus> {
    public static final VerificationStatus_ResponseAdapter INSTANCE = new VerificationStatus_ResponseAdapter();

    private VerificationStatus_ResponseAdapter() {
    }

    @Override
    public VerificationStatus fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Checks.checkParameter(reader, "");
        Checks.checkParameter(customScalarAdapters, "");
        // The value must be a JSON string token. Its text is passed to safeValueOf without
        // trimming or case folding.
        String rawValue = reader.nextString();
        Checks.checkExpression(rawValue);
        return VerificationStatus.Companion.safeValueOf(rawValue);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VerificationStatus verificationStatus) throws IOException {
        Checks.checkParameter(writer, "");
        Checks.checkParameter(customScalarAdapters, "");
        Checks.checkParameter(verificationStatus, "");
        // Emits the raw value string, so the output uses the same text form that fromJson accepts.
        writer.value(verificationStatus.getRawValue());
    }
}
