/*
 * Holds the fixed selection tree for the unblock mutation, read through INSTANCE.get__root(). The
 * root field binds its secondUserId argument to a variable of the same name and selects message
 * and status from the response.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GeneralResponse;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Mutation;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;

import java.util.List;

import o.Argument;
import o.Field;
import o.Lists;
import o.Selection;
import o.Utils;
import o.Variable;

public final class UnblockMutationSelections {
  public static final UnblockMutationSelections INSTANCE = new UnblockMutationSelections();

  private static final List<Selection> __unblock = Lists.listOf(
      new Field.Builder("message", Utils.checkNotNull(GraphQLString.Companion.getType())).build(),
      new Field.Builder("status", Utils.checkNotNull(MyConnectionStatus.Companion.getType())).build()
  );

  /**
   * GeneralResponse is passed without the Utils.checkNotNull wrapper that ActionResponse gets in
   * the unblock-and-follow tree. Keep __unblock declared above, since this initializer refers to
   * it.
   */
  private static final List<Selection> __root = Lists.listOf(
      new Field.Builder("unblock", GeneralResponse.Companion.getType()).arguments(Lists.listOf(
          new Argument.Builder(Mutation.Companion.get__unblock_secondUserId()).value(new Variable("secondUserId")).build()
      )).selections(__unblock).build()
  );

  private UnblockMutationSelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
