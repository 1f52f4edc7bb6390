/*
 * Describes the contestInfo query, which looks up one contest by the id, matchId and site
 * variables. It reads the fee, prize, size, winners, category, type and flags, plus bare ids for
 * the contest's tour and match. Leaf lists for the nested objects are declared first, because
 * static fields initialize in textual order and a parent cannot refer to a list below it. The
 * finished tree is returned by get__root on INSTANCE.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.ContestCategory;
import com.app.dream11.core.service.graphql.api.type.ContestInfo;
import com.app.dream11.core.service.graphql.api.type.Currency;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLID;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Match;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.Tour;

import java.util.List;

import o.VariableValue;
import o.SelectionList;
import o.Argument;
import o.NonNullType;
import o.Field;
import o.Selection;

public final class ContestInfoQuerySelections {
  public static final ContestInfoQuerySelections INSTANCE = new ContestInfoQuerySelections();

  /**
   * entryFee, tour, prizeAmount and match each get their own one-field list. Only the amount or
   * numeric id of those objects is fetched, never the full object.
   */
  private static final List<Selection> __entryFee = SelectionList.listOf(
      new Field.Builder("amount", NonNullType.nonNull(GraphQLFloat.Companion.getType())).build()
  );

  private static final List<Selection> __tour = SelectionList.listOf(
      new Field.Builder("id", NonNullType.nonNull(GraphQLInt.Companion.getType())).build()
  );

  private static final List<Selection> __prizeAmount = SelectionList.listOf(
      new Field.Builder("amount", NonNullType.nonNull(GraphQLFloat.Companion.getType())).build()
  );

  private static final List<Selection> __match = SelectionList.listOf(
      new Field.Builder("id", NonNullType.nonNull(GraphQLInt.Companion.getType())).build()
  );

  /**
   * Thirteen fields are selected, and only id, parentLeagueId and prizeDistributionTemplateId are
   * nullable. A contest without a parent league or a template therefore still fits this shape. The
   * contest id uses the ID scalar, while the tour and match ids are Int.
   */
  private static final List<Selection> __contestInfo = SelectionList.listOf(
      new Field.Builder("entryFee", NonNullType.nonNull(Currency.Companion.getType()))
          .selections(__entryFee)
          .build(),
      new Field.Builder("contestCategory", NonNullType.nonNull(ContestCategory.Companion.getType()))
          .build(),
      new Field.Builder("id", GraphQLID.Companion.getType()).build(),
      new Field.Builder("contestSize", NonNullType.nonNull(GraphQLInt.Companion.getType())).build(),
      new Field.Builder("contestType", NonNullType.nonNull(GraphQLString.Companion.getType()))
          .build(),
      new Field.Builder("parentLeagueId", GraphQLID.Companion.getType()).build(),
      new Field.Builder("tour", NonNullType.nonNull(Tour.Companion.getType()))
          .selections(__tour)
          .build(),
      new Field.Builder("isMultipleEntry", NonNullType.nonNull(GraphQLBoolean.Companion.getType()))
          .build(),
      new Field.Builder("prizeDistributionTemplateId", GraphQLInt.Companion.getType()).build(),
      new Field.Builder("numberOfWinners", NonNullType.nonNull(GraphQLInt.Companion.getType()))
          .build(),
      new Field.Builder("prizeAmount", NonNullType.nonNull(Currency.Companion.getType()))
          .selections(__prizeAmount)
          .build(),
      new Field.Builder("match", NonNullType.nonNull(Match.Companion.getType()))
          .selections(__match)
          .build(),
      new Field.Builder("isGuaranteed", NonNullType.nonNull(GraphQLBoolean.Companion.getType()))
          .build()
  );

  /**
   * Each of the three arguments is bound to a variable of exactly its own name: id, matchId and
   * site. Renaming a variable on the calling side without changing it here breaks the binding.
   */
  private static final List<Selection> __root = SelectionList.listOf(
      new Field.Builder("contestInfo", NonNullType.nonNull(ContestInfo.Companion.getType()))
          .arguments(SelectionList.listOf(
              new Argument.Builder(Query.Companion.get__contestInfo_id())
                  .values(new VariableValue("id"))
                  .build(),
              new Argument.Builder(Query.Companion.get__contestInfo_matchId())
                  .values(new VariableValue("matchId"))
                  .build(),
              new Argument.Builder(Query.Companion.get__contestInfo_site())
                  .values(new VariableValue("site"))
                  .build()))
          .selections(__contestInfo)
          .build()
  );

  private ContestInfoQuerySelections() {
  }

  /**
   * Every call returns the same static list instance, which all callers share.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
