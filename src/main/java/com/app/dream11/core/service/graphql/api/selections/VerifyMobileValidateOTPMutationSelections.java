/*
 * Describes the verifyMobileValidateOTP mutation as a fixed tree of selection nodes. The root
 * field takes three arguments, bound to the variables appInfo, mobileNumber and otp, and asks only
 * for the successful field of the response. The tree is built once at class load and is read
 * through get__root on INSTANCE.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.MobileVerifyOTPResponse;
import com.app.dream11.core.service.graphql.api.type.Mutation;

import java.util.List;

import o.Argument;
import o.Selection;
import o.SelectionNode;
import o.SelectionUtils;
import o.TypeWrapper;
import o.Variable;

public final class VerifyMobileValidateOTPMutationSelections {
  public static final VerifyMobileValidateOTPMutationSelections INSTANCE = new VerifyMobileValidateOTPMutationSelections();

  /**
   * This is the child selection that __root nests, so it is declared first because static fields
   * initialize in textual order.
   */
  private static final List<SelectionNode> __verifyMobileValidateOTP = SelectionUtils.listOf(new
      Selection.Field("successful", TypeWrapper.nonNull(GraphQLString.Companion.getType())).build());

  /**
   * Each argument pairs a definition taken from Mutation with a Variable of the given name.
   */
  private static final List<SelectionNode> __root = SelectionUtils.listOf(new
      Selection.Field("verifyMobileValidateOTP", MobileVerifyOTPResponse.Companion.getType())
        .arguments(SelectionUtils.listOf(new Argument.Builder(Mutation.Companion.get__verifyMobileValidateOTP_appInfo()).values(new
          Variable("appInfo")).build(), new Argument.Builder(Mutation.Companion.get__verifyMobileValidateOTP_mobileNumber()).values(new Variable("mobileNumber")).build(), new Argument.Builder(Mutation.Companion.get__verifyMobileValidateOTP_otp()).values(new Variable("otp")).build())).selections(__verifyMobileValidateOTP).build());

  private VerifyMobileValidateOTPMutationSelections() {
  }

  public final List<SelectionNode> get__root() {
    return __root;
  }
}
