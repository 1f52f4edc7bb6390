/*
 * Serializes a PaymentCallbackInput into a request's JSON. Each of its three callback fields is
 * written only when it holds an ActionTypes.Action, and each goes through the adapter that
 * Lazy.valueOf returns for Lazy.instrumentAdapter. Reading the type back is refused.
 */
package com.alralin.graphql.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.type.PaymentCallbackInput;

import java.io.IOException;

import o.ActionTypes;
import o.Adapter;
import o.JsonWriter;
import o.Lazy;
import o.ScalarTypeAdapters;

public final class PaymentCallbackInput_InputAdapter implements Adapter<PaymentCallbackInput> {
  /**
   * The adapter keeps no state, so this single shared instance serves every call, and the private
   * constructor blocks creating others.
   */
  public static final PaymentCallbackInput_InputAdapter INSTANCE = new PaymentCallbackInput_InputAdapter();

  private PaymentCallbackInput_InputAdapter() {
  }

  @Override
  public PaymentCallbackInput fromJson(JsonReader reader, ScalarTypeAdapters
      scalarTypeAdapters) {
    // An input object is only ever sent, never parsed from a response, so any read fails at once
    // with IllegalStateException.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, ScalarTypeAdapters scalarTypeAdapters,
      PaymentCallbackInput value) throws IOException {
    // A null field, or one that is not an Action, is skipped entirely, so neither its name nor a
    // null is written. The fields that are present appear in the order failure, success, webhook.
    if ((value.getFailure() instanceof ActionTypes.Action)) {
      writer.name("failure");
      Lazy.valueOf((Adapter) Lazy.instrumentAdapter).write(writer, scalarTypeAdapters, (ActionTypes.Action) value.getFailure());
    }
    if ((value.getSuccess() instanceof ActionTypes.Action)) {
      writer.name("success");
      Lazy.valueOf((Adapter) Lazy.instrumentAdapter).write(writer, scalarTypeAdapters, (ActionTypes.Action) value.getSuccess());
    }
    if ((value.getWebhook() instanceof ActionTypes.Action)) {
      writer.name("webhook");
      Lazy.valueOf((Adapter) Lazy.instrumentAdapter).write(writer, scalarTypeAdapters, (ActionTypes.Action) value.getWebhook());
    }
  }
}
