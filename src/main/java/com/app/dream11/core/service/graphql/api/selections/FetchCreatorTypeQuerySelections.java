/*
 * Requests getSellerType with no arguments or variables, and reads sellerType and sportId from the
 * result. The root field type is SellerTypeResponse wrapped by TypeWrappers.valueOf, with no
 * nonNull, while both inner fields are nonNull.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.SellerType;
import com.app.dream11.core.service.graphql.api.type.SellerTypeResponse;

import java.util.List;

import o.GraphQLType;
import o.Lists;
import o.ResponseField;
import o.Selection;
import o.TypeWrappers;

public final class FetchCreatorTypeQuerySelections {
  public static final FetchCreatorTypeQuerySelections INSTANCE = new FetchCreatorTypeQuerySelections();

  private static final List<Selection> __getSellerType = Lists.listOf(
    new ResponseField.Builder("sellerType", (GraphQLType)TypeWrappers.nonNull((GraphQLType)SellerType.Companion.getType())).build(),
    new ResponseField.Builder("sportId", (GraphQLType)TypeWrappers.nonNull((GraphQLType)GraphQLInt.Companion.getType())).build()
  );

  /**
   * No arguments call is made on this field, so this tree binds no variables at execution.
   */
  private static final List<Selection> __root = Lists.listOf(
    new ResponseField.Builder("getSellerType", (GraphQLType)TypeWrappers.valueOf((GraphQLType)SellerTypeResponse.Companion.getType())).selections(__getSellerType).build()
  );

  private FetchCreatorTypeQuerySelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
