/*
 * Builds, once when the class loads, the selection tree of a GraphQL query that fetches one user,
 * chosen by the variable userId, with profile details, follower counts, career stats, recent
 * performance, matches in common and channel info. Each static list holds the fields picked on one
 * object type, and a parent field points at its child list through selections(...). Two nodes
 * splice in lists taken from the fragment selection classes for recent performance and recent
 * common matches. The lists are declared leaf-first, so each parent's initializer finds its
 * children already built, and get__root returns the top list.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.fragment.selections.GRecentCommonMatchSelections;
import com.app.dream11.core.service.graphql.api.fragment.selections.GRecentPerformanceSelections;
import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.CareerStat;
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType;
import com.app.dream11.core.service.graphql.api.type.ChannelInfo;
import com.app.dream11.core.service.graphql.api.type.CommonMatchesStats;
import com.app.dream11.core.service.graphql.api.type.Count;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.core.service.graphql.api.type.Opponent;
import com.app.dream11.core.service.graphql.api.type.PaginatedCommonMatches;
import com.app.dream11.core.service.graphql.api.type.PaginatedRecentMatches;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.RecentCommonMatch;
import com.app.dream11.core.service.graphql.api.type.RecentCommonMatches;
import com.app.dream11.core.service.graphql.api.type.RecentPerformance;
import com.app.dream11.core.service.graphql.api.type.SkillScore;
import com.app.dream11.core.service.graphql.api.type.StatType;
import com.app.dream11.core.service.graphql.api.type.UserTeamPrivacy;
import com.app.dream11.core.service.graphql.api.type.UserType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import o.Argument;
import o.InlineFragment;
import o.ResponseField;
import o.Selection;
import o.Types;
import o.Variable;

/**
 * Only the private constructor exists, so INSTANCE is the single object, and its only use is
 * reaching get__root.
 */
public final class ProfileQuerySelections {
  /**
   * INSTANCE is created before the lists below are initialized, which is harmless because the
   * constructor reads none of them and get__root reads __root only when called, after class
   * initialization has finished.
   */
  public static final ProfileQuerySelections INSTANCE = new ProfileQuerySelections();

  /**
   * The cover picture, profile picture and official tick lists are separate but identical, each
   * asking only for a non-null src string, so a change to one of them does not carry over to the
   * others.
   */
  private static final List<Selection> __coverPic = Collections.singletonList(
      new ResponseField.Builder("src", Types.nonNull(GraphQLString.Companion.getType())).build()
  );

  private static final List<Selection> __profilePic = Collections.singletonList(
      new ResponseField.Builder("src", Types.nonNull(GraphQLString.Companion.getType())).build()
  );

  private static final List<Selection> __officialTick = Collections.singletonList(
      new ResponseField.Builder("src", Types.nonNull(GraphQLString.Companion.getType())).build()
  );

  /**
   * Both privacy fields are nullable, so a response may leave out either the flag or the message.
   */
  private static final List<Selection> __userTeamPrivacy = Arrays.asList(
      new ResponseField.Builder("isPrivacyEnabled", GraphQLBoolean.Companion.getType()).build(),
      new ResponseField.Builder("message", GraphQLString.Companion.getType()).build()
  );

  /**
   * totalScore is nullable while matchesRemaining is declared non-null, so only matchesRemaining
   * must be present in every returned skill score.
   */
  private static final List<Selection> __skillScore = Arrays.asList(
      new ResponseField.Builder("totalScore", GraphQLInt.Companion.getType()).build(),
      new ResponseField.Builder("matchesRemaining", Types.nonNull(GraphQLInt.Companion.getType())).build()
  );

  /**
   * count is typed as a GraphQL Float rather than an Int, so consumers receive it as a
   * floating-point number.
   */
  private static final List<Selection> __countOfFollowers = Collections.singletonList(
      new ResponseField.Builder("count", Types.nonNull(GraphQLFloat.Companion.getType())).build()
  );

  private static final List<Selection> __countOfFollowing = Collections.singletonList(
      new ResponseField.Builder("count", Types.nonNull(GraphQLFloat.Companion.getType())).build()
  );

  /**
   * These six fields repeat __commonStats exactly; the two lists are kept apart, so adding a stat
   * field to one does not change the other.
   */
  private static final List<Selection> __careerStats = Arrays.asList(
      new ResponseField.Builder("you", Types.nonNull(GraphQLString.Companion.getType())).build(),
      new ResponseField.Builder("opp", Types.nonNull(GraphQLString.Companion.getType())).build(),
      new ResponseField.Builder("statName", Types.nonNull(GraphQLString.Companion.getType())).build(),
      new ResponseField.Builder("statType", Types.nonNull(StatType.Companion.getType())).build(),
      new ResponseField.Builder("youDisplayName", GraphQLString.Companion.getType()).build(),
      new ResponseField.Builder("oppDisplayName", GraphQLString.Companion.getType()).build()
  );

  /**
   * __typename comes first so the response can be matched to the inline fragment, whose selections
   * apply only when the returned type is PaginatedRecentMatches; those selections come from the
   * GRecentPerformanceSelections root list.
   */
  private static final List<Selection> __recentMatches = Arrays.asList(
      new ResponseField.Builder("__typename", Types.nonNull(GraphQLString.Companion.getType())).build(),
      new InlineFragment.Builder(
          "PaginatedRecentMatches",
          Collections.singletonList("PaginatedRecentMatches")
      )
          .selections(GRecentPerformanceSelections.INSTANCE.get__root())
          .build()
  );

  /**
   * The after and limit variables bound here are the same ones that feed commonMatches below, so
   * one pair of values paginates both lists at the same time.
   */
  private static final List<Selection> __recentPerformance = Collections.singletonList(
      new ResponseField.Builder("recentMatches", PaginatedRecentMatches.Companion.getType())
          .arguments(Arrays.asList(
              new Argument.Builder(RecentPerformance.Companion.get__recentMatches_after())
                  .values(new Variable("after"))
                  .build(),
              new Argument.Builder(RecentPerformance.Companion.get__recentMatches_limit())
                  .values(new Variable("limit"))
                  .build()
          ))
          .selections(__recentMatches)
          .build()
  );

  /**
   * Selected on the CareerStat type, as the commonStats field in __commonMatchesStats declares,
   * with the same shape as __careerStats.
   */
  private static final List<Selection> __commonStats = Arrays.asList(
      new ResponseField.Builder("you", Types.nonNull(GraphQLString.Companion.getType())).build(),
      new ResponseField.Builder("opp", Types.nonNull(GraphQLString.Companion.getType())).build(),
      new ResponseField.Builder("statName", Types.nonNull(GraphQLString.Companion.getType())).build(),
      new ResponseField.Builder("statType", Types.nonNull(StatType.Companion.getType())).build(),
      new ResponseField.Builder("youDisplayName", GraphQLString.Companion.getType()).build(),
      new ResponseField.Builder("oppDisplayName", GraphQLString.Companion.getType()).build()
  );

  /**
   * commonStats is a non-null list of non-null items, so neither the list nor any entry in it may
   * be null, while commonMatchesCount must be present as an Int.
   */
  private static final List<Selection> __commonMatchesStats = Arrays.asList(
      new ResponseField.Builder("commonMatchesCount", Types.nonNull(GraphQLInt.Companion.getType())).build(),
      new ResponseField.Builder("commonStats", Types.nonNull(Types.list(Types.nonNull(CareerStat.Companion.getType())))).selections(__commonStats).build()
  );

  /**
   * As in __recentMatches, __typename selects the inline fragment, and each edge is read through
   * the GRecentCommonMatchSelections root list when its type is RecentCommonMatch.
   */
  private static final List<Selection> __edges = Arrays.asList(
      new ResponseField.Builder("__typename", Types.nonNull(GraphQLString.Companion.getType())).build(),
      new InlineFragment.Builder(
          "RecentCommonMatch",
          Collections.singletonList("RecentCommonMatch")
      )
          .selections(GRecentCommonMatchSelections.INSTANCE.get__root())
          .build()
  );

  /**
   * edges is a nullable list of non-null items: the whole list may be missing, but no single entry
   * may be null.
   */
  private static final List<Selection> __commonMatches = Collections.singletonList(
      new ResponseField.Builder("edges", Types.list(Types.nonNull(RecentCommonMatch.Companion.getType())))
          .selections(__edges)
          .build()
  );

  /**
   * The argument names come from the RecentCommonMatches companion, while their values are the
   * shared after and limit variables; commonMatchesStats takes no arguments.
   */
  private static final List<Selection> __recentCommonMatches = Arrays.asList(
      new ResponseField.Builder("commonMatchesStats", CommonMatchesStats.Companion.getType()).selections(__commonMatchesStats).build(),
      new ResponseField.Builder("commonMatches", PaginatedCommonMatches.Companion.getType())
          .arguments(Arrays.asList(
              new Argument.Builder(RecentCommonMatches.Companion.get__commonMatches_after())
                  .values(new Variable("after"))
                  .build(),
              new Argument.Builder(RecentCommonMatches.Companion.get__commonMatches_limit())
                  .values(new Variable("limit"))
                  .build()
          ))
          .selections(__commonMatches)
          .build()
  );

  /**
   * Both channel fields are non-null whenever channelInfo itself is returned, and customType is an
   * enum-like ChannelCustomType value rather than a string.
   */
  private static final List<Selection> __channelInfo = Arrays.asList(
      new ResponseField.Builder("channelUrl", Types.nonNull(GraphQLString.Companion.getType())).build(),
      new ResponseField.Builder("customType", Types.nonNull(ChannelCustomType.Companion.getType())).build()
  );

  /**
   * id and isMobileVerified are the only non-null scalars here; the argument keys for careerStats,
   * recentPerformance and recentCommonMatches come from the Opponent companion, which matches the
   * Opponent type of the user field, and the single variable sites is bound to both
   * recentPerformance and recentCommonMatches.
   */
  private static final List<Selection> __user = Arrays.asList(
      new ResponseField.Builder("id", Types.nonNull(GraphQLInt.Companion.getType())).build(),
      new ResponseField.Builder("teamName", GraphQLString.Companion.getType()).build(),
      new ResponseField.Builder("name", GraphQLString.Companion.getType()).build(),
      new ResponseField.Builder("coverPicColorCode", GraphQLString.Companion.getType()).build(),
      new ResponseField.Builder("userType", UserType.Companion.getType()).build(),
      new ResponseField.Builder("coverPic", Types.list(Artwork.Companion.getType())).selections(__coverPic).build(),
      new ResponseField.Builder("profilePic", Types.list(Artwork.Companion.getType())).selections(__profilePic).build(),
      new ResponseField.Builder("officialTick", Types.list(Artwork.Companion.getType())).selections(__officialTick).build(),
      new ResponseField.Builder("userTeamPrivacy", UserTeamPrivacy.Companion.getType()).selections(__userTeamPrivacy).build(),
      new ResponseField.Builder("referralCode", GraphQLString.Companion.getType()).build(),
      new ResponseField.Builder("isMobileVerified", Types.nonNull(GraphQLBoolean.Companion.getType())).build(),
      new ResponseField.Builder("mobileNumber", GraphQLString.Companion.getType()).build(),
      new ResponseField.Builder("skillScore", SkillScore.Companion.getType()).selections(__skillScore).build(),
      new ResponseField.Builder("userGuid", GraphQLString.Companion.getType()).build(),
      new ResponseField.Builder("userLocation", GraphQLString.Companion.getType()).build(),
      new ResponseField.Builder("relationStatus", MyConnectionStatus.Companion.getType()).build(),
      new ResponseField.Builder("countOfFollowers", Count.Companion.getType()).selections(__countOfFollowers).build(),
      new ResponseField.Builder("countOfFollowing", Count.Companion.getType()).selections(__countOfFollowing).build(),
      new ResponseField.Builder("careerStats", Types.list(CareerStat.Companion.getType()))
          .arguments(Arrays.asList(
              new Argument.Builder(Opponent.Companion.get__careerStats_showSkillScore())
                  .values(new Variable("showSkillScore"))
                  .build()
          ))
          .selections(__careerStats)
          .build(),
      new ResponseField.Builder("recentPerformance", RecentPerformance.Companion.getType())
          .arguments(Arrays.asList(
              new Argument.Builder(Opponent.Companion.get__recentPerformance_sites())
                  .values(new Variable("sites"))
                  .build()
          ))
          .selections(__recentPerformance)
          .build(),
      new ResponseField.Builder("recentCommonMatches", RecentCommonMatches.Companion.getType())
          .arguments(Arrays.asList(
              new Argument.Builder(Opponent.Companion.get__recentCommonMatches_sites())
                  .values(new Variable("sites"))
                  .build()
          ))
          .selections(__recentCommonMatches)
          .build(),
      new ResponseField.Builder("channelInfo", ChannelInfo.Companion.getType()).selections(__channelInfo).build()
  );

  /**
   * The root selects user as non-null Opponent with the id argument taken from the Query companion
   * and bound to userId, so the query needs that variable, plus showSkillScore, sites, after and
   * limit for the nested fields.
   */
  private static final List<Selection> __root = Collections.singletonList(
      new ResponseField.Builder("user", Types.nonNull(Opponent.Companion.getType()))
          .arguments(Collections.singletonList(
              new Argument.Builder(Query.Companion.get__user_id())
                  .values(new Variable("userId"))
                  .build()
          ))
          .selections(__user)
          .build()
  );

  /**
   * Kept private so no second instance can be created outside the class.
   */
  private ProfileQuerySelections() {
  }

  /**
   * Returns the same shared list on every call rather than a copy; it is a singleton list, so
   * trying to add or remove entries throws UnsupportedOperationException.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
