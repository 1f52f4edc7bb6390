/*
 * Describes the linkAmazonpayWallet mutation as a static selection tree: one root field that takes
 * eight variable-bound arguments and a fixed version, and reads back a single balance. get__root
 * on the shared INSTANCE returns the root list, which is built once when the class is initialized.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.AmazonpayBalanceResponse;
import com.alralin.graphql.type.GraphQLFloat;
import com.alralin.graphql.type.Mutation;

import java.util.List;

import o.Argument;
import o.Field;
import o.Lists;
import o.NonNull;
import o.Selection;
import o.Variable;

public final class LinkAmazonpayWalletMutationSelections {
  public static final LinkAmazonpayWalletMutationSelections INSTANCE = new LinkAmazonpayWalletMutationSelections();

  /**
   * balance is not wrapped in NonNull, unlike the root field, so a response may leave it null. It
   * must stay above __root because static fields initialize in textual order.
   */
  private static final List<Selection> __linkAmazonpayWallet = Lists.single(
      new Field.Builder("balance", GraphQLFloat.Companion.getType()).build()
  );

  /**
   * version is the only literal argument and is always sent as V2; every other argument is bound
   * to a variable of the same name, such as authCode and codeVerifier.
   */
  private static final List<Selection> __root = Lists.single(
      new Field.Builder("linkAmazonpayWallet", NonNull.wrap(AmazonpayBalanceResponse.Companion.getType()))
          .arguments(Lists.of(
              new Argument.Builder(Mutation.Companion.get__linkAmazonpayWallet_accountKey()).values(new Variable("accountKey")).build(),
              new Argument.Builder(Mutation.Companion.get__linkAmazonpayWallet_authCode()).values(new Variable("authCode")).build(),
              new Argument.Builder(Mutation.Companion.get__linkAmazonpayWallet_base64Request()).values(new Variable("base64Request")).build(),
              new Argument.Builder(Mutation.Companion.get__linkAmazonpayWallet_checksum()).values(new Variable("checksum")).build(),
              new Argument.Builder(Mutation.Companion.get__linkAmazonpayWallet_codeVerifier()).values(new Variable("codeVerifier")).build(),
              new Argument.Builder(Mutation.Companion.get__linkAmazonpayWallet_customer()).values(new Variable("customer")).build(),
              new Argument.Builder(Mutation.Companion.get__linkAmazonpayWallet_merchantKey()).values(new Variable("merchantKey")).build(),
              new Argument.Builder(Mutation.Companion.get__linkAmazonpayWallet_redirectUri()).values(new Variable("redirectUri")).build(),
              new Argument.Builder(Mutation.Companion.get__linkAmazonpayWallet_version()).values("V2").build()
          ))
          .selections(__linkAmazonpayWallet)
          .build()
  );

  private LinkAmazonpayWalletMutationSelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
