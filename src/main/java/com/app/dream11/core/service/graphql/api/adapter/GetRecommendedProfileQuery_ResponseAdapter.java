/*
 * Reads and writes the recommended-profile query response: Data holds a single recommendedUsers
 * entry, and RecommendedUsers combines a "__typename" string with a GRecommendedProfile fragment.
 * The fragment's own adapter reads from and writes to the same reader and writer, so its fields
 * sit in the same JSON object as __typename.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.GetRecommendedProfileQuery;
import com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile;
import com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfileImpl_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.Errors;
import o.Intrinsics;
import o.JsonWriter;
import o.ResponseAdapter;
import o.ResponseNamesKt;

public final class GetRecommendedProfileQuery_ResponseAdapter {
  public static final GetRecommendedProfileQuery_ResponseAdapter INSTANCE = new GetRecommendedProfileQuery_ResponseAdapter();

  private GetRecommendedProfileQuery_ResponseAdapter() {
  }

  public static final class Data implements ResponseAdapter<GetRecommendedProfileQuery.Data> {
    public static final Data INSTANCE = new Data();

    private static final List<String> RESPONSE_NAMES = ResponseNamesKt.listOf("recommendedUsers");

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    private Data() {
    }

    @Override
    public GetRecommendedProfileQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      GetRecommendedProfileQuery.RecommendedUsers recommendedUsers = null;
      // recommendedUsers is not checked after the loop, so a response without the key yields a
      // Data with a null value.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        recommendedUsers = Adapters.nonNull(Adapters.nonNull(RecommendedUsers.INSTANCE, true)).fromJson(reader, customScalarAdapters);
      }
      return new GetRecommendedProfileQuery.Data(recommendedUsers);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
        GetRecommendedProfileQuery.Data data) throws IOException {
      Intrinsics.checkNotNullParameter(jsonWriter, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      Intrinsics.checkNotNullParameter(data, "");
      jsonWriter.name("recommendedUsers");
      Adapters.nonNull(Adapters.nonNull(RecommendedUsers.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, data.getRecommendedUsers());
    }
  }

  public static final class RecommendedUsers implements ResponseAdapter<GetRecommendedProfileQuery.RecommendedUsers> {
    public static final RecommendedUsers INSTANCE = new RecommendedUsers();

    private static final List<String> RESPONSE_NAMES = ResponseNamesKt.listOf("__typename");

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    private RecommendedUsers() {
    }

    @Override
    public GetRecommendedProfileQuery.RecommendedUsers fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      String typename = null;
      // The loop reads only __typename, at index 0. Every other field of the object is left to the
      // fragment adapter below.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        typename = Adapters.typenameAdapter.fromJson(reader, customScalarAdapters);
      }
      // Order matters here: the fragment adapter reads from the same reader only after the
      // typename loop has run and mapFromInt has been called.
      reader.mapFromInt();
      GRecommendedProfile gRecommendedProfile = GRecommendedProfileImpl_ResponseAdapter.GRecommendedProfile.INSTANCE.fromJson(reader, customScalarAdapters);
      // The __typename check runs only after the fragment has been read, so a missing typename
      // still fails after the fragment work is done.
      if (typename == null) {
        Errors.missingField(reader, "__typename");
        throw new KotlinNothingValueException();
      }
      return new GetRecommendedProfileQuery.RecommendedUsers(typename, gRecommendedProfile);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
        GetRecommendedProfileQuery.RecommendedUsers recommendedUsers) throws IOException {
      Intrinsics.checkNotNullParameter(jsonWriter, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      Intrinsics.checkNotNullParameter(recommendedUsers, "");
      jsonWriter.name("__typename");
      Adapters.typenameAdapter.toJson(jsonWriter, customScalarAdapters, recommendedUsers.get__typename());
      // The fragment adapter writes its fields into the same object right after __typename, with
      // no nested key of its own.
      GRecommendedProfileImpl_ResponseAdapter.GRecommendedProfile.INSTANCE.toJson(jsonWriter, customScalarAdapters, recommendedUsers.getGRecommendedProfile());
    }
  }
}
