/*
 * Describes one mutation field, exitChannel, which returns a boolean not declared nonNull and
 * takes userGuid from the operation variables. No nested selections are built because the result
 * is a scalar.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.Mutation;

import java.util.List;

import o.Argument;
import o.GraphQLType;
import o.Lists;
import o.ResponseField;
import o.Selection;
import o.Variable;

public final class ExitChannelMutationSelections {
  public static final ExitChannelMutationSelections INSTANCE = new ExitChannelMutationSelections();

  private static final List<Selection> __root = Lists.listOf(
    new ResponseField.Builder("exitChannel", (GraphQLType)GraphQLBoolean.Companion.getType()).arguments(Lists.listOf(
      new Argument.Builder(Mutation.Companion.get__exitChannel_userGuid()).values(new Variable("userGuid")).build()
    )).build()
  );

  private ExitChannelMutationSelections() {
  }

  /**
   * Returns the shared one-entry root list.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
