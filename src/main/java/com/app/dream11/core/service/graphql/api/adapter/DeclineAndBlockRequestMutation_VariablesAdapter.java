/*
 * Writes the decline-and-block mutation's two string variables, channelUrl and guid, onto an
 * already opened JSON writer object.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.DeclineAndBlockRequestMutation;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;

import org.jetbrains.annotations.NotNull;

public final class DeclineAndBlockRequestMutation_VariablesAdapter {
  
  public static final DeclineAndBlockRequestMutation_VariablesAdapter INSTANCE = new DeclineAndBlockRequestMutation_VariablesAdapter();
  
  private DeclineAndBlockRequestMutation_VariablesAdapter() {
  }
  
  /**
   * hasDefaultValue is not read: both variables are required strings and are written on every
   * call, channelUrl first and then guid.
   */
  public final void serializeVariables(@NotNull JsonWriter writer,
      @NotNull DeclineAndBlockRequestMutation value,
      @NotNull CustomScalarAdapters customScalarAdapters, boolean hasDefaultValue) throws
      IOException {
    writer.name("channelUrl");
    Adapters.STRING.toJson(writer, customScalarAdapters, value.getChannelUrl());
    writer.name("guid");
    Adapters.STRING.toJson(writer, customScalarAdapters, value.getGuid());
  }
}
