/*
 * Lays out the selection tree for a query on me, nesting three levels: root to me, and me to
 * userProperties and state, each of which has its own field list. Every list is a static final
 * built at class load in dependency order, leaves first, so each initializer names only lists
 * already set. INSTANCE.get__root() returns that same root list on every call, and no field here
 * takes an argument or variable.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.State;
import com.app.dream11.core.service.graphql.api.type.User;
import com.app.dream11.core.service.graphql.api.type.UserProperties;
import com.app.dream11.core.service.graphql.api.type.UserType;

import java.util.List;

import o.Field;
import o.Lists;
import o.Selection;
import o.Utils;

public final class UserPropertiesQuerySelections {
  public static final UserPropertiesQuerySelections INSTANCE = new UserPropertiesQuerySelections();

  /**
   * Flat profile fields under userProperties, none wrapped in Utils.checkNotNull. Flag-like
   * entries such as isMobileVerified, isCommEmailVerified and allowSmsNotification are typed
   * GraphQLInt, not GraphQLBoolean, so their values come back as integers.
   */
  private static final List<Selection> __userProperties = Lists.listOf(
      new Field.Builder("allowSmsNotification", GraphQLInt.Companion.getType()).build(),
      new Field.Builder("commEmailId", GraphQLString.Companion.getType()).build(),
      new Field.Builder("country", GraphQLString.Companion.getType()).build(),
      new Field.Builder("currentAccountBalance", GraphQLFloat.Companion.getType()).build(),
      new Field.Builder("currentCashBonusBalance", GraphQLFloat.Companion.getType()).build(),
      new Field.Builder("currentDepositBalance", GraphQLFloat.Companion.getType()).build(),
      new Field.Builder("currentWinningsBalance", GraphQLFloat.Companion.getType()).build(),
      new Field.Builder("dateOfBirth", GraphQLString.Companion.getType()).build(),
      new Field.Builder("firstName", GraphQLString.Companion.getType()).build(),
      new Field.Builder("email", GraphQLString.Companion.getType()).build(),
      new Field.Builder("familyId", GraphQLInt.Companion.getType()).build(),
      new Field.Builder("fpvScore", GraphQLFloat.Companion.getType()).build(),
      new Field.Builder("isCommEmailVerified", GraphQLInt.Companion.getType()).build(),
      new Field.Builder("isMobileVerified", GraphQLInt.Companion.getType()).build(),
      new Field.Builder("phone", GraphQLString.Companion.getType()).build(),
      new Field.Builder("refId", GraphQLInt.Companion.getType()).build(),
      new Field.Builder("regFromWlsId", GraphQLInt.Companion.getType()).build(),
      new Field.Builder("registrationSource", GraphQLString.Companion.getType()).build(),
      new Field.Builder("state", GraphQLString.Companion.getType()).build(),
      new Field.Builder("teamName", GraphQLString.Companion.getType()).build(),
      new Field.Builder("userId", GraphQLInt.Companion.getType()).build(),
      new Field.Builder("userSegment", GraphQLInt.Companion.getType()).build(),
      new Field.Builder("utmFullString", GraphQLString.Companion.getType()).build()
  );

  /**
   * Sub-selection for the State object under me. Its only field, id, is the one entry in this file
   * wrapped in Utils.checkNotNull apart from me itself.
   */
  private static final List<Selection> __state1 = Lists.listOf(
      new Field.Builder("id", Utils.checkNotNull(GraphQLInt.Companion.getType())).build()
  );

  /**
   * The name state appears twice in this tree. Here it is a State object with its own selection,
   * and inside __userProperties it is a plain GraphQLString, so the two are separate fields at
   * different levels. geoStateId sits beside them as a bare GraphQLInt.
   */
  private static final List<Selection> __me = Lists.listOf(
      new Field.Builder("userType", UserType.Companion.getType()).build(), new Field.Builder("userProperties", UserProperties.Companion.getType()).selections(__userProperties).build(), new Field.Builder("state", State.Companion.getType()).selections(__state1).build(), new Field.Builder("geoStateId", GraphQLInt.Companion.getType()).build()
  );

  private static final List<Selection> __root = Lists.listOf(
      new Field.Builder("me", Utils.checkNotNull(User.Companion.getType())).selections(__me).build()
  );

  private UserPropertiesQuerySelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
