/*
 * Builds, once at class load, a fixed tree of GraphQL field selections for a mini-profile query
 * and exposes its root through the singleton. The static block first builds the leaf lists
 * (profile picture, tick, skill score, career stats, channel info). It then builds the user list,
 * which nests those leaf lists, and finally the root list holding one "user" field. Steps run in
 * that order because each parent list reads its children's already-assigned fields. Every caller
 * shares these lists; nothing is rebuilt per request.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.CareerStat;
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType;
import com.app.dream11.core.service.graphql.api.type.ChannelInfo;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.core.service.graphql.api.type.Opponent;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.SkillScoreTotal;
import com.app.dream11.core.service.graphql.api.type.StatType;
import com.app.dream11.core.service.graphql.api.type.UserType;

import java.util.List;

import o.ArgumentValue;
import o.Lists;
import o.VariableArgument;
import o.TypeModifiers;
import o.Field;
import o.Selection;
import o.GraphQLType;

public final class MiniProfileQuerySelections {
  /**
   * Sole instance, since the constructor is private; it carries no state of its own, only access
   * to the static lists.
   */
  public static final MiniProfileQuerySelections INSTANCE = new MiniProfileQuerySelections();

  /**
   * Each list holds the fields selected at one object level and is assigned exactly once in the
   * static block below.
   */
  private static final List<Selection> __profilePic;

  private static final List<Selection> __officialTick;

  private static final List<Selection> __skillScoreTotal;

  private static final List<Selection> __careerStats;

  private static final List<Selection> __channelInfo;

  private static final List<Selection> __user;

  private static final List<Selection> __root;

  private MiniProfileQuerySelections() {
  }

  /**
   * Hands back the same static list on every call, not a new copy, so all callers see one shared
   * selection tree.
   */
  public final List<Selection> get__root() {
    return __root;
  }

  static {
    // Wrapping in nonNull marks "src" as non-nullable, while the enclosing profilePic field stays
    // a nullable list.
    GraphQLType type = GraphQLString.Companion.getType();
    __profilePic = Lists.listOf(
        new Field.Builder("src",TypeModifiers.nonNull(type)).build()
    );
    GraphQLType type1 = GraphQLString.Companion.getType();
    __officialTick = Lists.listOf(
        new Field.Builder("src",TypeModifiers.nonNull(type1)).build()
    );
    // totalScore is not wrapped in nonNull, so the selection allows a null score.
    GraphQLType type2 = GraphQLInt.Companion.getType();
    __skillScoreTotal = Lists.listOf(
        new Field.Builder("totalScore",type2).build()
    );
    // All three career-stat fields are wrapped in nonNull; "opp" is typed as a string here, not an
    // object with sub-selections.
    GraphQLType type3 = GraphQLString.Companion.getType();
    GraphQLType type4 = StatType.Companion.getType();
    GraphQLType type5 = GraphQLString.Companion.getType();
    __careerStats = Lists.listOf(
        new Field.Builder("statName",TypeModifiers.nonNull(type3)).build(),
        new Field.Builder("statType",TypeModifiers.nonNull(type4)).build(),
        new Field.Builder("opp",TypeModifiers.nonNull(type5)).build()
    );
    GraphQLType type6 = GraphQLString.Companion.getType();
    GraphQLType type7 = ChannelCustomType.Companion.getType();
    __channelInfo = Lists.listOf(
        new Field.Builder("channelUrl",TypeModifiers.nonNull(type6)).build(),
        new Field.Builder("customType",TypeModifiers.nonNull(type7)).build()
    );
    // Of the user's scalar fields, only id and isMobileVerified are wrapped in nonNull; the rest
    // may be null.
    GraphQLType type8 = GraphQLInt.Companion.getType();
    GraphQLType type9 = GraphQLString.Companion.getType();
    GraphQLType type10 = UserType.Companion.getType();
    GraphQLType type11 = GraphQLString.Companion.getType();
    GraphQLType type12 = GraphQLString.Companion.getType();
    GraphQLType type13 = GraphQLString.Companion.getType();
    GraphQLType type14 = GraphQLString.Companion.getType();
    GraphQLType type15 = Artwork.Companion.getType();
    GraphQLType type16 = Artwork.Companion.getType();
    GraphQLType type17 = SkillScoreTotal.Companion.getType();
    GraphQLType type18 = GraphQLBoolean.Companion.getType();
    GraphQLType type19 = MyConnectionStatus.Companion.getType();
    GraphQLType type20 = CareerStat.Companion.getType();
    GraphQLType type21 = ChannelInfo.Companion.getType();
    // Object-typed fields attach the child lists built above through selections. profilePic,
    // officialTick and careerStats use list without nonNull, so both the list and its elements may
    // be null.
    __user = Lists.listOf(
        new Field.Builder("id",TypeModifiers.nonNull(type8)).build(),
        new Field.Builder("userGuid",type9).build(),
        new Field.Builder("userType",type10).build(),
        new Field.Builder("userFullName",type11).build(),
        new Field.Builder("userLocation",type12).build(),
        new Field.Builder("teamName",type13).build(),
        new Field.Builder("name",type14).build(),
        new Field.Builder("profilePic",TypeModifiers.list(type15)).selections(__profilePic).build(),
        new Field.Builder("officialTick",TypeModifiers.list(type16)).selections(__officialTick).build(),
        new Field.Builder("skillScoreTotal",type17).selections(__skillScoreTotal).build(),
        new Field.Builder("isMobileVerified",TypeModifiers.nonNull(type18)).build(),
        new Field.Builder("relationStatus",type19).build(),
        new Field.Builder("careerStats",TypeModifiers.list(type20)).selections(__careerStats).build(),
        new Field.Builder("channelInfo",type21).selections(__channelInfo).build()
    );
    // The root field "user" is non-null and typed as Opponent. Its single argument is a
    // VariableArgument from Query's __user_id entry with ArgumentValue "id", and it nests the user
    // selections built above.
    GraphQLType type22 = Opponent.Companion.getType();
    __root = Lists.listOf(
        new Field.Builder("user",TypeModifiers.nonNull(type22)).arguments(Lists.listOf(new VariableArgument(Query.Companion.get__user_id()).values(new ArgumentValue("id")).build())).selections(__user).build()
    );
  }
}
