/*
 * Builds the selection tree for updateUserStatus once, at class load, and INSTANCE.get__root()
 * hands out that same list on every call. The root field carries three arguments, each keyed by
 * the schema's argument definition on Mutation and filled from a same-named variable, and it
 * selects success and message.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Mutation;
import com.app.dream11.core.service.graphql.api.type.UpdateUserResponse;

import java.util.List;

import o.Argument;
import o.Field;
import o.Lists;
import o.Selection;
import o.Utils;
import o.Variable;

public final class UpdateUserStatusMutationSelections {
  public static final UpdateUserStatusMutationSelections INSTANCE = new UpdateUserStatusMutationSelections();

  private static final List<Selection> __updateUserStatus = Lists.listOf(
      new Field.Builder("success", Utils.checkNotNull(GraphQLBoolean.Companion.getType())).build(),
      new Field.Builder("message", Utils.checkNotNull(GraphQLString.Companion.getType())).build()
  );

  /**
   * The arguments go in as one array. Each Argument.Builder is keyed by the definition object from
   * Mutation.Companion, so the Variable string only names where the value comes from at run time.
   */
  private static final List<Selection> __root = Lists.listOf(
      new Field.Builder("updateUserStatus", UpdateUserResponse.Companion.getType()).arguments(Lists.listOf(
          new Argument[]{new Argument.Builder(Mutation.Companion.get__updateUserStatus_channelUrl()).value(new Variable("channelUrl")).build(), new Argument.Builder(Mutation.Companion.get__updateUserStatus_secondUserId()).value(new Variable("secondUserId")).build(), new Argument.Builder(Mutation.Companion.get__updateUserStatus_statusType()).value(new Variable("statusType")).build()}
      )).selections(__updateUserStatus).build()
  );

  private UpdateUserStatusMutationSelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
