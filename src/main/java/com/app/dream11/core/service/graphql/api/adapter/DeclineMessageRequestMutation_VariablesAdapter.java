/*
 * Writes the decline-message-request mutation's two string variables, channelUrl and guid, onto an
 * already opened JSON writer object.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.DeclineMessageRequestMutation;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;

import org.jetbrains.annotations.NotNull;

public final class DeclineMessageRequestMutation_VariablesAdapter {
  
  public static final DeclineMessageRequestMutation_VariablesAdapter INSTANCE = new DeclineMessageRequestMutation_VariablesAdapter();
  
  private DeclineMessageRequestMutation_VariablesAdapter() {
  }
  
  /**
   * hasDefaultValue is not read: channelUrl and guid are always written as strings, in that order,
   * whatever the flag's value.
   */
  public final void serializeVariables(@NotNull JsonWriter writer,
      @NotNull DeclineMessageRequestMutation value,
      @NotNull CustomScalarAdapters customScalarAdapters, boolean hasDefaultValue) throws
      IOException {
    writer.name("channelUrl");
    Adapters.STRING.toJson(writer, customScalarAdapters, value.getChannelUrl());
    writer.name("guid");
    Adapters.STRING.toJson(writer, customScalarAdapters, value.getGuid());
  }
}
