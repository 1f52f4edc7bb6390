/*
 * Converts a recommended-profile GraphQL fragment between its JSON response form and its model
 * objects, with one nested adapter per object in that shape. The top-level GRecommendedProfile
 * adapter reads its edge list through Edge, and Edge hands off to ProfilePic, OfficialTick,
 * SkillScoreTotal and ChannelInfo, plus the shared type adapters for user type, connection status
 * and channel type. Every fromJson works the same way: its locals start as null, a loop fills them
 * according to the index that reader.valueOf reports against RESPONSE_NAMES, and the default
 * branch checks the required fields and then builds the object. Every toJson writes each field
 * name and its value in the same order as RESPONSE_NAMES. None of the adapters has instance
 * fields, and each one is reached through its static INSTANCE.
 */
package com.app.dream11.core.service.graphql.api.fragment;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.core.service.graphql.api.type.UserType;
import com.app.dream11.core.service.graphql.api.type.adapter.ChannelCustomType_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.MyConnectionStatus_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.UserType_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import org.jetbrains.annotations.NotNull;

import o.Adapters;
import o.CustomScalarAdapters;
import o.Errors;
import o.JsonWriter;
import o.Preconditions;
import o.ResponseAdapter;
import o.Utils;

/**
 * Holder for the nested adapters; the private constructor and the single INSTANCE leave nothing to
 * build or configure from outside.
 */
public final class GRecommendedProfileImpl_ResponseAdapter {
  private GRecommendedProfileImpl_ResponseAdapter() {
  }

  public static final GRecommendedProfileImpl_ResponseAdapter INSTANCE = new GRecommendedProfileImpl_ResponseAdapter();

  /**
   * Reads and writes the top-level fragment, which holds the type name, the required edges list,
   * an optional index list and an optional total count.
   */
  public static final class GRecommendedProfile implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile> {
    public static final GRecommendedProfileImpl_ResponseAdapter.GRecommendedProfile INSTANCE = new GRecommendedProfileImpl_ResponseAdapter.GRecommendedProfile();

    /**
     * The position of each name is the case label that handles it in fromJson, so "edges" at
     * position 1 is read by case 1; reordering this list without renumbering the cases would store
     * values in the wrong locals.
     */
    private static final List<String> RESPONSE_NAMES = Utils.listOf(new String[] {"__typename", "edges", "index", "totalCount"});

    private GRecommendedProfile() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    public com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile fromJson(
        @NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      // Rejects a null reader or scalar-adapter set up front, before any token is consumed.
      Preconditions.checkNotNull(reader, "reader");
      Preconditions.checkNotNull(customScalarAdapters, "customScalarAdapters");
      // Every local starts as null so the default branch can tell which fields never appeared in
      // the object.
      String __typename = null;
      List edges = null;
      List index = null;
      Integer totalCount = null;
      while(true) {
        // Each pass reads one field chosen by its index in RESPONSE_NAMES; any result outside 0 to
        // 3 falls to the default branch, which is the only way out of the loop.
        switch(reader.valueOf(RESPONSE_NAMES)) {
          case 0:
          __typename = Adapters.STRING.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          // Edges is not wrapped in nullable, so it is read as a required list whose entries each
          // go through the Edge adapter; the paired toJson writes it with toJsonList.
          edges = Adapters.list(Adapters.obj(GRecommendedProfileImpl_ResponseAdapter.Edge.INSTANCE, false, 1)).fromJsonList(reader, customScalarAdapters);
          break;
          case 2:
          // Index may be null as a whole, and each entry may also be null, so a JSON value such as
          // [1, null, 3] is kept as a three-element list.
          index = Adapters.nullable(Adapters.list(Adapters.NULLABLE_INT)).fromJson(reader, customScalarAdapters);
          break;
          case 3:
          totalCount = Adapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
          break;
          default:
          // Only __typename and edges are required here; Errors.missingField reports the absent
          // field, and the throw after it makes sure this branch can never reach the constructor.
          if (__typename == null) {
            Errors.missingField(reader, "__typename");
            throw new KotlinNothingValueException();
          }
          if (edges == null) {
            Errors.missingField(reader, "edges");
            throw new KotlinNothingValueException();
          }
          // Index and totalCount pass through as they were read, so either one may be null if its
          // key was absent.
          return new com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile(__typename, edges, index, totalCount);
        }
      }
    }

    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile value) throws IOException {
      Preconditions.checkNotNull(writer, "writer");
      Preconditions.checkNotNull(customScalarAdapters, "customScalarAdapters");
      Preconditions.checkNotNull(value, "value");
      // Writes every key, including the optional ones, and relies on the nullable adapters to emit
      // null values, so the output always carries all four names.
      writer.name("__typename");
      Adapters.STRING.toJson(writer, customScalarAdapters, value.get__typename());
      writer.name("edges");
      Adapters.list(Adapters.obj(GRecommendedProfileImpl_ResponseAdapter.Edge.INSTANCE, false, 1)).toJsonList(writer, customScalarAdapters, value.getEdges());
      writer.name("index");
      Adapters.nullable(Adapters.list(Adapters.NULLABLE_INT)).toJson(writer, customScalarAdapters, value.getIndex());
      writer.name("totalCount");
      Adapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.getTotalCount());
    }
  }

  /**
   * Reads and writes a single recommended profile entry: a required type name and integer id, plus
   * nine optional fields that include nested lists, objects and type values.
   */
  public static final class Edge implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.Edge> {
    public static final GRecommendedProfileImpl_ResponseAdapter.Edge INSTANCE = new GRecommendedProfileImpl_ResponseAdapter.Edge();

    /**
     * Eleven names, matched one to one with cases 0 to 10 in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = Utils.listOf(new String[] {"__typename", "id", "userGuid", "teamName", "profilePic", "officialTick", "userType", "connectionStatus", "reason", "skillScoreTotal", "channelInfo"});

    private Edge() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    public com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.Edge fromJson(
        @NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      Preconditions.checkNotNull(reader, "reader");
      Preconditions.checkNotNull(customScalarAdapters, "customScalarAdapters");
      String __typename = null;
      // Id is held as a boxed Number so that null can mean the key was not seen; it is unboxed
      // only after the required check.
      Number id = null;
      String userGuid = null;
      String teamName = null;
      List profilePic = null;
      List officialTick = null;
      UserType userType = null;
      MyConnectionStatus connectionStatus = null;
      String reason = null;
      com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.SkillScoreTotal skillScoreTotal = null;
      com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.ChannelInfo channelInfo = null;
      while(true) {
        switch(reader.valueOf(RESPONSE_NAMES)) {
          case 0:
          __typename = Adapters.STRING.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          // Adapters.INT is not the nullable variant, so id is read as a required integer.
          id = (Number)((Number)Adapters.INT.fromJson(reader, customScalarAdapters));
          break;
          case 2:
          userGuid = (String)Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
          break;
          case 3:
          teamName = (String)Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
          break;
          case 4:
          // ProfilePic and OfficialTick share one shape: the list itself may be null, and each
          // element may be null, with non-null elements decoded by their own adapter.
          profilePic = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(GRecommendedProfileImpl_ResponseAdapter.ProfilePic.INSTANCE, false, 1)))).fromJson(reader, customScalarAdapters);
          break;
          case 5:
          officialTick = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(GRecommendedProfileImpl_ResponseAdapter.OfficialTick.INSTANCE, false, 1)))).fromJson(reader, customScalarAdapters);
          break;
          case 6:
          // The type adapter is wrapped in nullable, so a missing or null userType stays null
          // instead of failing; connectionStatus at case 7 is handled the same way.
          userType = (UserType)Adapters.nullable((ResponseAdapter)UserType_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
          break;
          case 7:
          connectionStatus = (MyConnectionStatus)Adapters.nullable((ResponseAdapter)MyConnectionStatus_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
          break;
          case 8:
          reason = (String)Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
          break;
          case 9:
          // SkillScoreTotal and channelInfo are optional nested objects; when present, each is
          // decoded by the matching nested adapter below.
          skillScoreTotal = Adapters.nullable(Adapters.obj(GRecommendedProfileImpl_ResponseAdapter.SkillScoreTotal.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
          break;
          case 10:
          channelInfo = Adapters.nullable(Adapters.obj(GRecommendedProfileImpl_ResponseAdapter.ChannelInfo.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
          break;
          default:
          // Checks the required fields; for example, an object with only "__typename" and "id": 7
          // passes both checks and yields an Edge with id 7 and the other nine fields null.
          if (__typename == null) {
            Errors.missingField(reader, "__typename");
            throw new KotlinNothingValueException();
          }

          // This check must come before the constructor call, because id.intValue() on a null id
          // would throw a NullPointerException instead of reporting the missing field.
          if (id == null) {
            Errors.missingField(reader, "id");
            throw new KotlinNothingValueException();
          }


          return new com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.Edge(__typename, id.intValue(), userGuid, teamName, profilePic, officialTick, userType, connectionStatus, reason, skillScoreTotal, channelInfo);
        }
      }
    }

    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.Edge value) throws IOException {
      Preconditions.checkNotNull(writer, "writer");
      Preconditions.checkNotNull(customScalarAdapters, "customScalarAdapters");
      Preconditions.checkNotNull(value, "value");
      writer.name("__typename");
      Adapters.STRING.toJson(writer, customScalarAdapters, value.get__typename());
      writer.name("id");
      // The id is written with the same non-nullable INT adapter that reads it, so both directions
      // treat it as required.
      Adapters.INT.toJson(writer, customScalarAdapters, value.getId());
      writer.name("userGuid");
      Adapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.getUserGuid());
      writer.name("teamName");
      Adapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.getTeamName());
      writer.name("profilePic");
      // Uses the same nested adapter chain as the read side, so a list written here can be read
      // back with the same structure.
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(GRecommendedProfileImpl_ResponseAdapter.ProfilePic.INSTANCE, false, 1)))).toJson(writer, customScalarAdapters, value.getProfilePic());
      writer.name("officialTick");
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(GRecommendedProfileImpl_ResponseAdapter.OfficialTick.INSTANCE, false, 1)))).toJson(writer, customScalarAdapters, value.getOfficialTick());
      writer.name("userType");
      Adapters.nullable((ResponseAdapter)UserType_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getUserType());
      writer.name("connectionStatus");
      Adapters.nullable((ResponseAdapter)MyConnectionStatus_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getConnectionStatus());
      writer.name("reason");
      Adapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.getReason());
      writer.name("skillScoreTotal");
      Adapters.nullable(Adapters.obj(GRecommendedProfileImpl_ResponseAdapter.SkillScoreTotal.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getSkillScoreTotal());
      writer.name("channelInfo");
      Adapters.nullable(Adapters.obj(GRecommendedProfileImpl_ResponseAdapter.ChannelInfo.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getChannelInfo());
    }
  }

  /**
   * Reads and writes channel details, in which both the URL and the custom channel type are
   * required.
   */
  public static final class ChannelInfo implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.ChannelInfo> {
    public static final GRecommendedProfileImpl_ResponseAdapter.ChannelInfo INSTANCE = new GRecommendedProfileImpl_ResponseAdapter.ChannelInfo();

    private static final List<String> RESPONSE_NAMES = Utils.listOf(new String[] {"channelUrl", "customType"});

    private ChannelInfo() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    public com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.ChannelInfo fromJson(
        @NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      Preconditions.checkNotNull(reader, "reader");
      Preconditions.checkNotNull(customScalarAdapters, "customScalarAdapters");
      String channelUrl = null;
      ChannelCustomType customType = null;
      while(true) {
        switch(reader.valueOf(RESPONSE_NAMES)) {
          case 0:
          channelUrl = Adapters.STRING.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          // Unlike the type fields on Edge, this adapter is not wrapped in nullable, so a
          // customType value is required here.
          customType = (ChannelCustomType)ChannelCustomType_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
          break;
          default:
          if (channelUrl == null) {
            Errors.missingField(reader, "channelUrl");
            throw new KotlinNothingValueException();
          }
          // After the URL check, a null customType means the key never appeared, and decoding
          // stops with an error rather than building a partial object.
          if (customType == null) {
            Errors.missingField(reader, "customType");
            throw new KotlinNothingValueException();
          }
          return new com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.ChannelInfo(channelUrl, customType);
        }
      }
    }

    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.ChannelInfo value) throws IOException {
      Preconditions.checkNotNull(writer, "writer");
      Preconditions.checkNotNull(customScalarAdapters, "customScalarAdapters");
      Preconditions.checkNotNull(value, "value");
      writer.name("channelUrl");
      Adapters.STRING.toJson(writer, customScalarAdapters, value.getChannelUrl());
      writer.name("customType");
      // Writes the channel type straight through its own adapter, with no null handling on this
      // side.
      ChannelCustomType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getCustomType());
    }
  }

  /**
   * Reads and writes the skill-score wrapper, which holds a single optional integer.
   */
  public static final class SkillScoreTotal implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.SkillScoreTotal> {
    public static final GRecommendedProfileImpl_ResponseAdapter.SkillScoreTotal INSTANCE = new GRecommendedProfileImpl_ResponseAdapter.SkillScoreTotal();

    private static final List<String> RESPONSE_NAMES = Utils.listOf("totalScore");

    private SkillScoreTotal() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    public com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.SkillScoreTotal fromJson(
        @NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      Preconditions.checkNotNull(reader, "reader");
      Preconditions.checkNotNull(customScalarAdapters, "customScalarAdapters");
      Integer totalScore = null;
      while(true) {
        switch(reader.valueOf(RESPONSE_NAMES)) {
          case 0:
          // Uses the nullable int adapter, so a JSON null or an absent key both leave totalScore
          // as null.
          totalScore = Adapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
          break;
          default:
          // No field is required here, so even an object with no matched keys yields a
          // SkillScoreTotal whose totalScore is null.
          return new com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.SkillScoreTotal(totalScore);
        }
      }
    }

    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.SkillScoreTotal value) throws IOException {
      Preconditions.checkNotNull(writer, "writer");
      Preconditions.checkNotNull(customScalarAdapters, "customScalarAdapters");
      Preconditions.checkNotNull(value, "value");
      writer.name("totalScore");
      Adapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.getTotalScore());
    }
  }

  /**
   * Reads and writes a badge entry that has only a required src string and no type name.
   */
  public static final class OfficialTick implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.OfficialTick> {
    public static final GRecommendedProfileImpl_ResponseAdapter.OfficialTick INSTANCE = new GRecommendedProfileImpl_ResponseAdapter.OfficialTick();

    private static final List<String> RESPONSE_NAMES = Utils.listOf("src");

    private OfficialTick() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    public com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.OfficialTick fromJson(
        @NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      Preconditions.checkNotNull(reader, "reader");
      Preconditions.checkNotNull(customScalarAdapters, "customScalarAdapters");
      String src = null;
      while(true) {
        switch(reader.valueOf(RESPONSE_NAMES)) {
          case 0:
          // Adapters.STRING is the non-nullable variant, so src is read as a required string.
          src = Adapters.STRING.fromJson(reader, customScalarAdapters);
          break;
          default:
          // A missing src ends decoding with an error, so every OfficialTick that is built has a
          // non-null src.
          if (src == null) {
            Errors.missingField(reader, "src");
            throw new KotlinNothingValueException();
          }
          return new com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.OfficialTick(src);
        }
      }
    }

    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.OfficialTick value) throws IOException {
      Preconditions.checkNotNull(writer, "writer");
      Preconditions.checkNotNull(customScalarAdapters, "customScalarAdapters");
      Preconditions.checkNotNull(value, "value");
      writer.name("src");
      Adapters.STRING.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }

  /**
   * Reads and writes a profile picture entry, which, unlike OfficialTick, also carries a required
   * __typename next to src.
   */
  public static final class ProfilePic implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.ProfilePic> {
    public static final GRecommendedProfileImpl_ResponseAdapter.ProfilePic INSTANCE = new GRecommendedProfileImpl_ResponseAdapter.ProfilePic();

    /**
     * Two names, so only cases 0 and 1 store values; any other result from valueOf goes to the
     * checks and the return.
     */
    private static final List<String> RESPONSE_NAMES = Utils.listOf(new String[] {"__typename", "src"});

    private ProfilePic() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    public com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.ProfilePic fromJson(
        @NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      Preconditions.checkNotNull(reader, "reader");
      Preconditions.checkNotNull(customScalarAdapters, "customScalarAdapters");
      String __typename = null;
      String src = null;
      while(true) {
        switch(reader.valueOf(RESPONSE_NAMES)) {
          case 0:
          __typename = Adapters.STRING.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          src = Adapters.STRING.fromJson(reader, customScalarAdapters);
          break;
          default:
          // Both fields are required; for example, {"__typename":"Image"} without "src" passes the
          // first check and fails the second.
          if (__typename == null) {
            Errors.missingField(reader, "__typename");
            throw new KotlinNothingValueException();
          }
          if (src == null) {
            Errors.missingField(reader, "src");
            throw new KotlinNothingValueException();
          }
          return new com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.ProfilePic(__typename, src);
        }
      }
    }

    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile.ProfilePic value) throws IOException {
      Preconditions.checkNotNull(writer, "writer");
      Preconditions.checkNotNull(customScalarAdapters, "customScalarAdapters");
      Preconditions.checkNotNull(value, "value");
      // Writes both fields with the non-nullable string adapter, matching the required checks in
      // fromJson.
      writer.name("__typename");
      Adapters.STRING.toJson(writer, customScalarAdapters, value.get__typename());
      writer.name("src");
      Adapters.STRING.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }
}
