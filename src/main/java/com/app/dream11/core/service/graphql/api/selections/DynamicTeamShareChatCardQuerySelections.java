/*
 * Declares the field tree for a query that loads one match for a shared-team chat card. __root
 * selects match using the matchId and site variables. __match nests the status, the start time,
 * the tour name, the squad short names and the points of the team picked by the snapshotId
 * variable. Child lists appear above their parents so they are set when the parent initializer
 * reads them.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.Date;
import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Match;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.Squad;
import com.app.dream11.core.service.graphql.api.type.Tour;
import com.app.dream11.core.service.graphql.api.type.UserTeam;

import java.util.List;

import o.Argument;
import o.GraphQLType;
import o.Lists;
import o.ResponseField;
import o.Selection;
import o.TypeWrappers;
import o.Variable;

public final class DynamicTeamShareChatCardQuerySelections {
  public static final DynamicTeamShareChatCardQuerySelections INSTANCE = new DynamicTeamShareChatCardQuerySelections();

  /**
   * Only points is read from the shared team; the field is not declared nonNull.
   */
  private static final List<Selection> __sharedTeam = Lists.listOf(
    new ResponseField.Builder("points", (GraphQLType)GraphQLFloat.Companion.getType()).build()
  );

  private static final List<Selection> __tour = Lists.listOf(
    new ResponseField.Builder("name", (GraphQLType)TypeWrappers.nonNull((GraphQLType)GraphQLString.Companion.getType())).build()
  );

  private static final List<Selection> __squads = Lists.listOf(
    new ResponseField.Builder("shortName", (GraphQLType)TypeWrappers.nonNull((GraphQLType)GraphQLString.Companion.getType())).build()
  );

  /**
   * sharedTeam is the only nested field here with its own argument, so snapshotId must be bound in
   * addition to the root variables. squads wraps non-null Squad entries in TypeWrappers.valueOf
   * and then in nonNull again around that.
   */
  private static final List<Selection> __match = Lists.listOf(
    new ResponseField.Builder("status", (GraphQLType)TypeWrappers.nonNull((GraphQLType)MatchStatus.Companion.getType())).build(),
    new ResponseField.Builder("startTime", (GraphQLType)TypeWrappers.nonNull((GraphQLType)Date.Companion.getType())).build(),
    new ResponseField.Builder("sharedTeam", (GraphQLType)UserTeam.Companion.getType()).arguments(Lists.listOf(
      new Argument.Builder(Match.Companion.get__sharedTeam_snapshotId()).values(new Variable("snapshotId")).build()
    )).selections(__sharedTeam).build(),
    new ResponseField.Builder("tour", (GraphQLType)TypeWrappers.nonNull((GraphQLType)Tour.Companion.getType())).selections(__tour).build(),
    new ResponseField.Builder("squads", (GraphQLType)TypeWrappers.nonNull((GraphQLType)TypeWrappers.valueOf((GraphQLType)TypeWrappers.nonNull((GraphQLType)Squad.Companion.getType()))))
      .selections(__squads).build()
  );

  /**
   * match is not wrapped in nonNull, unlike the contest root in the contest card query, so code
   * reading the response has to handle it being absent.
   */
  private static final List<Selection> __root = Lists.listOf(
    new ResponseField.Builder("match", (GraphQLType)Match.Companion.getType()).arguments(Lists.listOf(
      new Argument.Builder(Query.Companion.get__match_id()).values(new Variable("matchId")).build(),
      new Argument.Builder(Query.Companion.get__match_site()).values(new Variable("site")).build()
    )).selections(__match).build()
  );

  private DynamicTeamShareChatCardQuerySelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
