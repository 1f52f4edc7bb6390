/*
 * Describes the block mutation. A root blockV2 field takes the other user's id from the
 * secondUserId variable, and its response object yields a non-null message string and a non-null
 * connection status. __blockV2 is assigned before __root because the root field nests it.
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
import o.Type;
import o.Types;
import o.Variable;

public final class BlockMutationSelections {
  private static final List<Selection> __blockV2;

  private static final List<Selection> __root;

  public static final BlockMutationSelections INSTANCE = new BlockMutationSelections();

  private BlockMutationSelections() {
  }

  static {
    Type messageType = Types.nonNull(GraphQLString.Companion.getType());

    Type statusType = Types.nonNull(MyConnectionStatus.Companion.getType());

    __blockV2 = Lists.listOf(
      new Field.Builder("message", messageType).build(),
      new Field.Builder("status", statusType).build()
    );
    // The response object itself is nullable, even though both fields selected inside it are
    // non-null, so a parsed result may have no blockV2 at all.
    Type blockV2Type = GeneralResponse.Companion.getType();

    // The schema argument definition comes from Mutation's companion, and the variable name
    // secondUserId must match the one declared by the operation.
    __root = Lists.listOf(
      new Field.Builder("blockV2", blockV2Type).arguments(Lists.<Argument>listOf(
        new Argument.Builder(Mutation.Companion.get__blockV2_secondUserId()).value(new Variable("secondUserId")).build()
      )).selections(__blockV2).build()
    );
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
