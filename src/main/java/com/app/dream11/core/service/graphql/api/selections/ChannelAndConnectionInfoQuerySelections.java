/*
 * Declares what the startChat operation asks for, as a static tree of field selections. It passes
 * the userGuid variable and reads back a connection status plus, when present, the channel's URL
 * and custom type. Child lists are built before their parents, and the finished tree is reachable
 * only through get__root on INSTANCE.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.ChannelAndConnectionInfo;
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType;
import com.app.dream11.core.service.graphql.api.type.ChannelInfo;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.core.service.graphql.api.type.Query;

import java.util.List;

import o.VariableValue;
import o.SelectionList;
import o.Argument;
import o.NonNullType;
import o.Field;
import o.Selection;

public final class ChannelAndConnectionInfoQuerySelections {
  public static final ChannelAndConnectionInfoQuerySelections INSTANCE = new ChannelAndConnectionInfoQuerySelections();

  private static final List<Selection> __channelInfo = SelectionList.listOf(
      new Field.Builder("channelUrl", NonNullType.nonNull(GraphQLString.Companion.getType())).build(),
      new Field.Builder("customType", NonNullType.nonNull(ChannelCustomType.Companion.getType()))
          .build()
  );

  /**
   * channelInfo stays nullable while connectionInfo is non-null, so a response can carry a status
   * with no channel. __channelInfo must sit above this list because Java rejects forward
   * references between static initializers.
   */
  private static final List<Selection> __startChat = SelectionList.listOf(
      new Field.Builder("channelInfo", ChannelInfo.Companion.getType())
          .selections(__channelInfo)
          .build(),
      new Field.Builder("connectionInfo", NonNullType.nonNull(MyConnectionStatus.Companion.getType()))
          .build()
  );

  /**
   * The schema's userGuid argument is bound to an operation variable with the same name, so the
   * caller's variables must use the key userGuid.
   */
  private static final List<Selection> __root = SelectionList.listOf(
      new Field.Builder("startChat", NonNullType.nonNull(ChannelAndConnectionInfo.Companion.getType()))
          .arguments(SelectionList.listOf(
              new Argument.Builder(Query.Companion.get__startChat_userGuid())
                  .values(new VariableValue("userGuid"))
                  .build()))
          .selections(__startChat)
          .build()
  );

  private ChannelAndConnectionInfoQuerySelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
