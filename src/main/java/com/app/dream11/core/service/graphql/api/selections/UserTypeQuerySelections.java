/*
 * Defines the selection tree for a user query that looks up one Opponent and selects userGuid, id,
 * userType and teamName. INSTANCE.get__root() returns that single shared list.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Opponent;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.UserType;

import java.util.List;

import o.Argument;
import o.Field;
import o.Lists;
import o.Selection;
import o.Utils;
import o.Variable;

public final class UserTypeQuerySelections {
  public static final UserTypeQuerySelections INSTANCE = new UserTypeQuerySelections();

  private static final List<Selection> __user = Lists.listOf(
      new Field.Builder("userGuid", GraphQLString.Companion.getType()).build(),
      new Field.Builder("id", Utils.checkNotNull(GraphQLInt.Companion.getType())).build(),
      new Field.Builder("userType", UserType.Companion.getType()).build(),
      new Field.Builder("teamName", GraphQLString.Companion.getType()).build()
  );

  /**
   * The argument is keyed by the schema definition from Query.get__user_id(), while its value
   * comes from a variable named userId. The argument and the variable therefore have different
   * names, and the operation's variables must include userId, not id.
   */
  private static final List<Selection> __root = Lists.listOf(new Field.Builder("user", Utils.checkNotNull(Opponent.Companion.getType())).arguments(Lists.listOf(
          new Argument.Builder(Query.Companion.get__user_id()).value(new Variable("userId")).build()
      )).selections(__user).build()
  );

  private UserTypeQuerySelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
