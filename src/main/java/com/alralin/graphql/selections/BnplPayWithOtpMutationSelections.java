/*
 * Builds the selection tree for the bnplPayWithOtp mutation, the one here that nests two levels:
 * the non-null root field selects a nullable paymentResult object, which in turn selects nine
 * nullable scalar fields. Static initialization runs innermost first, with __paymentResult, then
 * __bnplPayWithOtp, then __root, each handed to the next through selections(...). Eight arguments
 * are each bound to a variable of the same name, among them otp and txnRefNo.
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
import o.GraphQLNonNull;
import o.ListUtils;
import o.ResponseField;
import o.Selection;
import o.Variable;

public final class BnplPayWithOtpMutationSelections {
  public static final BnplPayWithOtpMutationSelections INSTANCE = new BnplPayWithOtpMutationSelections();

  /**
   * None of these nine fields is wrapped in GraphQLNonNull, so each may be null. status and
   * subStatus are ints, paired with the strings statusName and subStatusName.
   */
  private static final List<Selection> __paymentResult = ListUtils.listOf(
    new ResponseField.Builder("status", GraphQLInt.Companion.getType()).build(),
    new ResponseField.Builder("statusName", GraphQLString.Companion.getType()).build(),
    new ResponseField.Builder("orderId", GraphQLString.Companion.getType()).build(),
    new ResponseField.Builder("amount", GraphQLFloat.Companion.getType()).build(),
    new ResponseField.Builder("transactionId", GraphQLString.Companion.getType()).build(),
    new ResponseField.Builder("subStatus", GraphQLInt.Companion.getType()).build(),
    new ResponseField.Builder("subStatusName", GraphQLString.Companion.getType()).build(),
    new ResponseField.Builder("paymentMode", GraphQLString.Companion.getType()).build(),
    new ResponseField.Builder("currency", GraphQLString.Companion.getType()).build()
  );

  /**
   * paymentResult uses the plain PaymentOrderResult type rather than a non-null one, so the whole
   * object may be absent even though the root field is non-null.
   */
  private static final List<Selection> __bnplPayWithOtp = ListUtils.listOf(
    new ResponseField.Builder("paymentResult", PaymentOrderResult.Companion.getType()).selections(__paymentResult).build()
  );

  /**
   * Reads the two lists above, so all three must keep this declaration order; a forward reference
   * would hand null to selections.
   */
  private static final List<Selection> __root = ListUtils.listOf(
    new ResponseField.Builder("bnplPayWithOtp", GraphQLNonNull.type(BNPLPaymentResult.Companion.getType())).arguments(ListUtils.listOf(
          new Argument.Builder(Mutation.Companion.get__bnplPayWithOtp_accountKey()).values(new Variable("accountKey")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplPayWithOtp_base64Request()).values(new Variable("base64Request")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplPayWithOtp_bnplName()).values(new Variable("bnplName")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplPayWithOtp_checksum()).values(new Variable("checksum")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplPayWithOtp_customer()).values(new Variable("customer")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplPayWithOtp_merchantKey()).values(new Variable("merchantKey")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplPayWithOtp_otp()).values(new Variable("otp")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplPayWithOtp_txnRefNo()).values(new Variable("txnRefNo")).build()
        )).selections(__bnplPayWithOtp).build()
  );

  private BnplPayWithOtpMutationSelections() {
  }

  /**
   * Returns the same root list, built once at class load, on every call.
   */
  public List<Selection> get__root() {
    return __root;
  }
}
