/*
 * Holds, as static data, the selection tree for the bnplInitiatePayment mutation: one non-null
 * root field whose result selects the non-null string fields dueDate and txnRefNo. Each of its ten
 * arguments takes its value from a variable of the same name, not a literal. Both lists are built
 * once when the class initializes, and callers reach the root list through INSTANCE.get__root().
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.BNPLInitiatePaymentResult;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Mutation;

import java.util.List;

import o.Argument;
import o.GraphQLNonNull;
import o.ListUtils;
import o.ResponseField;
import o.Selection;
import o.Variable;

public final class BnplInitiatePaymentMutationSelections {
  /**
   * Sole instance; the private constructor keeps any other from being created.
   */
  public static final BnplInitiatePaymentMutationSelections INSTANCE = new BnplInitiatePaymentMutationSelections();

  /**
   * Must stay above __root, because static fields initialize in textual order and moving it below
   * would pass null to the selections call there.
   */
  private static final List<Selection> __bnplInitiatePayment = ListUtils.listOf(
    new ResponseField.Builder("dueDate", GraphQLNonNull.type(GraphQLString.Companion.getType())).build(),
    new ResponseField.Builder("txnRefNo", GraphQLNonNull.type(GraphQLString.Companion.getType())).build()
  );

  /**
   * No argument value is fixed here, so the strings passed to each Variable decide which supplied
   * variable fills each argument.
   */
  private static final List<Selection> __root = ListUtils.listOf(
    new ResponseField.Builder("bnplInitiatePayment", GraphQLNonNull.type(BNPLInitiatePaymentResult.Companion.getType())).arguments(ListUtils.listOf(
          new Argument.Builder(Mutation.Companion.get__bnplInitiatePayment_accountKey()).values(new Variable("accountKey")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplInitiatePayment_amount()).values(new Variable("amount")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplInitiatePayment_base64Request()).values(new Variable("base64Request")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplInitiatePayment_bnplName()).values(new Variable("bnplName")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplInitiatePayment_checksum()).values(new Variable("checksum")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplInitiatePayment_customer()).values(new Variable("customer")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplInitiatePayment_merchantKey()).values(new Variable("merchantKey")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplInitiatePayment_offerTags()).values(new Variable("offerTags")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplInitiatePayment_orderNumber()).values(new Variable("orderNumber")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplInitiatePayment_postPaymentUrl()).values(new Variable("postPaymentUrl")).build()
        )).selections(__bnplInitiatePayment).build()
  );

  private BnplInitiatePaymentMutationSelections() {
  }

  /**
   * Hands back the single list built at class load, the same object on every call.
   */
  public List<Selection> get__root() {
    return __root;
  }
}
