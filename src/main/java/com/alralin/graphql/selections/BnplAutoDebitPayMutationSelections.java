/*
 * Describes the bnplAutoDebitPay mutation: ten arguments on one required root field, which selects
 * only a paymentResult object with nine payment fields. The static lists are chained from the
 * innermost upward, and get__root hands out the outermost one.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.BNPLPaymentResult;
import com.alralin.graphql.type.GraphQLFloat;
import com.alralin.graphql.type.GraphQLInt;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Mutation;
import com.alralin.graphql.type.PaymentOrderResult;

import java.util.List;

import o.Argument;
import o.Field;
import o.Lists;
import o.RawValue;
import o.Selection;
import o.Types;

import org.jetbrains.annotations.NotNull;

public final class BnplAutoDebitPayMutationSelections {
  public static final BnplAutoDebitPayMutationSelections INSTANCE = new BnplAutoDebitPayMutationSelections();

  /**
   * Same nine nullable fields, in the same order, as the payment result list of the Amazon Pay
   * order mutation; changing one does not change the other, since each class builds its own list.
   */
  @NotNull
  private static final List<Selection> __paymentResult = Lists.of(new Field.Builder("status", GraphQLInt.Companion.getType()).build(), new Field.Builder("statusName", GraphQLString.Companion.getType()).build(), new Field.Builder("orderId", GraphQLString.Companion.getType()).build(), new Field.Builder("amount", GraphQLFloat.Companion.getType()).build(), new Field.Builder("transactionId", GraphQLString.Companion.getType()).build(), new Field.Builder("subStatus", GraphQLInt.Companion.getType()).build(), new Field.Builder("subStatusName", GraphQLString.Companion.getType()).build(), new Field.Builder("paymentMode", GraphQLString.Companion.getType()).build(), new Field.Builder("currency", GraphQLString.Companion.getType()).build());

  /**
   * The whole response selection is this one nullable field, so the mutation asks for nothing
   * besides the payment result. It relies on __paymentResult already being set, which holds only
   * because that field is declared above.
   */
  @NotNull
  private static final List<Selection> __bnplAutoDebitPay = Lists.single(new Field.Builder("paymentResult", PaymentOrderResult.Companion.getType()).selections(__paymentResult).build());

  /**
   * All ten arguments, including bnplName, take a RawValue holding their own name; unlike the
   * Amazon Pay and blacklist lists, no version argument is added.
   */
  @NotNull
  private static final List<Selection> __root = Lists.single(new Field.Builder("bnplAutoDebitPay", Types.nonNull(BNPLPaymentResult.Companion.getType())).arguments(Lists.of(new Argument.Builder(Mutation.Companion.get__bnplAutoDebitPay_accountKey()).value(new RawValue("accountKey")).build(), new Argument.Builder(Mutation.Companion.get__bnplAutoDebitPay_amount()).value(new RawValue("amount")).build(), new Argument.Builder(Mutation.Companion.get__bnplAutoDebitPay_base64Request()).value(new RawValue("base64Request")).build(), new Argument.Builder(Mutation.Companion.get__bnplAutoDebitPay_bnplName()).value(new RawValue("bnplName")).build(), new Argument.Builder(Mutation.Companion.get__bnplAutoDebitPay_checksum()).value(new RawValue("checksum")).build(), new Argument.Builder(Mutation.Companion.get__bnplAutoDebitPay_customer()).value(new RawValue("customer")).build(), new Argument.Builder(Mutation.Companion.get__bnplAutoDebitPay_merchantKey()).value(new RawValue("merchantKey")).build(), new Argument.Builder(Mutation.Companion.get__bnplAutoDebitPay_offerTags()).value(new RawValue("offerTags")).build(), new Argument.Builder(Mutation.Companion.get__bnplAutoDebitPay_orderNumber()).value(new RawValue("orderNumber")).build(), new Argument.Builder(Mutation.Companion.get__bnplAutoDebitPay_postPaymentUrl()).value(new RawValue("postPaymentUrl")).build())).selections(__bnplAutoDebitPay).build());

  private BnplAutoDebitPayMutationSelections() {
  }

  /**
   * Returns the list built at class load; callers receive the same object each time.
   */
  @NotNull
  public final List<Selection> get__root() {
    return __root;
  }
}
