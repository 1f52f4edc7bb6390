/*
 * Declares, as static lists, the field selection tree for a GraphQL query that fetches the user's
 * matches for a home screen carousel. The tree is built bottom-up: each nested object's field list
 * is defined first and then attached to its parent field through selections(), ending at one root
 * field that get__root returns. Static initializers run in textual order, so each child list must
 * stay declared above the list that uses it, or the parent would capture null. The query depends
 * on two variables by name: carouselClickThreshold as an argument and showJoinCount as a field
 * condition.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.Date;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLID;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Match;
import com.app.dream11.core.service.graphql.api.type.MatchHighlight;
import com.app.dream11.core.service.graphql.api.type.MatchSportInfo;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.PaginatedMyMatches;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus;
import com.app.dream11.core.service.graphql.api.type.Squad;
import com.app.dream11.core.service.graphql.api.type.Tour;

import java.util.List;

import o.Argument;
import o.Condition;
import o.Field;
import o.Lists;
import o.Selection;
import o.Types;
import o.Variable;

public final class HomeMyMatchesCarouselQuerySelections {
  /**
   * Singleton handle; the private constructor keeps all state in the static lists, so every caller
   * sees the same tree.
   */
  public static final HomeMyMatchesCarouselQuerySelections INSTANCE = new HomeMyMatchesCarouselQuerySelections();

  private HomeMyMatchesCarouselQuerySelections() {
  }

  /**
   * Sub-selection for a match's optional highlight; both of its fields are non-null once the
   * highlight object is present.
   */
  private static final List<Selection> __matchHighlight = Lists.asList(new Field.Builder("text",
      Types.nonNull(GraphQLString.Companion.getType())).build(), new Field.Builder("color",
      Types.nonNull(GraphQLString.Companion.getType())).build());

  /**
   * Each flag artwork requests only its src; flagWithName below repeats this shape as a separate
   * list.
   */
  private static final List<Selection> __flag = Lists.listOf(new Field.Builder("src",
      Types.nonNull(GraphQLString.Companion.getType())).build());

  private static final List<Selection> __flagWithName = Lists.listOf(new Field.Builder("src",
      Types.nonNull(GraphQLString.Companion.getType())).build());

  /**
   * Squad fields; squadColorPalette and fullName are nullable while the rest are wrapped in
   * nonNull, so the response may omit only those two.
   */
  private static final List<Selection> __squads = Lists.asList(new Field.Builder("squadColorPalette",
      GraphQLString.Companion.getType()).build(), new Field.Builder("id", Types.nonNull(GraphQLInt.Companion.getType())).build(), new Field.Builder("name", Types.nonNull(GraphQLString.Companion.getType())).build(), new Field.Builder("shortName", Types.nonNull(GraphQLString.Companion.getType())).build(), new Field.Builder("flag", Types.nonNull(Types.list(Types.nonNull(Artwork.Companion.getType())))).selections(__flag).build(), new Field.Builder("flagWithName", Types.nonNull(Types.list(Types.nonNull(Artwork.Companion.getType())))).selections(__flagWithName).build(), new Field.Builder("fullName", GraphQLString.Companion.getType()).build());

  private static final List<Selection> __tour = Lists.asList(new Field.Builder("id", Types.nonNull(GraphQLInt.Companion.getType())).build(), new Field.Builder("name", Types.nonNull(GraphQLString.Companion.getType())).build(), new Field.Builder("format", GraphQLString.Companion.getType()).build(), new Field.Builder("tourDisplayTag", GraphQLString.Companion.getType()).build());

  private static final List<Selection> __sportInfo = Lists.asList(new Field.Builder("slug", Types.nonNull(GraphQLString.Companion.getType())).build(), new Field.Builder("wlsId", Types.nonNull(GraphQLID.Companion.getType())).build());

  /**
   * Fields for each match in edges. The three count and winnings fields carry a condition on the
   * showJoinCount variable, so whether they are requested changes per execution while the rest are
   * always sent; that variable must therefore be supplied with the query.
   */
  private static final List<Selection> __edges = Lists.asList(new Field.Builder("id", Types.nonNull(GraphQLInt.Companion.getType())).build(), new Field.Builder("name", Types.nonNull(GraphQLString.Companion.getType())).build(), new Field.Builder("startTime", Types.nonNull(Date.Companion.getType())).build(), new Field.Builder("matchDetail", GraphQLString.Companion.getType()).build(), new Field.Builder("myMatchesJoinedContestCount", Types.nonNull(GraphQLInt.Companion.getType())).conditions(Lists.listOf(new Condition("showJoinCount", false))).build(), new Field.Builder("winningsAmount", GraphQLFloat.Companion.getType()).conditions(Lists.listOf(new Condition("showJoinCount", false))).build(), new Field.Builder("myMatchesUserTeamsCount", Types.nonNull(GraphQLInt.Companion.getType())).conditions(Lists.listOf(new Condition("showJoinCount", false))).build(), new Field.Builder("status", Types.nonNull(MatchStatus.Companion.getType())).build(), new Field.Builder("lineupStatus", RoundLineupStatus.Companion.getType()).build(), new Field.Builder("isFantasyLiveMatchAvailable", GraphQLBoolean.Companion.getType()).build(), new Field.Builder("matchHighlight", MatchHighlight.Companion.getType()).selections(__matchHighlight).build(), new Field.Builder("squads", Types.nonNull(Types.list(Types.nonNull(Squad.Companion.getType())))).selections(__squads).build(), new Field.Builder("tour", Types.nonNull(Tour.Companion.getType())).selections(__tour).build(), new Field.Builder("sportInfo", MatchSportInfo.Companion.getType()).selections(__sportInfo).build());

  /**
   * Edges is a non-null list whose match items may each be null, since Match is not wrapped in
   * nonNull.
   */
  private static final List<Selection> __newHomeMyMatches = Lists.listOf(new Field.Builder("edges", Types.nonNull(Types.list(Match.Companion.getType()))).selections(__edges).build());

  /**
   * Root field newHomeMyMatches, returned under the alias matches. Only carouselClickThreshold
   * comes from a variable; first is fixed at 5, pageNo at 0 and isMatchCarousel at true, so the
   * carousel always gets the first page of at most five matches.
   */
  private static final List<Selection> __root = Lists.listOf(new Field.Builder("newHomeMyMatches", Types.nonNull(PaginatedMyMatches.Companion.getType())).alias("matches").arguments(Lists.asList(new Argument.Builder(Query.Companion.get__newHomeMyMatches_carouselClickThreshold()).values(new Variable("carouselClickThreshold")).build(), new Argument.Builder(Query.Companion.get__newHomeMyMatches_first()).values(5).build(), new Argument.Builder(Query.Companion.get__newHomeMyMatches_isMatchCarousel()).values(true).build(), new Argument.Builder(Query.Companion.get__newHomeMyMatches_pageNo()).values(0).build())).selections(__newHomeMyMatches).build());

  /**
   * Returns the shared root list itself, so callers get the same object on every call.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
