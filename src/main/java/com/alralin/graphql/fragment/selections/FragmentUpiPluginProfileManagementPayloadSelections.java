/*
 * Holds one fixed selection set of four required string fields, built once at class load and
 * shared through the single INSTANCE.
 */
package com.alralin.graphql.fragment.selections;

import com.alralin.graphql.type.GraphQLString;

import java.util.List;

import o.Field;
import o.Lists;
import o.Selection;
import o.Types;

import org.jetbrains.annotations.NotNull;

public final class FragmentUpiPluginProfileManagementPayloadSelections {
  public static final FragmentUpiPluginProfileManagementPayloadSelections INSTANCE = new FragmentUpiPluginProfileManagementPayloadSelections();

  /**
   * Every field is wrapped in Types.nonNull, so all four are required strings; get__root returns
   * this same list object on each call.
   */
  @NotNull
  private static final List<Selection> __root = Lists.of(new Field.Builder("signaturePayload", Types.nonNull(GraphQLString.Companion.getType())).build(), new Field.Builder("protected", Types.nonNull(GraphQLString.Companion.getType())).build(), new Field.Builder("signature", Types.nonNull(GraphQLString.Companion.getType())).build(), new Field.Builder("action", Types.nonNull(GraphQLString.Companion.getType())).build());

  private FragmentUpiPluginProfileManagementPayloadSelections() {
  }

  @NotNull
  public final List<Selection> get__root() {
    return __root;
  }
}
