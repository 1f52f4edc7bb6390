/*
 * Describes, as nested selection lists, the createAmazonpayOrder mutation: which arguments it is
 * given and which response fields it asks for. The lists are built bottom-up in static fields, so
 * the inner payment result list feeds the response list, which feeds the single root field
 * returned by get__root.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.AmazonpayOrderResponse;
import com.alralin.graphql.type.GraphQLBoolean;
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

public final class AmazonpayOrderMutationSelections {
  public static final AmazonpayOrderMutationSelections INSTANCE = new AmazonpayOrderMutationSelections();

  /**
   * Nine nullable fields of a PaymentOrderResult; none is wrapped in Types.nonNull. It must be
   * declared above __createAmazonpayOrder, because static fields initialise in textual order and a
   * later declaration would still be null when passed to selections.
   */
  @NotNull
  private static final List<Selection> __paymentResult = Lists.of(new Field.Builder("status", GraphQLInt.Companion.getType()).build(), new Field.Builder("statusName", GraphQLString.Companion.getType()).build(), new Field.Builder("orderId", GraphQLString.Companion.getType()).build(), new Field.Builder("amount", GraphQLFloat.Companion.getType()).build(), new Field.Builder("transactionId", GraphQLString.Companion.getType()).build(), new Field.Builder("subStatus", GraphQLInt.Companion.getType()).build(), new Field.Builder("subStatusName", GraphQLString.Companion.getType()).build(), new Field.Builder("paymentMode", GraphQLString.Companion.getType()).build(), new Field.Builder("currency", GraphQLString.Companion.getType()).build());

  /**
   * Response fields: transactionId and success are required, message and chargeUrl are nullable,
   * and paymentResult is a nullable object whose sub-fields come from __paymentResult.
   */
  @NotNull
  private static final List<Selection> __createAmazonpayOrder = Lists.of(new Field.Builder("transactionId", Types.nonNull(GraphQLString.Companion.getType())).build(), new Field.Builder("success", Types.nonNull(GraphQLBoolean.Companion.getType())).build(), new Field.Builder("message", GraphQLString.Companion.getType()).build(), new Field.Builder("chargeUrl", GraphQLString.Companion.getType()).build(), new Field.Builder("paymentResult", PaymentOrderResult.Companion.getType()).selections(__paymentResult).build());

  /**
   * Ten arguments are attached to the required createAmazonpayOrder field. Nine take a RawValue
   * holding the argument's own name, while version alone is given the plain string V2, so every
   * request built from this list carries that fixed value.
   */
  @NotNull
  private static final List<Selection> __root = Lists.single(new Field.Builder("createAmazonpayOrder", Types.nonNull(AmazonpayOrderResponse.Companion.getType())).arguments(Lists.of(new Argument.Builder(Mutation.Companion.get__createAmazonpayOrder_accountKey()).value(new RawValue("accountKey")).build(), new Argument.Builder(Mutation.Companion.get__createAmazonpayOrder_amount()).value(new RawValue("amount")).build(), new Argument.Builder(Mutation.Companion.get__createAmazonpayOrder_base64Request()).value(new RawValue("base64Request")).build(), new Argument.Builder(Mutation.Companion.get__createAmazonpayOrder_checksum()).value(new RawValue("checksum")).build(), new Argument.Builder(Mutation.Companion.get__createAmazonpayOrder_customer()).value(new RawValue("customer")).build(), new Argument.Builder(Mutation.Companion.get__createAmazonpayOrder_merchantKey()).value(new RawValue("merchantKey")).build(), new Argument.Builder(Mutation.Companion.get__createAmazonpayOrder_offerTags()).value(new RawValue("offerTags")).build(), new Argument.Builder(Mutation.Companion.get__createAmazonpayOrder_orderNumber()).value(new RawValue("orderNumber")).build(), new Argument.Builder(Mutation.Companion.get__createAmazonpayOrder_postPaymentUrl()).value(new RawValue("postPaymentUrl")).build(), new Argument.Builder(Mutation.Companion.get__createAmazonpayOrder_version()).value("V2").build())).selections(__createAmazonpayOrder).build());

  private AmazonpayOrderMutationSelections() {
  }

  /**
   * Returns the same list object on every call; it is built once when the class loads.
   */
  @NotNull
  public final List<Selection> get__root() {
    return __root;
  }
}
