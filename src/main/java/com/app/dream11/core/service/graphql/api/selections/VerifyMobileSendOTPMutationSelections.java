/*
 * Holds the selection tree for verifyMobileSendOTP, a mutation field with three variable-bound
 * arguments: appInfo, mobileNumber and site. Its response selects only successful. The tree is
 * built once when the class loads and is served by INSTANCE.get__root().
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.LoginVerifyMobileResponse;
import com.app.dream11.core.service.graphql.api.type.Mutation;

import java.util.List;

import o.Argument;
import o.Field;
import o.Lists;
import o.Selection;
import o.Utils;
import o.Variable;

public final class VerifyMobileSendOTPMutationSelections {
  public static final VerifyMobileSendOTPMutationSelections INSTANCE = new VerifyMobileSendOTPMutationSelections();

  /**
   * successful is typed GraphQLString wrapped in Utils.checkNotNull rather than GraphQLBoolean, so
   * its value arrives as text. The LoginVerifyMobileResponse that holds it is left unwrapped.
   */
  private static final List<Selection> __verifyMobileSendOTP = Lists.listOf(
      new Field.Builder("successful", Utils.checkNotNull(GraphQLString.Companion.getType())).build()
  );

  private static final List<Selection> __root = Lists.listOf(
      new Field.Builder("verifyMobileSendOTP", LoginVerifyMobileResponse.Companion.getType()).arguments(Lists.listOf(
          new Argument[]{new Argument.Builder(Mutation.Companion.get__verifyMobileSendOTP_appInfo()).value(new Variable("appInfo")).build(), new Argument.Builder(Mutation.Companion.get__verifyMobileSendOTP_mobileNumber()).value(new Variable("mobileNumber")).build(), new Argument.Builder(Mutation.Companion.get__verifyMobileSendOTP_site()).value(new Variable("site")).build()}
      )).selections(__verifyMobileSendOTP).build()
  );

  private VerifyMobileSendOTPMutationSelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
