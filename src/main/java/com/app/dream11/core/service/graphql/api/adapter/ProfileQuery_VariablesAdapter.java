/*
 * Writes all five variables of the profile query into a JSON request body through a stateless
 * singleton, always in the order userId, sites, limit, after, showSkillScore.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.ProfileQuery;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Utils;

public final class ProfileQuery_VariablesAdapter {
    public static final ProfileQuery_VariablesAdapter INSTANCE = new ProfileQuery_VariablesAdapter();

    private ProfileQuery_VariablesAdapter() {
    }

    public final void serializeVariables(JsonWriter jsonWriter,
            ProfileQuery profileQuery, CustomScalarAdapters customScalarAdapters, boolean z)
            throws IOException {
        Utils.checkNotNull(jsonWriter, "");
        Utils.checkNotNull(profileQuery, "");
        Utils.checkNotNull(customScalarAdapters, "");
        jsonWriter.name("userId");
        // userId and limit are primitive ints, boxed for the INT adapter.
        Adapters.INT.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(profileQuery.getUserId()));
        jsonWriter.name("sites");
        // sites is written as a JSON array of strings through a list adapter.
        Adapters.list(Adapters.STRING).toJson(jsonWriter, customScalarAdapters,
                profileQuery.getSites());
        jsonWriter.name("limit");
        Adapters.INT.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(profileQuery.getLimit()));
        jsonWriter.name("after");
        // after and showSkillScore go through the non-null STRING and BOOLEAN adapters with no
        // Present check, unlike the optional inputs of the other variables adapters.
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, profileQuery.getAfter());
        jsonWriter.name("showSkillScore");
        Adapters.BOOLEAN.toJson(jsonWriter, customScalarAdapters,
                profileQuery.getShowSkillScore());
    }
}
