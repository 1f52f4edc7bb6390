/*
 * Describes the selection tree for glBandForChannel, which takes a channelUrl variable and reads
 * one leaderboard band. The band holds a rank and its change, tour and rs identifiers, an
 * incentive flag, a status and pot amounts. Nested lists are declared above their parents because
 * static fields initialize top to bottom, and get__root hands out the finished root.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.Currency;
import com.app.dream11.core.service.graphql.api.type.GlAmountInfo;
import com.app.dream11.core.service.graphql.api.type.GlRsStatus;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.GroupLeaderBoard;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.RankChange;

import java.util.List;

import o.VariableValue;
import o.SelectionList;
import o.Argument;
import o.NonNullType;
import o.Field;
import o.Selection;

public final class ChannelCardDataQuerySelections {
  public static final ChannelCardDataQuerySelections INSTANCE = new ChannelCardDataQuerySelections();

  /**
   * __currentPot and __amountWon hold identical fields but are separate lists, one per Currency
   * field, so editing one leaves the other unchanged.
   */
  private static final List<Selection> __currentPot = SelectionList.listOf(
      new Field.Builder("amount", NonNullType.nonNull(GraphQLFloat.Companion.getType())).build(),
      new Field.Builder("symbol", NonNullType.nonNull(GraphQLString.Companion.getType())).build()
  );

  private static final List<Selection> __amountWon = SelectionList.listOf(
      new Field.Builder("amount", NonNullType.nonNull(GraphQLFloat.Companion.getType())).build(),
      new Field.Builder("symbol", NonNullType.nonNull(GraphQLString.Companion.getType())).build()
  );

  /**
   * Both Currency fields are nullable, so either may be absent even when the pot info object is
   * present. Within each one, amount and symbol are non-null.
   */
  private static final List<Selection> __glPotAmountInfo = SelectionList.listOf(
      new Field.Builder("currentPot", Currency.Companion.getType())
          .selections(__currentPot)
          .build(),
      new Field.Builder("amountWon", Currency.Companion.getType())
          .selections(__amountWon)
          .build()
  );

  /**
   * None of these fields is wrapped non-null, so any of them, including the nested pot info, may
   * be null and must be checked by readers.
   */
  private static final List<Selection> __glBandForChannel = SelectionList.listOf(
      new Field.Builder("rank", GraphQLInt.Companion.getType()).build(),
      new Field.Builder("rankChange", RankChange.Companion.getType()).build(),
      new Field.Builder("tourName", GraphQLString.Companion.getType()).build(),
      new Field.Builder("tourId", GraphQLInt.Companion.getType()).build(),
      new Field.Builder("rsId", GraphQLInt.Companion.getType()).build(),
      new Field.Builder("incentivisationEnabled", GraphQLBoolean.Companion.getType()).build(),
      new Field.Builder("rsStatus", GlRsStatus.Companion.getType()).build(),
      new Field.Builder("glPotAmountInfo", GlAmountInfo.Companion.getType())
          .selections(__glPotAmountInfo)
          .build()
  );

  /**
   * The root field is nullable as well, so a channelUrl may yield no band at all. The argument is
   * filled from the operation variable named channelUrl.
   */
  private static final List<Selection> __root = SelectionList.listOf(
      new Field.Builder("glBandForChannel", GroupLeaderBoard.Companion.getType())
          .arguments(SelectionList.listOf(
              new Argument.Builder(Query.Companion.get__glBandForChannel_channelUrl())
                  .values(new VariableValue("channelUrl"))
                  .build()))
          .selections(__glBandForChannel)
          .build()
  );

  private ChannelCardDataQuerySelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
