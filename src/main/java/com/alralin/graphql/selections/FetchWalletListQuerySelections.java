/*
 * Builds a static selection tree for the wallet list query: one root field, walletList, with its
 * arguments and the nested fields read for each wallet. Inner lists are built first and passed
 * into their parent field builders, so the tree is put together bottom-up while the class
 * initializes, and after that it is only read through get__root. Five arguments are bound to query
 * variables by name. paymentFlow is fixed to the literal "normal", so callers cannot change it
 * through variables.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.Artwork;
import com.alralin.graphql.type.GraphQLBoolean;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.PaymentHealthDetails;
import com.alralin.graphql.type.Query;
import com.alralin.graphql.type.WalletDetails;

import java.util.List;

import o.Argument;
import o.Field;
import o.Lists;
import o.Selection;
import o.Types;
import o.Variable;

public final class FetchWalletListQuerySelections {
  /**
   * Sole instance, since the constructor is private. The constructor reads no static list, so
   * creating it before the lists below is harmless.
   */
  public static final FetchWalletListQuerySelections INSTANCE = new FetchWalletListQuerySelections();

  /**
   * Static fields initialize in declaration order, so this list must stay above __health, which
   * embeds it. If it were moved below, __health would capture null.
   */
  private static final List<Selection> __icon = Lists.listOf(
          new Field.Builder("src", Types.notNull(GraphQLString.Companion.getType())).build()
  );

  private static final List<Selection> __health = Lists.listOf(
          new Field.Builder("message", Types.notNull(GraphQLString.Companion.getType())).build(),
          new Field.Builder("disablePayment", GraphQLBoolean.Companion.getType()).build(),
          new Field.Builder("icon", Artwork.Companion.getType()).selections(__icon).build(),
          new Field.Builder("textColor", Types.notNull(GraphQLString.Companion.getType())).build(),
          new Field.Builder("backgroundColor", Types.notNull(GraphQLString.Companion.getType())).build()
  );

  private static final List<Selection> __artwork = Lists.listOf(
          new Field.Builder("src", Types.notNull(GraphQLString.Companion.getType())).build()
  );

  /**
   * Fields read for each wallet: name and code are declared non-null and the rest may be absent.
   * artwork and health carry their own sub-selections.
   */
  private static final List<Selection> __walletList = Lists.listOf(
          new Field.Builder("name", Types.notNull(GraphQLString.Companion.getType())).build(),
          new Field.Builder("code", Types.notNull(GraphQLString.Companion.getType())).build(),
          new Field.Builder("artwork", Artwork.Companion.getType()).selections(__artwork).build(),
          new Field.Builder("isLinkable", GraphQLBoolean.Companion.getType()).build(),
          new Field.Builder("isRechargeable", GraphQLBoolean.Companion.getType()).build(),
          new Field.Builder("errorMessage", GraphQLString.Companion.getType()).build(),
          new Field.Builder("isAvailable", GraphQLBoolean.Companion.getType()).build(),
          new Field.Builder("promotionText", GraphQLString.Companion.getType()).build(),
          new Field.Builder("health", PaymentHealthDetails.Companion.getType()).selections(__health).build()
  );

  private static final List<Selection> __root = Lists.listOf(
          new Field.Builder("walletList", Types.list(Types.notNull(WalletDetails.Companion.getType()))).arguments(Lists.listOf(
                  new Argument.Builder(Query.Companion.get__walletList_accountKey()).value(new Variable("accountKey")).build(),
                  new Argument.Builder(Query.Companion.get__walletList_base64Request()).value(new Variable("base64Request")).build(),
                  new Argument.Builder(Query.Companion.get__walletList_checksum()).value(new Variable("checksum")).build(),
                  new Argument.Builder(Query.Companion.get__walletList_customerId()).value(new Variable("customerId")).build(),
                  new Argument.Builder(Query.Companion.get__walletList_merchantKey()).value(new Variable("merchantKey")).build(),
                  new Argument.Builder(Query.Companion.get__walletList_paymentFlow()).value("normal").build()
          )).selections(__walletList).build()
  );

  private FetchWalletListQuerySelections() {
  }

  /**
   * Returns the same shared list object on every call.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
