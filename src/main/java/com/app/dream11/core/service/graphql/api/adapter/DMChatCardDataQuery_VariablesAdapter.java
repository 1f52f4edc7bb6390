/*
 * Writes the DM chat card query's single variable, userId, as a JSON integer onto an already
 * opened writer object.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.DMChatCardDataQuery;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;

import org.jetbrains.annotations.NotNull;

public final class DMChatCardDataQuery_VariablesAdapter {
  
  public static final DMChatCardDataQuery_VariablesAdapter INSTANCE = new DMChatCardDataQuery_VariablesAdapter();
  
  private DMChatCardDataQuery_VariablesAdapter() {
  }
  
  /**
   * hasDefaultValue is not read, because the one variable is always written.
   */
  public final void serializeVariables(@NotNull JsonWriter writer, @NotNull DMChatCardDataQuery value,
      @NotNull CustomScalarAdapters customScalarAdapters, boolean hasDefaultValue) throws
      IOException {
    writer.name("userId");
    Adapters.INT.toJson(writer, customScalarAdapters, value.getUserId());
  }
}
