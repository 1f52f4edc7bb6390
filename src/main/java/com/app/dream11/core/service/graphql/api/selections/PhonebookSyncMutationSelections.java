/*
 * Describes a phone-book sync mutation, phoneBookSyncV1, that takes one argument and returns
 * matched users as edges, each with identity fields, connection status and artwork sources. The
 * static block builds the leaf list first and wraps it upward: artwork into edges, edges into the
 * mutation field, which goes into the root list. get__root returns that root list, built once when
 * the class loads.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Mutation;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.core.service.graphql.api.type.SearchUser;
import com.app.dream11.core.service.graphql.api.type.SearchUsers;

import java.util.List;

import o.Argument;
import o.Field;
import o.GraphQLType;
import o.GraphQLTypes;
import o.ResponseField;
import o.Selection;
import o.Selections;

public final class PhonebookSyncMutationSelections {
   private static final List<Selection> __artwork;

   private static final List<Selection> __edges;

   private static final List<Selection> __phoneBookSyncV1;

   private static final List<Selection> __root;

   public static final PhonebookSyncMutationSelections INSTANCE = new PhonebookSyncMutationSelections();

   static {
      // Only src is selected for each artwork, and it is required.
      __artwork = Selections.listOf((Selection)(new Field.Builder("src", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)GraphQLString.Companion.getType()))).build());
      // In contrast to the banner artwork elsewhere, the artwork list here is
      // nonNull(list(Artwork)), so the list is required but its elements may be null. Only id and
      // myConnectionStatus are required; the other user fields may be null.
      __edges = Selections.listOf(new Selection[]{(Selection)(new Field.Builder("id", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)GraphQLInt.Companion.getType()))).build(), (Selection)(new Field.Builder("isCurrentUser", (GraphQLType)GraphQLBoolean.Companion.getType())).build(), (Selection)(new Field.Builder("mobileNumber", (GraphQLType)GraphQLString.Companion.getType())).build(), (Selection)(new Field.Builder("teamName", (GraphQLType)GraphQLString.Companion.getType())).build(), (Selection)(new Field.Builder("userGuid", (GraphQLType)GraphQLString.Companion.getType())).build(), (Selection)(new Field.Builder("myConnectionStatus", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)MyConnectionStatus.Companion.getType()))).build(), (Selection)(new Field.Builder("userFullName", (GraphQLType)GraphQLString.Companion.getType())).build(), (Selection)(new Field.Builder("artwork", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)GraphQLTypes.list((GraphQLType)Artwork.Companion.getType())))).selections(__artwork).build()});
      // edges is a required list whose SearchUser elements may be null.
      __phoneBookSyncV1 = Selections.listOf((Selection)(new Field.Builder("edges", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)GraphQLTypes.list((GraphQLType)SearchUser.Companion.getType())))).selections(__edges).build());
      // The result field phoneBookSyncV1 is not wrapped in nonNull, so the whole response object
      // may be null. Its single argument pairs Mutation's phoneBook argument definition with an
      // Argument named phoneNumber.
      __root = Selections.listOf((Selection)(new Field.Builder("phoneBookSyncV1", (GraphQLType)SearchUsers.Companion.getType())).arguments(Selections.listOf((ResponseField)(new ResponseField.Builder(Mutation.Companion.get__phoneBookSyncV1_phoneBook())).argument(new Argument("phoneNumber")).build())).selections(__phoneBookSyncV1).build());
   }

   private PhonebookSyncMutationSelections() {
   }

   public final List<Selection> get__root() {
      return __root;
   }
}
