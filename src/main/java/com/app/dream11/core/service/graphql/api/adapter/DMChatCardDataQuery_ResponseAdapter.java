/*
 * Converts the DM chat card query's response between JSON and model objects through three nested
 * adapters. Data reads the required user object, User reads a team name and an optional
 * head-to-head score, and HeadToHeadScore reads the two integer scores. Each fromJson walks the
 * object's fields until selectName no longer matches, then builds the model, so a field that never
 * appears stays null. Each toJson writes the same fields in the same nesting.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.DMChatCardDataQuery;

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

public final class DMChatCardDataQuery_ResponseAdapter {
  
  public static final DMChatCardDataQuery_ResponseAdapter INSTANCE = new DMChatCardDataQuery_ResponseAdapter();
  
  private DMChatCardDataQuery_ResponseAdapter() {
  }
  
  public static final class Data implements ResponseAdapter<DMChatCardDataQuery.Data> {
    public static final Data INSTANCE = new Data();
    
    /**
     * The order of names sets the index that selectName returns, so case 0 in fromJson means
     * "user"; reordering this list would misroute the cases.
     */
    private static final @NotNull List<String> RESPONSE_NAMES = ResponseNames.listOf("user");
    
    private Data() {
    }
    
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }
    
    @Override
    public DMChatCardDataQuery.Data fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      DMChatCardDataQuery.User user = null;
      while (true) {
        // Each pass reads one matching field. The default branch is the loop's only way out and
        // runs once no further name from RESPONSE_NAMES is found.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            user = Adapters.obj(User.INSTANCE, false).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // A missing user is an error rather than a null result. missingField reports it, and
            // the throw that follows ends the branch, so the constructor below only ever receives
            // a non-null user.
            if (user == null) {
              MissingFields.missingField(reader, "user");
              throw new KotlinNothingValueException();
            }
            return new DMChatCardDataQuery.Data(user);
          }
        }
      }
    }
    
    @Override
    public void toJson(@NotNull JsonWriter writer,
        @NotNull CustomScalarAdapters customScalarAdapters, DMChatCardDataQuery.Data value) throws
        IOException {
      writer.name("user");
      Adapters.obj(User.INSTANCE, false).toJson(writer, customScalarAdapters, value.getUser());
    }
  }
  
  public static final class User implements ResponseAdapter<DMChatCardDataQuery.User> {
    public static final User INSTANCE = new User();
    
    private static final @NotNull List<String> RESPONSE_NAMES = ResponseNames.listOf("teamName",
        "headToHeadScore");
    
    private User() {
    }
    
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }
    
    @Override
    public DMChatCardDataQuery.User fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String teamName = null;
      DMChatCardDataQuery.HeadToHeadScore headToHeadScore = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            // Both User fields are nullable, so an absent or null teamName or headToHeadScore
            // still yields a User with null in that slot.
            teamName = Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            headToHeadScore = Adapters.nullable(Adapters.obj(HeadToHeadScore.INSTANCE,
                false)).fromJson(reader, customScalarAdapters);
            break;
          }
          // No missing-field check is made here, unlike Data and HeadToHeadScore, because neither
          // field is required.
          default: return new DMChatCardDataQuery.User(teamName, headToHeadScore);
        }
      }
    }
    
    @Override
    public void toJson(@NotNull JsonWriter writer,
        @NotNull CustomScalarAdapters customScalarAdapters, DMChatCardDataQuery.User value) throws
        IOException {
      writer.name("teamName");
      Adapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.getTeamName());
      writer.name("headToHeadScore");
      Adapters.nullable(Adapters.obj(HeadToHeadScore.INSTANCE, false)).toJson(writer,
          customScalarAdapters, value.getHeadToHeadScore());
    }
  }
  
  public static final class HeadToHeadScore implements ResponseAdapter<DMChatCardDataQuery.HeadToHeadScore> {
    public static final HeadToHeadScore INSTANCE = new HeadToHeadScore();
    
    private static final @NotNull List<String> RESPONSE_NAMES = ResponseNames.listOf("opponent",
        "self");
    
    private HeadToHeadScore() {
    }
    
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }
    
    @Override
    public DMChatCardDataQuery.HeadToHeadScore fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      Integer opponent = null;
      Integer self = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            opponent = Adapters.INT.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            self = Adapters.INT.fromJson(reader, customScalarAdapters);
            break;
          }
          // Both scores are required. Example: a score object holding only "opponent": 3 reaches
          // here with self still null, so the "self" field is reported missing and no
          // HeadToHeadScore is built.
          default: {
            if (opponent == null) {
              MissingFields.missingField(reader, "opponent");
              throw new KotlinNothingValueException();
            }
            // Unboxing to int is done only after the null check, so it cannot fail on a missing
            // value.
            int _opponent = opponent;
            if (self == null) {
              MissingFields.missingField(reader, "self");
              throw new KotlinNothingValueException();
            }
            int _self = self;
            return new DMChatCardDataQuery.HeadToHeadScore(_opponent, _self);
          }
        }
      }
    }
    
    /**
     * Writes opponent then self as plain integers, mirroring the two required fields that fromJson
     * reads.
     */
    @Override
    public void toJson(@NotNull JsonWriter writer,
        @NotNull CustomScalarAdapters customScalarAdapters,
        DMChatCardDataQuery.HeadToHeadScore value) throws IOException {
      writer.name("opponent");
      Adapters.INT.toJson(writer, customScalarAdapters, value.getOpponent());
      writer.name("self");
      Adapters.INT.toJson(writer, customScalarAdapters, value.getSelf());
    }
  }
}
