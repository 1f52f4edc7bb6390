/*
 * Keeps a selection set identical in content to the profile management payload's: the same four
 * required string fields in the same order, held in its own list.
 */
package com.alralin.graphql.fragment.selections;

import com.alralin.graphql.type.GraphQLString;

import java.util.List;

import o.Field;
import o.Lists;
import o.Selection;
import o.Types;

import org.jetbrains.annotations.NotNull;

public final class FragmentUpiPluginUpdateAuthPayloadSelections {
  public static final FragmentUpiPluginUpdateAuthPayloadSelections INSTANCE = new FragmentUpiPluginUpdateAuthPayloadSelections();

  /**
   * Built once when the class loads; get__root returns this field directly, so every caller shares
   * one list object.
   */
  @NotNull
  private static final List<Selection> __root = Lists.of(new Field.Builder("signaturePayload", Types.nonNull(GraphQLString.Companion.getType())).build(), new Field.Builder("protected", Types.nonNull(GraphQLString.Companion.getType())).build(), new Field.Builder("signature", Types.nonNull(GraphQLString.Companion.getType())).build(), new Field.Builder("action", Types.nonNull(GraphQLString.Companion.getType())).build());

  private FragmentUpiPluginUpdateAuthPayloadSelections() {
  }

  @NotNull
  public final List<Selection> get__root() {
    return __root;
  }
}
