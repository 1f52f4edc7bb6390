/*
 * Describes a minimal profile query that asks only for the current user, me, which must be
 * non-null, and its required showOnboarding flag. The static block builds the inner list first,
 * since the root field takes it as its selections, and get__root returns the root list.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.User;

import java.util.List;

import o.Field;
import o.GraphQLType;
import o.GraphQLTypes;
import o.Selection;
import o.Selections;

public final class ProfileLiteQuerySelections {
   private static final List<Selection> __me;

   private static final List<Selection> __root;

   public static final ProfileLiteQuerySelections INSTANCE = new ProfileLiteQuerySelections();

   static {
      __me = Selections.listOf((Selection)(new Field.Builder("showOnboarding", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)GraphQLBoolean.Companion.getType()))).build());
      __root = Selections.listOf((Selection)(new Field.Builder("me", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)User.Companion.getType()))).selections(__me).build());
   }

   private ProfileLiteQuerySelections() {
   }

   public final List<Selection> get__root() {
      return __root;
   }
}
