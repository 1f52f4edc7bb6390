/*
 * Writes the single query variable "userId" into the JSON writer, reading it from the query
 * object's getUserId().
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.GetOpponentInformationForChatWindowQuery;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.Intrinsics;
import o.JsonWriter;

public final class GetOpponentInformationForChatWindowQuery_VariablesAdapter {
  public static final GetOpponentInformationForChatWindowQuery_VariablesAdapter INSTANCE = new GetOpponentInformationForChatWindowQuery_VariablesAdapter();

  private GetOpponentInformationForChatWindowQuery_VariablesAdapter() {
  }

  public final void serializeVariables(JsonWriter jsonWriter,
      GetOpponentInformationForChatWindowQuery getOpponentInformationForChatWindowQuery,
      CustomScalarAdapters customScalarAdapters, boolean z) throws IOException {
    Intrinsics.checkNotNullParameter(jsonWriter, "");
    Intrinsics.checkNotNullParameter(getOpponentInformationForChatWindowQuery, "");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "");
    // The key is written on every call, with no check on the value, unlike the optional handling
    // other variables adapters use.
    jsonWriter.name("userId");
    Adapters.integerAdapter.toJson(jsonWriter, customScalarAdapters, getOpponentInformationForChatWindowQuery.getUserId());
  }
}
