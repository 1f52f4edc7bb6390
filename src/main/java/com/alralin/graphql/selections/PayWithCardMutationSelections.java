/*
 * Describes the payWithCardToken mutation as a static selection tree: one root field that pays
 * with a stored card token and reads back url, message, DPOrderNumber and amount, all non-null.
 * The tree is built once when the class initializes, and get__root on the shared INSTANCE returns
 * it. Compared with payAndSaveCard, it drops the card number, expiry, name, nickname and save flag
 * and adds the token argument.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.GraphQLFloat;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Mutation;
import com.alralin.graphql.type.PayWithCardTokenResult;

import java.util.List;

import o.Argument;
import o.Field;
import o.Lists;
import o.NonNull;
import o.Selection;
import o.Variable;

public final class PayWithCardMutationSelections {
  public static final PayWithCardMutationSelections INSTANCE = new PayWithCardMutationSelections();

  /**
   * Must stay above __root, since static fields initialize top to bottom and __root passes this
   * list to selections().
   */
  private static final List<Selection> __payWithCardToken = Lists.of(
      new Field.Builder("url", NonNull.wrap(GraphQLString.Companion.getType())).build(),
      new Field.Builder("message", NonNull.wrap(GraphQLString.Companion.getType())).build(),
      new Field.Builder("DPOrderNumber", NonNull.wrap(GraphQLString.Companion.getType())).build(),
      new Field.Builder("amount", NonNull.wrap(GraphQLFloat.Companion.getType())).build()
  );

  /**
   * Ten arguments read same-named variables, but the token argument reads a variable called
   * cardToken, so callers must supply cardToken rather than token; version is fixed to V2.
   */
  private static final List<Selection> __root = Lists.single(
      new Field.Builder("payWithCardToken", NonNull.wrap(PayWithCardTokenResult.Companion.getType()))
          .arguments(Lists.of(
              new Argument.Builder(Mutation.Companion.get__payWithCardToken_accountKey()).values(new Variable("accountKey")).build(),
              new Argument.Builder(Mutation.Companion.get__payWithCardToken_amount()).values(new Variable("amount")).build(),
              new Argument.Builder(Mutation.Companion.get__payWithCardToken_base64Request()).values(new Variable("base64Request")).build(),
              new Argument.Builder(Mutation.Companion.get__payWithCardToken_checksum()).values(new Variable("checksum")).build(),
              new Argument.Builder(Mutation.Companion.get__payWithCardToken_consentType()).values(new Variable("consentType")).build(),
              new Argument.Builder(Mutation.Companion.get__payWithCardToken_customer()).values(new Variable("customer")).build(),
              new Argument.Builder(Mutation.Companion.get__payWithCardToken_cvv()).values(new Variable("cvv")).build(),
              new Argument.Builder(Mutation.Companion.get__payWithCardToken_merchantKey()).values(new Variable("merchantKey")).build(),
              new Argument.Builder(Mutation.Companion.get__payWithCardToken_orderNumber()).values(new Variable("orderNumber")).build(),
              new Argument.Builder(Mutation.Companion.get__payWithCardToken_postPaymentUrl()).values(new Variable("postPaymentUrl")).build(),
              new Argument.Builder(Mutation.Companion.get__payWithCardToken_token()).values(new Variable("cardToken")).build(),
              new Argument.Builder(Mutation.Companion.get__payWithCardToken_version()).values("V2").build()
          ))
          .selections(__payWithCardToken)
          .build()
  );

  private PayWithCardMutationSelections() {
  }

  /**
   * Returns the one static list shared by all callers.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
