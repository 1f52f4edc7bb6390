/*
 * Describes, as a static tree of field selections, what a user reaction fragment requests: its
 * non-null int id, its non-null display name and the source string of each artwork entry. The
 * static block assigns the nested artwork list first, then the root list that embeds it, and
 * get__root returns that root.
 */
package com.app.dream11.core.service.graphql.api.fragment.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;

import java.util.List;

import o.Field;
import o.Lists;
import o.Selection;
import o.Type;
import o.Types;

public final class UserReactionSelections {
  private static final List<Selection> __artwork;

  private static final List<Selection> __root;

  public static final UserReactionSelections INSTANCE = new UserReactionSelections();

  private UserReactionSelections() {
  }

  static {
    Type srcType = Types.nonNull(GraphQLString.Companion.getType());

    // Must be assigned before __root, whose artwork field nests it; Java will not compile a read
    // of this blank final before its assignment.
    __artwork = Lists.listOf(new Field.Builder("src", srcType).build());
    Type idType = Types.nonNull(GraphQLInt.Companion.getType());

    Type displayNameType = Types.nonNull(GraphQLString.Companion.getType());

    Type artworkType = Types.nonNull(Types.list(Artwork.Companion.getType()));

    __root = Lists.listOf(
      new Field.Builder("id", idType).build(),
      new Field.Builder("displayName", displayNameType).build(),
      new Field.Builder("artwork", artworkType).selections(__artwork).build()
    );
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
