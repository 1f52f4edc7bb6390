/*
 * Serializes the message input object into variables JSON: text is always written, while
 * customType and data are written only when their optional wrappers are present.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.internal.Adapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.type.SendbirdMessage;

import java.io.IOException;

public final class SendbirdMessage_InputAdapter implements Adapter<SendbirdMessage> {
  public static final SendbirdMessage_InputAdapter INSTANCE = new SendbirdMessage_InputAdapter();

  private SendbirdMessage_InputAdapter() {
  }

  @Override
  public SendbirdMessage fromJson(JsonReader reader, CustomScalarAdapters handler) {
    // Reading is unsupported because this input type is only ever sent, never received.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters handler, SendbirdMessage value)
      throws IOException {
    // Each field name must come before its value; no begin or end object call appears here,
    // because the enclosing Adapters.obj wrapper opens and closes the braces.
    writer.name("text");

    Adapters.STRING_ADAPTER.toJson(writer, handler, value.getText());
    // An absent optional omits the customType key rather than sending null.
    if (value.getCustomType() instanceof Optional.Present) {
      writer.name("customType");
      Adapters.nullable(Adapters.ANY_ADAPTER).
          toJson(writer, handler, value.getCustomType());
    }
    // The same presence rule applies to data, so a request that never sets it sends no data key at
    // all.
    if (value.getData() instanceof Optional.Present) {
      writer.name("data");
      Adapters.nullable(Adapters.ANY_ADAPTER).toJson(writer, handler, value.getData());
    }
  }
}
