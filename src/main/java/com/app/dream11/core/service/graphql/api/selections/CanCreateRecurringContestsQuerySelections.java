/*
 * Describes the query that asks whether recurring contests can be created: one non-null boolean
 * field whose groupId argument takes the value of the groupId variable. With no nested object, it
 * needs only the single __root list.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.Query;

import java.util.List;

import o.Argument;
import o.Field;
import o.Lists;
import o.Selection;
import o.Type;
import o.Types;
import o.Variable;

public final class CanCreateRecurringContestsQuerySelections {
  private static final List<Selection> __root;

  public static final CanCreateRecurringContestsQuerySelections INSTANCE = new CanCreateRecurringContestsQuerySelections();

  private CanCreateRecurringContestsQuerySelections() {
  }

  static {
    Type canCreateRecurringContestsType = Types.nonNull(GraphQLBoolean.Companion.getType());

    __root = Lists.listOf(
      new Field.Builder("canCreateRecurringContests", canCreateRecurringContestsType).arguments(Lists.<Argument>listOf(
        new Argument.Builder(Query.Companion.get__canCreateRecurringContests_groupId()).value(new Variable("groupId")).build()
      )).build()
    );
  }

  /**
   * Hands back the one shared list built when the class loads.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
