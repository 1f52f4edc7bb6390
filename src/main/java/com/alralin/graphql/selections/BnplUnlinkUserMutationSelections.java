/*
 * Defines the selection tree for the bnplUnlinkUser mutation: a non-null root field whose result
 * selects a single nullable boolean, isDelinked. Six arguments are each bound to a variable of the
 * same name. The two static lists are built at class load, inner list first, and shared through
 * INSTANCE.get__root().
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.BNPLUnlinkUserResult;
import com.alralin.graphql.type.GraphQLBoolean;
import com.alralin.graphql.type.Mutation;

import java.util.List;

import o.Argument;
import o.GraphQLNonNull;
import o.ListUtils;
import o.ResponseField;
import o.Selection;
import o.Variable;

public final class BnplUnlinkUserMutationSelections {
  public static final BnplUnlinkUserMutationSelections INSTANCE = new BnplUnlinkUserMutationSelections();

  /**
   * isDelinked is not wrapped in GraphQLNonNull, so null is allowed besides true and false.
   */
  private static final List<Selection> __bnplUnlinkUser = ListUtils.listOf(
    new ResponseField.Builder("isDelinked", GraphQLBoolean.Companion.getType()).build()
  );

  /**
   * This is exactly the argument set that the initiate, resend-OTP and pay-with-OTP selections
   * also carry, with nothing added.
   */
  private static final List<Selection> __root = ListUtils.listOf(
    new ResponseField.Builder("bnplUnlinkUser", GraphQLNonNull.type(BNPLUnlinkUserResult.Companion.getType())).arguments(ListUtils.listOf(
          new Argument.Builder(Mutation.Companion.get__bnplUnlinkUser_accountKey()).values(new Variable("accountKey")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplUnlinkUser_base64Request()).values(new Variable("base64Request")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplUnlinkUser_bnplName()).values(new Variable("bnplName")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplUnlinkUser_checksum()).values(new Variable("checksum")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplUnlinkUser_customer()).values(new Variable("customer")).build(),
          new Argument.Builder(Mutation.Companion.get__bnplUnlinkUser_merchantKey()).values(new Variable("merchantKey")).build()
        )).selections(__bnplUnlinkUser).build()
  );

  private BnplUnlinkUserMutationSelections() {
  }

  public List<Selection> get__root() {
    return __root;
  }
}
