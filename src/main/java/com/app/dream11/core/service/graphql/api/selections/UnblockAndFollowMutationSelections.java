/*
 * Describes, as static data, the selection tree for the unblockAndFollow mutation. Its one root
 * field takes its userGuid argument from an operation variable and asks for status and
 * responseMessage on the result. Callers reach the tree through INSTANCE.get__root(), and nothing
 * is computed per call.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.ActionResponse;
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

public final class UnblockAndFollowMutationSelections {
  public static final UnblockAndFollowMutationSelections INSTANCE = new UnblockAndFollowMutationSelections();

  /**
   * Must stay declared above __root, whose initializer names it. Java runs static initializers in
   * textual order and rejects this forward reference by simple name.
   */
  private static final List<Selection> __unblockAndFollow = Lists.listOf(
      new Field.Builder("status", Utils.checkNotNull(MyConnectionStatus.Companion.getType())).build(),
      new Field.Builder("responseMessage", Utils.checkNotNull(GraphQLString.Companion.getType())).build()
  );

  private static final List<Selection> __root = Lists.listOf(
      new Field.Builder("unblockAndFollow", Utils.checkNotNull(ActionResponse.Companion.getType())).arguments(Lists.listOf(
          new Argument.Builder(Mutation.Companion.get__unblockAndFollow_userGuid()).value(new Variable("userGuid")).build()
      )).selections(__unblockAndFollow).build()
  );

  private UnblockAndFollowMutationSelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
