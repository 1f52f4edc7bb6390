/*
 * Converts the UserType GraphQL enum between its JSON string form and the Java enum, using one
 * shared instance that holds no state. Reading resolves the string with safeValueOf, and writing
 * emits getRawValue.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.type.UserType;

import java.io.IOException;

import o.Adapter;
import o.Checks;
import o.CustomScalarAdapters;
import o.JsonWriter;

public final class UserType_ResponseAdapter implements Adapter<UserType> {
    public static final UserType_ResponseAdapter INSTANCE = new UserType_ResponseAdapter();

    private UserType_ResponseAdapter() {
    }

    @Override
    public UserType fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Checks.checkParameter(reader, "");
        Checks.checkParameter(customScalarAdapters, "");
        // The value must be a JSON string token. Its text goes to safeValueOf unchanged.
        String rawValue = reader.nextString();
        Checks.checkExpression(rawValue);
        return UserType.Companion.safeValueOf(rawValue);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UserType userType) throws IOException {
        Checks.checkParameter(writer, "");
        Checks.checkParameter(customScalarAdapters, "");
        Checks.checkParameter(userType, "");
        // Writes the raw string rather than the Java constant name, so the output uses the same
        // text form that fromJson reads.
        writer.value(userType.getRawValue());
    }
}
