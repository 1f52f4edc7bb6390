/*
 * Describes a mutation with one field, phoneBookSyncV2, which takes one argument paired with an
 * Argument named phoneBook and returns a required string, so the field has no child selections.
 * get__root returns this one-element list, built once when the class loads.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Mutation;

import java.util.List;

import o.Argument;
import o.Field;
import o.GraphQLType;
import o.GraphQLTypes;
import o.ResponseField;
import o.Selection;
import o.Selections;

public final class PhoneBookSyncV2MutationSelections {
   private static final List<Selection> __root;

   public static final PhoneBookSyncV2MutationSelections INSTANCE = new PhoneBookSyncV2MutationSelections();

   static {
      __root = Selections.listOf((Selection)(new Field.Builder("phoneBookSyncV2", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)GraphQLString.Companion.getType()))).arguments(Selections.listOf((ResponseField)(new ResponseField.Builder(Mutation.Companion.get__phoneBookSyncV2_phoneBook())).argument(new Argument("phoneBook")).build())).build());
   }

   private PhoneBookSyncV2MutationSelections() {
   }

   public final List<Selection> get__root() {
      return __root;
   }
}
