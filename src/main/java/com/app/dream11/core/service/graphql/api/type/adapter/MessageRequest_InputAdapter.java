/*
 * Serializes a MessageRequest input object into GraphQL variables JSON. The required message field
 * goes through the nested message input adapter, and the invite code is written only when it has
 * been set.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.internal.Adapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.MessageRequest;

import java.io.IOException;

public final class MessageRequest_InputAdapter implements Adapter<MessageRequest> {
  public static final MessageRequest_InputAdapter INSTANCE = new MessageRequest_InputAdapter();

  private MessageRequest_InputAdapter() {
  }

  @Override
  public MessageRequest fromJson(JsonReader reader, CustomScalarAdapters handler) {
    // Input types are only sent from client to server, so reading one back from a response is
    // rejected outright.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters handler, MessageRequest value)
      throws IOException {
    writer.name("message");
    // Adapters.obj wraps the nested adapter in its own begin and end object calls, and false
    // writes it straight through without buffering; this method itself writes only names and
    // values.
    Adapters.obj(SendbirdMessage_InputAdapter.INSTANCE, false).
        toJson(writer, handler, value.getMessage());
    // An absent optional leaves the inviteCode key out entirely, which is different from sending
    // an explicit null.
    if (value.getInviteCode() instanceof Optional.Present) {
      writer.name("inviteCode");
      Adapters.nullable(Adapters.ANY_ADAPTER).
          toJson(writer, handler, value.getInviteCode());
    }
  }
}
