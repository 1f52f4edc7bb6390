/*
 * Describes a query with two root fields: getUserAffinity, a list of SportInfo objects that each
 * give sportId and siteId, and getGHUserType, which selects ghUserType. Only the second field
 * carries a condition, so its inclusion hinges on the shouldCallUserType variable, while the first
 * has none.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GHUserType;
import com.app.dream11.core.service.graphql.api.type.GHUserTypeResponse;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.SportInfo;

import java.util.List;

import o.BooleanCondition;
import o.Field;
import o.Lists;
import o.Selection;
import o.Utils;

public final class UserAffinityQuerySelections {
  public static final UserAffinityQuerySelections INSTANCE = new UserAffinityQuerySelections();

  private static final List<Selection> __getUserAffinity = Lists.listOf(
      new Field.Builder("sportId", Utils.checkNotNull(GraphQLInt.Companion.getType())).build(),
      new Field.Builder("siteId", Utils.checkNotNull(GraphQLInt.Companion.getType())).build()
  );

  private static final List<Selection> __getGHUserType = Lists.listOf(
      new Field.Builder("ghUserType", Utils.checkNotNull(GHUserType.Companion.getType())).build()
  );

  /**
   * Utils.list wraps the SportInfo type, and Utils.checkNotNull wraps both the element and the
   * list. getGHUserType gets neither wrapper and takes no arguments, only the BooleanCondition,
   * whose second value is false.
   */
  private static final List<Selection> __root = Lists.listOf(
      new Field.Builder("getUserAffinity", Utils.checkNotNull(Utils.list(Utils.checkNotNull(SportInfo.Companion.getType())))).selections(__getUserAffinity).build(), new Field.Builder("getGHUserType", GHUserTypeResponse.Companion.getType()).conditions(Lists.listOf(
          new BooleanCondition("shouldCallUserType", false)
      )).selections(__getGHUserType).build()
  );

  private UserAffinityQuerySelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
