/*
 * Describes, as a fixed tree of selection lists, the fields a walletFetchBalance query requests: a
 * link flag, a balance and partner-specific metadata. The metadata asks for __typename and two
 * inline fragments, so which fields apply depends on the concrete type the server returns. The
 * root field binds nine arguments to same-named variables and fixes version to the literal "V2".
 * As with the other selection classes, nested lists are declared above their users because static
 * fields initialise in textual order.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.AlraLinAccountStatus;
import com.alralin.graphql.type.GraphQLBoolean;
import com.alralin.graphql.type.GraphQLFloat;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.PaymentPartnerMeta;
import com.alralin.graphql.type.Query;
import com.alralin.graphql.type.WalletFetchBalanceResponse;

import java.util.List;

import o.Argument;
import o.InlineFragment;
import o.ResponseField;
import o.Selection;
import o.Type;
import o.Utils;
import o.Variable;

/**
 * A singleton with no instance state; get__root exposes the static tree.
 */
public final class FetchWalletBalanceQuerySelections {
  public static final FetchWalletBalanceQuerySelections INSTANCE = new FetchWalletBalanceQuerySelections();

  /**
   * All three PhonePeMeta fields are nullable.
   */
  private static final List<Selection> __onPhonePeMeta = Utils.listOf(
      new ResponseField.Builder("debitPossible", GraphQLBoolean.Companion.getType()).build(),
      new ResponseField.Builder("topupPossible", GraphQLBoolean.Companion.getType()).build(),
      new ResponseField.Builder("displayMessage", GraphQLString.Companion.getType()).build()
  );

  /**
   * accountStatus and startSignupFlow are non-null only inside AlraLinWalletMeta. Both limits may
   * be null.
   */
  private static final List<Selection> __onAlraLinWalletMeta = Utils.listOf(
      new ResponseField.Builder("accountStatus", Type.nonNull(AlraLinAccountStatus.Companion.getType())).build(),
      new ResponseField.Builder("startSignupFlow", Type.nonNull(GraphQLBoolean.Companion.getType())).build(),
      new ResponseField.Builder("creditLimitAvailable", GraphQLFloat.Companion.getType()).build(),
      new ResponseField.Builder("debitLimitAvailable", GraphQLFloat.Companion.getType()).build(),
      new ResponseField.Builder("displayMessage", GraphQLString.Companion.getType()).build()
  );

  /**
   * __typename is required so the reader can tell which fragment matched. For example, a value of
   * "PhonePeMeta" means debitPossible, topupPossible and displayMessage apply, and the
   * AlraLinWalletMeta fields are absent.
   */
  private static final List<Selection> __paymentPartnerMeta = Utils.listOf(
      new ResponseField.Builder("__typename", Type.nonNull(GraphQLString.Companion.getType())).build(),
      new InlineFragment.Builder("PhonePeMeta", Utils.listOf("PhonePeMeta")).selections(__onPhonePeMeta).build(),
      new InlineFragment.Builder("AlraLinWalletMeta", Utils.listOf("AlraLinWalletMeta")).selections(__onAlraLinWalletMeta).build()
  );

  /**
   * All three fields are nullable, so balance or the metadata can be missing even though
   * walletFetchBalance itself is non-null.
   */
  private static final List<Selection> __walletFetchBalance = Utils.listOf(
      new ResponseField.Builder("isLinked", GraphQLBoolean.Companion.getType()).build(),
      new ResponseField.Builder("balance", GraphQLFloat.Companion.getType()).build(),
      new ResponseField.Builder("paymentPartnerMeta", PaymentPartnerMeta.Companion.getType()).selections(__paymentPartnerMeta).build()
  );

  /**
   * version is sent as the literal "V2" rather than a variable, so callers cannot change it. The
   * other nine arguments take their values from variables of the same names.
   */
  private static final List<Selection> __root = Utils.listOf(
      new ResponseField.Builder("walletFetchBalance", Type.nonNull(WalletFetchBalanceResponse.Companion.getType())).arguments(Utils.listOf(
      new Argument.Builder(Query.Companion.get__walletFetchBalance_accountKey()).value(new Variable("accountKey")).build(),
      new Argument.Builder(Query.Companion.get__walletFetchBalance_base64Request()).value(new Variable("base64Request")).build(),
      new Argument.Builder(Query.Companion.get__walletFetchBalance_checksum()).value(new Variable("checksum")).build(),
      new Argument.Builder(Query.Companion.get__walletFetchBalance_customerId()).value(new Variable("customerId")).build(),
      new Argument.Builder(Query.Companion.get__walletFetchBalance_deviceId()).value(new Variable("deviceId")).build(),
      new Argument.Builder(Query.Companion.get__walletFetchBalance_merchantKey()).value(new Variable("merchantKey")).build(),
      new Argument.Builder(Query.Companion.get__walletFetchBalance_transactionAmount()).value(new Variable("transactionAmount")).build(),
      new Argument.Builder(Query.Companion.get__walletFetchBalance_version()).value("V2").build(),
      new Argument.Builder(Query.Companion.get__walletFetchBalance_walletName()).value(new Variable("walletName")).build(),
      new Argument.Builder(Query.Companion.get__walletFetchBalance_walletVersionCode()).value(new Variable("walletVersionCode")).build()
      )).selections(__walletFetchBalance).build()
  );

  /**
   * Private so that INSTANCE stays the only instance.
   */
  private FetchWalletBalanceQuerySelections() {
  }

  /**
   * Returns the shared static list on every call.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
