/*
 * Reads and writes the JSON response of the opponent-information query as nested data objects,
 * with one singleton adapter per level: Data, User, SkillScoreTotal and HeadToHeadScore. Each
 * fromJson loop asks the reader for the index of the next field within its RESPONSE_NAMES list,
 * stores that field, and builds the object once the index no longer matches a known position.
 * Data.fromJson hands the user object to User, and User hands its two nested objects to
 * SkillScoreTotal and HeadToHeadScore. Each toJson writes the same field names in list order from
 * the object's getters.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.GetOpponentInformationForChatWindowQuery;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.core.service.graphql.api.type.adapter.MyConnectionStatus_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.Errors;
import o.Intrinsics;
import o.JsonWriter;
import o.ResponseAdapter;
import o.ResponseNamesKt;

/**
 * Only a holder for the nested adapters; its private constructor and INSTANCE leave a single
 * shared instance.
 */
public final class GetOpponentInformationForChatWindowQuery_ResponseAdapter {
  public static final GetOpponentInformationForChatWindowQuery_ResponseAdapter INSTANCE = new GetOpponentInformationForChatWindowQuery_ResponseAdapter();

  private GetOpponentInformationForChatWindowQuery_ResponseAdapter() {
  }

  public static final class Data implements ResponseAdapter<GetOpponentInformationForChatWindowQuery.Data> {
    public static final Data INSTANCE = new Data();

    /**
     * The position of each name is the index the read loop compares against, so "user" is index 0.
     */
    private static final List<String> RESPONSE_NAMES = ResponseNamesKt.listOf("user");

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    private Data() {
    }

    @Override
    public GetOpponentInformationForChatWindowQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      GetOpponentInformationForChatWindowQuery.User user = null;
      // Reads while the reader reports index 0 and stops on any other result. If "user" appears
      // twice, the later value overwrites the earlier one.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        user = Adapters.wrap(User.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
      }
      // The user object is required: a response without it ends in an exception here rather than a
      // Data with a null user.
      if (user == null) {
        Errors.missingField(reader, "user");
        throw new KotlinNothingValueException();
      }
      return new GetOpponentInformationForChatWindowQuery.Data(user);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
        GetOpponentInformationForChatWindowQuery.Data data) throws IOException {
      Intrinsics.checkNotNullParameter(jsonWriter, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      Intrinsics.checkNotNullParameter(data, "");
      // toJson always writes the "user" key, mirroring the read side, where the field must be
      // present.
      jsonWriter.name("user");
      Adapters.wrap(User.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, data.getUser());
    }
  }

  public static final class User implements ResponseAdapter<GetOpponentInformationForChatWindowQuery.User> {
    public static final User INSTANCE = new User();

    /**
     * Order matters: indices 0 to 3 select the branches in fromJson below, so reordering this list
     * without changing the branches would store values in the wrong fields.
     */
    private static final List<String> RESPONSE_NAMES = ResponseNamesKt.listOf("userGuid", "relationStatus", "skillScoreTotal", "headToHeadScore");

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    private User() {
    }

    @Override
    public GetOpponentInformationForChatWindowQuery.User fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      String userGuid = null;
      MyConnectionStatus myConnectionStatus = null;
      GetOpponentInformationForChatWindowQuery.SkillScoreTotal skillScoreTotal = null;
      GetOpponentInformationForChatWindowQuery.HeadToHeadScore headToHeadScore = null;
      // Unlike Data, this loop has no end condition of its own; it exits only through the return
      // in the final branch.
      while (true) {
        int fieldIndex = reader.valueOf(RESPONSE_NAMES);
        if (fieldIndex == 0) {
          userGuid = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
        } else if (fieldIndex == 1) {
          myConnectionStatus = Adapters.nonNull(MyConnectionStatus_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        } else if (fieldIndex == 2) {
          skillScoreTotal = Adapters.nonNull(Adapters.wrap(SkillScoreTotal.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
        } else {
          // Any index outside 0 to 3 ends the object. No field is checked for presence, so for
          // input with only userGuid and headToHeadScore the constructor receives null for
          // relationStatus and skillScoreTotal.
          if (fieldIndex != 3) {
            return new GetOpponentInformationForChatWindowQuery.User(userGuid, myConnectionStatus, skillScoreTotal, headToHeadScore);
          }
          headToHeadScore = Adapters.nonNull(Adapters.wrap(HeadToHeadScore.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
        }
      }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
        GetOpponentInformationForChatWindowQuery.User user) throws IOException {
      Intrinsics.checkNotNullParameter(jsonWriter, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      Intrinsics.checkNotNullParameter(user, "");
      // All four keys are written in the same fixed order as RESPONSE_NAMES, whatever their values
      // hold.
      jsonWriter.name("userGuid");
      Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, user.getUserGuid());
      jsonWriter.name("relationStatus");
      Adapters.nonNull(MyConnectionStatus_ResponseAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, user.getRelationStatus());
      jsonWriter.name("skillScoreTotal");
      Adapters.nonNull(Adapters.wrap(SkillScoreTotal.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, user.getSkillScoreTotal());
      jsonWriter.name("headToHeadScore");
      Adapters.nonNull(Adapters.wrap(HeadToHeadScore.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, user.getHeadToHeadScore());
    }
  }

  public static final class SkillScoreTotal implements ResponseAdapter<GetOpponentInformationForChatWindowQuery.SkillScoreTotal> {
    public static final SkillScoreTotal INSTANCE = new SkillScoreTotal();

    private static final List<String> RESPONSE_NAMES = ResponseNamesKt.listOf("totalScore");

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    private SkillScoreTotal() {
    }

    @Override
    public GetOpponentInformationForChatWindowQuery.SkillScoreTotal fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      Integer totalScore = null;
      // totalScore is optional: if the key never appears, the object is built with a null total.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        totalScore = Adapters.intAdapter.fromJson(reader, customScalarAdapters);
      }
      return new GetOpponentInformationForChatWindowQuery.SkillScoreTotal(totalScore);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
        GetOpponentInformationForChatWindowQuery.SkillScoreTotal skillScoreTotal) throws IOException {
      Intrinsics.checkNotNullParameter(jsonWriter, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      Intrinsics.checkNotNullParameter(skillScoreTotal, "");
      jsonWriter.name("totalScore");
      Adapters.intAdapter.toJson(jsonWriter, customScalarAdapters, skillScoreTotal.getTotalScore());
    }
  }

  public static final class HeadToHeadScore implements ResponseAdapter<GetOpponentInformationForChatWindowQuery.HeadToHeadScore> {
    public static final HeadToHeadScore INSTANCE = new HeadToHeadScore();

    private static final List<String> RESPONSE_NAMES = ResponseNamesKt.listOf("self", "opponent");

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    private HeadToHeadScore() {
    }

    @Override
    public GetOpponentInformationForChatWindowQuery.HeadToHeadScore fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      Integer self = null;
      Integer opponent = null;
      // Index 0 stores self, index 1 stores opponent, and any other index breaks out to the checks
      // below.
      while (true) {
        int fieldIndex = reader.valueOf(RESPONSE_NAMES);
        if (fieldIndex == 0) {
          self = Adapters.integerAdapter.fromJson(reader, customScalarAdapters);
        } else if (fieldIndex != 1) {
          break;
        } else {
          opponent = Adapters.integerAdapter.fromJson(reader, customScalarAdapters);
        }
      }
      // Both scores are required and are unboxed to int. For input {"self": 3}, self passes, but
      // the opponent check fails. When both are missing, the error names "self", because it is
      // checked first.
      if (self == null) {
        Errors.missingField(reader, "self");
        throw new KotlinNothingValueException();
      }
      int selfValue = self.intValue();
      if (opponent == null) {
        Errors.missingField(reader, "opponent");
        throw new KotlinNothingValueException();
      }
      return new GetOpponentInformationForChatWindowQuery.HeadToHeadScore(selfValue, opponent.intValue());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
        GetOpponentInformationForChatWindowQuery.HeadToHeadScore headToHeadScore) throws IOException {
      Intrinsics.checkNotNullParameter(jsonWriter, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      Intrinsics.checkNotNullParameter(headToHeadScore, "");
      // The two scores are written under "self" and then "opponent", the names the read side
      // expects.
      jsonWriter.name("self");
      Adapters.integerAdapter.toJson(jsonWriter, customScalarAdapters, headToHeadScore.getSelf());
      jsonWriter.name("opponent");
      Adapters.integerAdapter.toJson(jsonWriter, customScalarAdapters, headToHeadScore.getOpponent());
    }
  }
}
