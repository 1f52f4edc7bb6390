/*
 * Converts the decline-message-request mutation's response, a single nullable Boolean, between
 * JSON and the Data model. Unlike the nested adapters, it handles the JSON null token itself
 * rather than wrapping the Boolean adapter in Adapters.nullable.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.DeclineMessageRequestMutation;

import java.io.IOException;
import java.util.List;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.ResponseAdapter;
import o.ResponseNames;

import org.jetbrains.annotations.NotNull;

public final class DeclineMessageRequestMutation_ResponseAdapter {
  
  public static final DeclineMessageRequestMutation_ResponseAdapter INSTANCE = new DeclineMessageRequestMutation_ResponseAdapter();
  
  private DeclineMessageRequestMutation_ResponseAdapter() {
  }
  
  public static final class Data implements ResponseAdapter<DeclineMessageRequestMutation.Data> {
    public static final Data INSTANCE = new Data();
    
    private static final @NotNull List<String> RESPONSE_NAMES = ResponseNames.listOf("declineMessageRequestV2");
    
    private Data() {
    }
    
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }
    
    @Override
    public DeclineMessageRequestMutation.Data fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      Boolean declineMessageRequestV2 = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            // The null token is consumed with nextNull before the next field is read. Without
            // this, Adapters.BOOLEAN would be handed a null token it does not accept.
            if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
              declineMessageRequestV2 = null;
            } else {
              declineMessageRequestV2 = Adapters.BOOLEAN.fromJson(reader, customScalarAdapters);
            }
            break;
          }
          // An absent field and an explicit null both leave the value null, so Data cannot tell
          // them apart.
          default: return new DeclineMessageRequestMutation.Data(declineMessageRequestV2);
        }
      }
    }
    
    @Override
    public void toJson(@NotNull JsonWriter writer,
        @NotNull CustomScalarAdapters customScalarAdapters,
        DeclineMessageRequestMutation.Data value) throws IOException {
      writer.name("declineMessageRequestV2");
      // A null value is written as a JSON null so the key is still present. Example: null gives
      // "declineMessageRequestV2": null, and true gives "declineMessageRequestV2": true.
      if (value.getDeclineMessageRequestV2() == null) {
        writer.nullValue();
      } else {
        Adapters.BOOLEAN.toJson(writer, customScalarAdapters, value.getDeclineMessageRequestV2());
      }
    }
  }
}
