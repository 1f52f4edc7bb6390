/*
 * Describes the payAndSaveCard mutation as a static selection tree: one root field that takes raw
 * card details plus order and merchant data. It reads back url, message, DPOrderNumber and amount,
 * all non-null. The root list is built once at class initialization and returned by get__root on
 * the shared INSTANCE. Its result type and four selected fields match the payWithCardToken
 * mutation, so both results are read the same way; the two differ only in their arguments.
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

public final class PayAndSaveCardMutationSelections {
  public static final PayAndSaveCardMutationSelections INSTANCE = new PayAndSaveCardMutationSelections();

  /**
   * Declared before __root because static initializers run in order; swapping them would hand a
   * null list to selections().
   */
  private static final List<Selection> __payAndSaveCard = Lists.of(
      new Field.Builder("url", NonNull.wrap(GraphQLString.Companion.getType())).build(),
      new Field.Builder("message", NonNull.wrap(GraphQLString.Companion.getType())).build(),
      new Field.Builder("DPOrderNumber", NonNull.wrap(GraphQLString.Companion.getType())).build(),
      new Field.Builder("amount", NonNull.wrap(GraphQLFloat.Companion.getType())).build()
  );

  /**
   * Every argument but version is bound to a same-named variable, so callers supply fifteen
   * values, including cardNumber, cvv, expiry, nameOnCard, nickname and saveCard; version is fixed
   * to V2 in the document.
   */
  private static final List<Selection> __root = Lists.single(
      new Field.Builder("payAndSaveCard", NonNull.wrap(PayWithCardTokenResult.Companion.getType()))
          .arguments(Lists.of(
              new Argument.Builder(Mutation.Companion.get__payAndSaveCard_accountKey()).values(new Variable("accountKey")).build(),
              new Argument.Builder(Mutation.Companion.get__payAndSaveCard_amount()).values(new Variable("amount")).build(),
              new Argument.Builder(Mutation.Companion.get__payAndSaveCard_base64Request()).values(new Variable("base64Request")).build(),
              new Argument.Builder(Mutation.Companion.get__payAndSaveCard_cardNumber()).values(new Variable("cardNumber")).build(),
              new Argument.Builder(Mutation.Companion.get__payAndSaveCard_checksum()).values(new Variable("checksum")).build(),
              new Argument.Builder(Mutation.Companion.get__payAndSaveCard_consentType()).values(new Variable("consentType")).build(),
              new Argument.Builder(Mutation.Companion.get__payAndSaveCard_customer()).values(new Variable("customer")).build(),
              new Argument.Builder(Mutation.Companion.get__payAndSaveCard_cvv()).values(new Variable("cvv")).build(),
              new Argument.Builder(Mutation.Companion.get__payAndSaveCard_expiry()).values(new Variable("expiry")).build(),
              new Argument.Builder(Mutation.Companion.get__payAndSaveCard_merchantKey()).values(new Variable("merchantKey")).build(),
              new Argument.Builder(Mutation.Companion.get__payAndSaveCard_nameOnCard()).values(new Variable("nameOnCard")).build(),
              new Argument.Builder(Mutation.Companion.get__payAndSaveCard_nickname()).values(new Variable("nickname")).build(),
              new Argument.Builder(Mutation.Companion.get__payAndSaveCard_orderNumber()).values(new Variable("orderNumber")).build(),
              new Argument.Builder(Mutation.Companion.get__payAndSaveCard_postPaymentUrl()).values(new Variable("postPaymentUrl")).build(),
              new Argument.Builder(Mutation.Companion.get__payAndSaveCard_saveCard()).values(new Variable("saveCard")).build(),
              new Argument.Builder(Mutation.Companion.get__payAndSaveCard_version()).values("V2").build()
          ))
          .selections(__payAndSaveCard)
          .build()
  );

  private PayAndSaveCardMutationSelections() {
  }

  /**
   * Returns the same static list on every call rather than building a new one.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
