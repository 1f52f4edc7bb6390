/*
 * Describes the block-list query: one root field, blockList, takes a page number from the pageNo
 * variable. For each blocked user it selects the id, team name, picture URL, user GUID and
 * connection status, and it also selects the previous and next page numbers. The leaf lists
 * __edges and __pageInfo are assigned first, then __blockList nests them, and __root nests
 * __blockList.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.BlockedUser;
import com.app.dream11.core.service.graphql.api.type.BlockedUserResult;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.core.service.graphql.api.type.PageInfo;
import com.app.dream11.core.service.graphql.api.type.Query;

import java.util.List;

import o.Argument;
import o.Field;
import o.Lists;
import o.Selection;
import o.Type;
import o.Types;
import o.Variable;

public final class BlockListQuerySelections {
  private static final List<Selection> __edges;

  private static final List<Selection> __pageInfo;

  private static final List<Selection> __blockList;

  private static final List<Selection> __root;

  public static final BlockListQuerySelections INSTANCE = new BlockListQuerySelections();

  private BlockListQuerySelections() {
  }

  static {
    Type idType = Types.nonNull(GraphQLInt.Companion.getType());

    Type teamNameType = Types.nonNull(GraphQLString.Companion.getType());

    // Only id and teamName are non-null. The picture URL, user GUID and connection status are
    // requested as nullable, so a parsed entry may lack them.
    Type profilePicUrlType = GraphQLString.Companion.getType();

    Type userGuidType = GraphQLString.Companion.getType();

    Type connectionStatusType = MyConnectionStatus.Companion.getType();

    __edges = Lists.listOf(
      new Field.Builder("id", idType).build(),
      new Field.Builder("teamName", teamNameType).build(),
      new Field.Builder("profilePicUrl", profilePicUrlType).build(),
      new Field.Builder("userGuid", userGuidType).build(),
      new Field.Builder("connectionStatus", connectionStatusType).build()
    );
    // Both page numbers are nullable ints, so either one may come back null.
    Type previousPageType = GraphQLInt.Companion.getType();

    Type nextPageType = GraphQLInt.Companion.getType();

    __pageInfo = Lists.listOf(
      new Field.Builder("previousPage", previousPageType).build(),
      new Field.Builder("nextPage", nextPageType).build()
    );
    Type edgesType = Types.nonNull(Types.list(BlockedUser.Companion.getType()));

    Type pageInfoType = PageInfo.Companion.getType();

    __blockList = Lists.listOf(
      new Field.Builder("edges", edgesType).selections(__edges).build(),
      new Field.Builder("pageInfo", pageInfoType).selections(__pageInfo).build()
    );

    // blockList itself is nullable, unlike its edges field, which is wrapped in nonNull.
    Type blockListType = BlockedUserResult.Companion.getType();

    // The argument definition comes from Query's companion and its value from the pageNo variable.
    // A different page is fetched by changing that variable, not this tree.
    __root = Lists.listOf(
      new Field.Builder("blockList", blockListType).arguments(Lists.<Argument>listOf(
        new Argument.Builder(Query.Companion.get__blockList_pageNo()).value(new Variable("pageNo")).build()
      )).selections(__blockList).build()
    );
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
