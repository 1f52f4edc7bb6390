/*
 * Describes, as a tree of Selection lists, which fields a GraphQL query asks for on one contest so
 * that a chat card can be built from the response. Leaf lists such as __refundTag and __match are
 * declared first and then nested into __contest. __root attaches __contest under the contest
 * field, together with four arguments bound to the variables contestId, matchId, site and tourId.
 * Callers reach the tree only through INSTANCE.get__root(). The team fields come from
 * ContestTeamsSelections rather than being listed here.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.fragment.selections.ContestTeamsSelections;
import com.app.dream11.core.service.graphql.api.type.Contest;
import com.app.dream11.core.service.graphql.api.type.ContestCategory;
import com.app.dream11.core.service.graphql.api.type.Currency;
import com.app.dream11.core.service.graphql.api.type.Date;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLID;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.MatchReqNodesForContest;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.RefundTag;
import com.app.dream11.core.service.graphql.api.type.SameTeamRefund;
import com.app.dream11.core.service.graphql.api.type.TourReqNodesForContest;
import com.app.dream11.core.service.graphql.api.type.UserTeam;

import java.util.List;

import o.Argument;
import o.GraphQLType;
import o.InlineFragment;
import o.Lists;
import o.ResponseField;
import o.Selection;
import o.TypeWrappers;
import o.Variable;

public final class DynamicContestChatCardQuerySelections {
  /**
   * Single shared instance; the selection lists are static, so every caller works with the same
   * list objects.
   */
  public static final DynamicContestChatCardQuerySelections INSTANCE = new DynamicContestChatCardQuerySelections();

  /**
   * Neither string is declared with nonNull, and refundTag itself is nullable, so a response may
   * carry none of these values.
   */
  private static final List<Selection> __refundTag = Lists.listOf(
    new ResponseField.Builder("label", (GraphQLType)GraphQLString.Companion.getType()).build(),
    new ResponseField.Builder("message", (GraphQLType)GraphQLString.Companion.getType()).build()
  );

  /**
   * Only refundTag is selected under sameTeamRefund, and sameTeamRefund is not wrapped in nonNull
   * where __contest uses it.
   */
  private static final List<Selection> __sameTeamRefund = Lists.listOf(
    new ResponseField.Builder("refundTag", (GraphQLType)RefundTag.Companion.getType()).selections(__refundTag).build()
  );

  /**
   * __typename is requested beside the inline fragment so a response object can be matched against
   * the UserTeam type condition. The fragment body is taken from ContestTeamsSelections, so team
   * fields are added or removed there, not here.
   */
  private static final List<Selection> __myTeams = Lists.listOf(
    new ResponseField.Builder("__typename", (GraphQLType)TypeWrappers.nonNull((GraphQLType)GraphQLString.Companion.getType())).build(),
    new InlineFragment.Builder(
      "UserTeam",
      Lists.listOf("UserTeam")
    ).selections(ContestTeamsSelections.INSTANCE.get__root()).build()
  );

  /**
   * entryFee and effectiveEntryFee each get their own single amount selection. Under __contest,
   * entryFee is wrapped in nonNull and effectiveEntryFee is not, so only the latter can be absent.
   */
  private static final List<Selection> __entryFee = Lists.listOf(
    new ResponseField.Builder("amount", (GraphQLType)TypeWrappers.nonNull((GraphQLType)GraphQLFloat.Companion.getType())).build()
  );

  /**
   * Only the tour name is read, and it is declared non-null.
   */
  private static final List<Selection> __tour = Lists.listOf(
    new ResponseField.Builder("name", (GraphQLType)TypeWrappers.nonNull((GraphQLType)GraphQLString.Companion.getType())).build()
  );

  private static final List<Selection> __effectiveEntryFee = Lists.listOf(
    new ResponseField.Builder("amount", (GraphQLType)TypeWrappers.nonNull((GraphQLType)GraphQLFloat.Companion.getType())).build()
  );

  /**
   * The match id uses GraphQLInt, while the contest id below uses GraphQLID; code that reads both
   * should not assume one shared id type.
   */
  private static final List<Selection> __match = Lists.listOf(
    new ResponseField.Builder("id", (GraphQLType)TypeWrappers.nonNull((GraphQLType)GraphQLInt.Companion.getType())).build(),
    new ResponseField.Builder("startTime", (GraphQLType)TypeWrappers.nonNull((GraphQLType)Date.Companion.getType())).build(),
    new ResponseField.Builder("status", (GraphQLType)TypeWrappers.nonNull((GraphQLType)MatchStatus.Companion.getType())).build()
  );

  /**
   * Each child list is declared above this one because Java runs static initializers in text
   * order, so the lists referenced here are already assigned. The counters currentSize and
   * contestSize are nonNull, while maxAllowedTeams and joinedTeamsCount are not, so readers must
   * allow the latter two to be missing.
   */
  private static final List<Selection> __contest = Lists.listOf(
    new ResponseField.Builder("sameTeamRefund", (GraphQLType)SameTeamRefund.Companion.getType()).selections(__sameTeamRefund).build(),
    new ResponseField.Builder("myTeams", (GraphQLType)TypeWrappers.valueOf((GraphQLType)TypeWrappers.nonNull((GraphQLType)UserTeam.Companion.getType()))).selections(__myTeams).build(),
    new ResponseField.Builder("id", (GraphQLType)GraphQLID.Companion.getType()).build(),
    new ResponseField.Builder("contestCategory", (GraphQLType)TypeWrappers.nonNull((GraphQLType)ContestCategory.Companion.getType())).build(),
    new ResponseField.Builder("entryFee", (GraphQLType)TypeWrappers.nonNull((GraphQLType)Currency.Companion.getType())).selections(__entryFee).build(),
    new ResponseField.Builder("tour", (GraphQLType)TypeWrappers.nonNull((GraphQLType)TourReqNodesForContest.Companion.getType())).selections(__tour).build(),
    new ResponseField.Builder("isMultipleEntry", (GraphQLType)TypeWrappers.nonNull((GraphQLType)GraphQLBoolean.Companion.getType())).build(),
    new ResponseField.Builder("currentSize", (GraphQLType)TypeWrappers.nonNull((GraphQLType)GraphQLInt.Companion.getType())).build(),
    new ResponseField.Builder("maxAllowedTeams", (GraphQLType)GraphQLInt.Companion.getType()).build(),
    new ResponseField.Builder("joinedTeamsCount", (GraphQLType)GraphQLInt.Companion.getType()).build(),
    new ResponseField.Builder("hasJoined", (GraphQLType)TypeWrappers.nonNull((GraphQLType)GraphQLBoolean.Companion.getType())).build(),
    new ResponseField.Builder("contestSize", (GraphQLType)TypeWrappers.nonNull((GraphQLType)GraphQLInt.Companion.getType())).build(),
    new ResponseField.Builder("prizeDisplayText", (GraphQLType)GraphQLString.Companion.getType()).build(),
    new ResponseField.Builder("effectiveEntryFee", (GraphQLType)Currency.Companion.getType()).selections(__effectiveEntryFee).build(),
    new ResponseField.Builder("match", (GraphQLType)TypeWrappers.nonNull((GraphQLType)MatchReqNodesForContest.Companion.getType())).selections(__match).build()
  );

  /**
   * Argument names come from Query.Companion getters, and their values are Variable references
   * resolved from the operation's variables rather than literals. A request therefore has to
   * provide contestId, matchId, site and tourId for the contest field to be resolved as intended.
   */
  private static final List<Selection> __root = Lists.listOf(
    new ResponseField.Builder("contest", (GraphQLType)TypeWrappers.nonNull((GraphQLType)Contest.Companion.getType())).arguments(Lists.listOf(
      new Argument.Builder(Query.Companion.get__contest_id()).values(new Variable("contestId")).build(),
      new Argument.Builder(Query.Companion.get__contest_matchId()).values(new Variable("matchId")).build(),
      new Argument.Builder(Query.Companion.get__contest_site()).values(new Variable("site")).build(),
      new Argument.Builder(Query.Companion.get__contest_tourId()).values(new Variable("tourId")).build()
    )).selections(__contest).build()
  );

  /**
   * Private constructor keeps INSTANCE the only instance.
   */
  private DynamicContestChatCardQuerySelections() {
  }

  /**
   * Returns the shared static root list itself; no copy is made here.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
