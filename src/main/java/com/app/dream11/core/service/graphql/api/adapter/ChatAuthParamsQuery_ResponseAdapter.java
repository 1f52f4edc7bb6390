/*
 * Turns the JSON response of ChatAuthParamsQuery into its models and writes them back. Data reads
 * "me" through Me, which reads "sendBirdToken" through SendBirdToken, which reads the string
 * fields "userId" and "token". Unlike the channel card query, every level is required: fromJson
 * reports a missing field and throws when a key is absent. toJson writes each key in the order
 * given in its RESPONSE_NAMES list.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.ChatAuthParamsQuery;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

public final class ChatAuthParamsQuery_ResponseAdapter {
  public static final ChatAuthParamsQuery_ResponseAdapter INSTANCE = new ChatAuthParamsQuery_ResponseAdapter();

  private ChatAuthParamsQuery_ResponseAdapter() {
  }

  /**
   * Root adapter; the response must contain the "me" object.
   */
  public static final class Data implements o.Adapter<ChatAuthParamsQuery.Data> {
    public static final Data INSTANCE = new Data();

    private static final List<java.lang.String> RESPONSE_NAMES = o.Names.of("me");

    private Data() {
    }

    public final List<java.lang.String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ChatAuthParamsQuery.Data fromJson(JsonReader reader,
        o.CustomScalarAdapters customScalarAdapters) throws IOException {
      ChatAuthParamsQuery.Me me = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            // No nullable wrapper is used here, so the required check below applies to a "me" key
            // that is absent.
            me = o.Adapters.obj(Me.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            continue;
        }
        break;
      }
      // When the loop ends without the key, missingField names "me", and the throw ends fromJson
      // if that call returns.
      if (me == null) {
        o.Errors.missingField(reader, "me");
        throw new KotlinNothingValueException();
      }
      return new ChatAuthParamsQuery.Data(me);
    }

    @Override
    public void toJson(o.JsonWriter writer, o.CustomScalarAdapters customScalarAdapters,
        ChatAuthParamsQuery.Data value) throws IOException {
      writer.name("me");
      o.Adapters.obj(Me.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getMe());
    }
  }

  public static final class Me implements o.Adapter<ChatAuthParamsQuery.Me> {
    public static final Me INSTANCE = new Me();

    /**
     * Single name, so case 0 is the only one that reads a value.
     */
    private static final List<java.lang.String> RESPONSE_NAMES = o.Names.of("sendBirdToken");

    private Me() {
    }

    public final List<java.lang.String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ChatAuthParamsQuery.Me fromJson(JsonReader reader,
        o.CustomScalarAdapters customScalarAdapters) throws IOException {
      ChatAuthParamsQuery.SendBirdToken sendBirdToken = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            // The token object is parsed by the SendBirdToken adapter below, which enforces its
            // own two required fields.
            sendBirdToken = o.Adapters.obj(SendBirdToken.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            continue;
        }
        break;
      }
      if (sendBirdToken == null) {
        o.Errors.missingField(reader, "sendBirdToken");
        throw new KotlinNothingValueException();
      }
      return new ChatAuthParamsQuery.Me(sendBirdToken);
    }

    @Override
    public void toJson(o.JsonWriter writer, o.CustomScalarAdapters customScalarAdapters,
        ChatAuthParamsQuery.Me value) throws IOException {
      writer.name("sendBirdToken");
      o.Adapters.obj(SendBirdToken.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getSendBirdToken());
    }
  }

  public static final class SendBirdToken implements o.Adapter<ChatAuthParamsQuery.SendBirdToken> {
    public static final SendBirdToken INSTANCE = new SendBirdToken();

    /**
     * Index 0 is "userId" and index 1 is "token", matching cases 0 and 1.
     */
    private static final List<java.lang.String> RESPONSE_NAMES = o.Names.of(new String[] {"userId", "token"});

    private SendBirdToken() {
    }

    public final List<java.lang.String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ChatAuthParamsQuery.SendBirdToken fromJson(JsonReader reader,
        o.CustomScalarAdapters customScalarAdapters) throws IOException {
      String userId = null;
      String token = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            userId = o.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 1:
            token = o.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;
        }
        break;
      }
      // The two fields are checked in order, so a response lacking both reports "userId" only.
      if (userId == null) {
        o.Errors.missingField(reader, "userId");
        throw new KotlinNothingValueException();
      }
      if (token == null) {
        o.Errors.missingField(reader, "token");
        throw new KotlinNothingValueException();
      }
      return new ChatAuthParamsQuery.SendBirdToken(userId, token);
    }

    @Override
    public void toJson(o.JsonWriter writer, o.CustomScalarAdapters customScalarAdapters,
        ChatAuthParamsQuery.SendBirdToken value) throws IOException {
      // Both strings are written in list order, with no null handling, since fromJson never builds
      // this model with a null field.
      writer.name("userId");
      o.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getUserId());
      writer.name("token");
      o.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getToken());
    }
  }
}
