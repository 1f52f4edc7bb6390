/*
 * Writes the contest-list-for-group query's variables as JSON name/value pairs onto a writer that
 * the caller has already opened as an object. The four required values (channelUrl, roundId,
 * limit, page) are written on every call, in a fixed order. Each of the four optional Boolean
 * flags is written only when the query holds it as Input.Present. When it is absent and the caller
 * asks for defaults, its fixed default is written instead.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.ContestListForGroupQuery;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.Input;
import o.JsonWriter;

import org.jetbrains.annotations.NotNull;

public final class ContestListForGroupQuery_VariablesAdapter {
  
  public static final ContestListForGroupQuery_VariablesAdapter INSTANCE = new ContestListForGroupQuery_VariablesAdapter();
  
  private ContestListForGroupQuery_VariablesAdapter() {
  }
  
  /**
   * hasDefaultValue matters only for a flag that is not Input.Present. When true, the flag's
   * literal default is written; when false, the key is left out entirely.
   */
  public final void serializeVariables(@NotNull JsonWriter writer, @NotNull ContestListForGroupQuery
      value, @NotNull CustomScalarAdapters customScalarAdapters, boolean hasDefaultValue) throws
      IOException {
    writer.name("channelUrl");
    Adapters.STRING.toJson(writer, customScalarAdapters, value.getChannelUrl());
    writer.name("roundId");
    Adapters.INT.toJson(writer, customScalarAdapters, value.getRoundId());
    writer.name("limit");
    Adapters.INT.toJson(writer, customScalarAdapters, value.getLimit());
    writer.name("page");
    Adapters.INT.toJson(writer, customScalarAdapters, value.getPage());
    // Example: isJoined present with true gives "isJoined": true. If isJoined is absent and
    // hasDefaultValue is true, it gives "isJoined": false. If it is absent and hasDefaultValue is
    // false, no isJoined key is written.
    if (value.isJoined() instanceof Input.Present) {
      writer.name("isJoined");
      Adapters.optional(Adapters.BOOLEAN).toJson(writer, customScalarAdapters,
          (Input.Present<Boolean>) value.isJoined());
    } else if (hasDefaultValue) {
      writer.name("isJoined");
      Adapters.BOOLEAN_NOT_NULL.toJson(writer, customScalarAdapters, false);
    }
    // isLoggedIn is the only flag whose default is true; the other three flags default to false.
    if (value.isLoggedIn() instanceof Input.Present) {
      writer.name("isLoggedIn");
      Adapters.optional(Adapters.BOOLEAN).toJson(writer, customScalarAdapters,
          (Input.Present<Boolean>) value.isLoggedIn());
    } else if (hasDefaultValue) {
      writer.name("isLoggedIn");
      Adapters.BOOLEAN_NOT_NULL.toJson(writer, customScalarAdapters, true);
    }
    if (value.isNetworkInContestNeeded() instanceof Input.Present) {
      writer.name("isNetworkInContestNeeded");
      Adapters.optional(Adapters.BOOLEAN).toJson(writer, customScalarAdapters,
          (Input.Present<Boolean>) value.isNetworkInContestNeeded());
    } else if (hasDefaultValue) {
      writer.name("isNetworkInContestNeeded");
      Adapters.BOOLEAN_NOT_NULL.toJson(writer, customScalarAdapters, false);
    }
    if (value.isInvitationInfoNeeded() instanceof Input.Present) {
      writer.name("isInvitationInfoNeeded");
      Adapters.optional(Adapters.BOOLEAN).toJson(writer, customScalarAdapters,
          (Input.Present<Boolean>) value.isInvitationInfoNeeded());
    } else if (hasDefaultValue) {
      writer.name("isInvitationInfoNeeded");
      Adapters.BOOLEAN_NOT_NULL.toJson(writer, customScalarAdapters, false);
    }
  }
}
