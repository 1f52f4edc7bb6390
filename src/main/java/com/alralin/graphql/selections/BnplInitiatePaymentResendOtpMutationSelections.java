/*
 * Holds the selection tree for the bnplInitiatePaymentResendOtp mutation: one non-null root field
 * whose result selects a non-null boolean status and a non-null int attemptsRemaining. Seven
 * arguments are each bound to a variable of the same name. One of them is txnRefNo, the same name
 * the initiate-payment selection reads back. The two lists are built at class load in declaration
 * order and shared through INSTANCE.get__root().
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.BNPLInitiatePaymentResendOtpResult;
import com.alralin.graphql.type.GraphQLBoolean;
import com.alralin.graphql.type.GraphQLInt;
import com.alralin.graphql.type.Mutation;

import java.util.List;

import o.Argument;
import o.GraphQLNonNull;
import o.ListUtils;
import o.ResponseField;
import o.Selection;
import o.Variable;

public final class BnplInitiatePaymentResendOtpMutationSelections {
  public static final BnplInitiatePaymentResendOtpMutationSelections INSTANCE = new BnplInitiatePaymentResendOtpMutationSelections();

  /**
   * Both fields are wrapped in GraphQLNonNull. This list must stay declared above __root so it is
   * already set when __root is built.
   */
  private static final List<Selection> __bnplInitiatePaymentResendOtp = ListUtils.listOf(
    new ResponseField.Builder("status", GraphQLNonNull.type(GraphQLBoolean.Companion.getType())).build(),
    new ResponseField.Builder("attemptsRemaining", GraphQLNonNull.type(GraphQLInt.Companion.getType())).build()
  );

  /**
   * Compared with the initiate-payment arguments, this set drops amount, offerTags, orderNumber
   * and postPaymentUrl and adds txnRefNo.
   */
  private static final List<Selection> __root = ListUtils.listOf(
    new ResponseField.Builder("bnplInitiatePaymentResendOtp", GraphQLNonNull.type(BNPLInitiatePaymentResendOtpResult.Companion.getType())).arguments(ListUtils.listOf(
          new Argument.Builder(Mutation.Companion.get__bnplInitiatePaymentResendOtp_accountKey()).values(new Variable("accountKey")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplInitiatePaymentResendOtp_base64Request()).values(new Variable("base64Request")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplInitiatePaymentResendOtp_bnplName()).values(new Variable("bnplName")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplInitiatePaymentResendOtp_checksum()).values(new Variable("checksum")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplInitiatePaymentResendOtp_customer()).values(new Variable("customer")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplInitiatePaymentResendOtp_merchantKey()).values(new Variable("merchantKey")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplInitiatePaymentResendOtp_txnRefNo()).values(new Variable("txnRefNo")).build()
        )).selections(__bnplInitiatePaymentResendOtp).build()
  );

  private BnplInitiatePaymentResendOtpMutationSelections() {
  }

  /**
   * Returns the shared root list built once at class load; every call gets the same object.
   */
  public List<Selection> get__root() {
    return __root;
  }
}
