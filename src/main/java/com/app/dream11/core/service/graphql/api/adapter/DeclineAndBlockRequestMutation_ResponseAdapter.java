/*
 * Converts the decline-and-block mutation's response between JSON and model objects. Data reads an
 * optional declineAndBlockV2 object. DeclineAndBlockV2 reads a required message string and a
 * required connection status, and hands the status to MyConnectionStatus_ResponseAdapter for
 * conversion. Each fromJson collects matching fields until selectName stops matching, then builds
 * the model; toJson writes the same fields back.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.DeclineAndBlockRequestMutation;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.core.service.graphql.api.type.adapter.MyConnectionStatus_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.MissingFields;
import o.ResponseAdapter;
import o.ResponseNames;

import org.jetbrains.annotations.NotNull;

public final class DeclineAndBlockRequestMutation_ResponseAdapter {
  
  public static final DeclineAndBlockRequestMutation_ResponseAdapter INSTANCE = new DeclineAndBlockRequestMutation_ResponseAdapter();
  
  private DeclineAndBlockRequestMutation_ResponseAdapter() {
  }
  
  public static final class Data implements ResponseAdapter<DeclineAndBlockRequestMutation.Data> {
    public static final Data INSTANCE = new Data();
    
    private static final @NotNull List<String> RESPONSE_NAMES = ResponseNames.listOf("declineAndBlockV2");
    
    private Data() {
    }
    
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }
    
    @Override
    public DeclineAndBlockRequestMutation.Data fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      DeclineAndBlockRequestMutation.DeclineAndBlockV2 declineAndBlockV2 = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            // A null or absent declineAndBlockV2 is accepted and passed to Data as null, so
            // callers must handle a null result.
            declineAndBlockV2 = Adapters.nullable(Adapters.obj(DeclineAndBlockV2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          // This is the loop's only exit, reached once no further listed name is found; there is
          // no required-field check at this level.
          default: return new DeclineAndBlockRequestMutation.Data(declineAndBlockV2);
        }
      }
    }
    
    @Override
    public void toJson(@NotNull JsonWriter writer,
        @NotNull CustomScalarAdapters customScalarAdapters,
        DeclineAndBlockRequestMutation.Data value) throws IOException {
      writer.name("declineAndBlockV2");
      Adapters.nullable(Adapters.obj(DeclineAndBlockV2.INSTANCE, false)).toJson(writer,
          customScalarAdapters, value.getDeclineAndBlockV2());
    }
  }
  
  public static final class DeclineAndBlockV2 implements ResponseAdapter<DeclineAndBlockRequestMutation.DeclineAndBlockV2> {
    public static final DeclineAndBlockV2 INSTANCE = new DeclineAndBlockV2();
    
    private static final @NotNull List<String> RESPONSE_NAMES = ResponseNames.listOf("message",
        "status");
    
    private DeclineAndBlockV2() {
    }
    
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }
    
    @Override
    public DeclineAndBlockRequestMutation.DeclineAndBlockV2 fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String message = null;
      MyConnectionStatus status = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            message = Adapters.STRING.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            // The status value is converted by the shared enum adapter instead of Adapters, so the
            // mapping from JSON string to MyConnectionStatus lives in that adapter.
            status = MyConnectionStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // Message is checked before status, so a response missing both reports "message".
            // missingField reports the gap and the throw ends the branch, which keeps null out of
            // the constructor.
            if (message == null) {
              MissingFields.missingField(reader, "message");
              throw new KotlinNothingValueException();
            }
            String _message = message;
            if (status == null) {
              MissingFields.missingField(reader, "status");
              throw new KotlinNothingValueException();
            }
            MyConnectionStatus _status = status;
            return new DeclineAndBlockRequestMutation.DeclineAndBlockV2(_message, _status);
          }
        }
      }
    }
    
    @Override
    public void toJson(@NotNull JsonWriter writer,
        @NotNull CustomScalarAdapters customScalarAdapters,
        DeclineAndBlockRequestMutation.DeclineAndBlockV2 value) throws IOException {
      // Writes message then status, matching the two required fields that fromJson reads.
      writer.name("message");
      Adapters.STRING.toJson(writer, customScalarAdapters, value.getMessage());
      writer.name("status");
      MyConnectionStatus_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters,
          value.getStatus());
    }
  }
}
