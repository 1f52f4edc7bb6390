/*
 * Selects the current user's chat credentials through the argument-free me root. Every level down
 * to userId and token is non-null, so a successful response promises both strings.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.SendBirdUserToken;
import com.app.dream11.core.service.graphql.api.type.User;

import java.util.List;

import o.SelectionList;
import o.NonNullType;
import o.Field;
import o.Selection;

public final class ChatAuthParamsQuerySelections {
  public static final ChatAuthParamsQuerySelections INSTANCE = new ChatAuthParamsQuerySelections();

  /**
   * Holds the leaf fields read under sendBirdToken. It must stay above __me so that it is
   * initialized before being nested there.
   */
  private static final List<Selection> __sendBirdToken = SelectionList.listOf(
      new Field.Builder("userId", NonNullType.nonNull(GraphQLString.Companion.getType())).build(),
      new Field.Builder("token", NonNullType.nonNull(GraphQLString.Companion.getType())).build()
  );

  private static final List<Selection> __me = SelectionList.listOf(
      new Field.Builder("sendBirdToken", NonNullType.nonNull(SendBirdUserToken.Companion.getType()))
          .selections(__sendBirdToken)
          .build()
  );

  private static final List<Selection> __root = SelectionList.listOf(
      new Field.Builder("me", NonNullType.nonNull(User.Companion.getType()))
          .selections(__me)
          .build()
  );

  private ChatAuthParamsQuerySelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
