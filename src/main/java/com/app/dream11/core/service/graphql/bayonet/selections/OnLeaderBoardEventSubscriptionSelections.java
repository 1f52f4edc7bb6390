/*
 * Builds, once when the class loads, the GraphQL selection tree for a leaderBoard subscription.
 * The root field leaderBoard has type LeaderBoardEventId and takes a matchId argument bound to the
 * variable matchId. Its only sub-selection is a non-null string field eventId. get__root hands out
 * that prebuilt list, and the singleton INSTANCE carries no other state.
 */
package com.app.dream11.core.service.graphql.bayonet.selections;

import com.app.dream11.core.service.graphql.bayonet.type.GraphQLString;
import com.app.dream11.core.service.graphql.bayonet.type.LeaderBoardEventId;
import com.app.dream11.core.service.graphql.bayonet.type.Subscription;

import java.util.List;

import o.Argument;
import o.Field;
import o.GraphQLType;
import o.Lists;
import o.Selection;
import o.Types;
import o.Variable;

public final class OnLeaderBoardEventSubscriptionSelections {
  public static final OnLeaderBoardEventSubscriptionSelections INSTANCE = new OnLeaderBoardEventSubscriptionSelections();

  private static final List<Selection> __leaderBoard;

  private static final List<Selection> __root;

  static {
    GraphQLType type = GraphQLString.Companion.getType();
    type = Types.nonNull(type);
    final  List<Selection> leaderBoardSelections = Lists.listOf(
      new Field.Builder("eventId", type).build()
    );
    // The child list must be stored before the root is built, because the root field's selections
    // read __leaderBoard. Built in the other order, the root would get a null field value.
    __leaderBoard = leaderBoardSelections;
    type = LeaderBoardEventId.Companion.getType();
    final  List<Selection> rootSelections = Lists.listOf(
      new Field.Builder("leaderBoard", type)
        .arguments(Lists.listOf(
          new Argument.Builder(Subscription.Companion.get__leaderBoard_matchId())
            .value(new Variable("matchId"))
            .build()))
        .selections(__leaderBoard)
        .build()
    );
    __root = rootSelections;
  }

  private OnLeaderBoardEventSubscriptionSelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
