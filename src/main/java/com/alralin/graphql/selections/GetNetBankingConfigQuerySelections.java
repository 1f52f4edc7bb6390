/*
 * Describes the selection tree for the netbanking-config query. A root field takes six arguments
 * and returns a config object with four scalar settings plus a list of payment pages, each
 * selecting seventeen fields. Static fields build the tree bottom-up at class initialization:
 * pages first, then config, then root, since each level references the one beneath it. get__root
 * returns the root.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.GraphQLBoolean;
import com.alralin.graphql.type.GraphQLInt;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.NetBankingConfigResponse;
import com.alralin.graphql.type.NetBankingPaymentPage;
import com.alralin.graphql.type.Query;

import java.util.List;

import o.Argument;
import o.Field;
import o.GraphQLTypes;
import o.Lists;
import o.Selection;
import o.Variable;

public final class GetNetBankingConfigQuerySelections {
  public static final GetNetBankingConfigQuerySelections INSTANCE = new GetNetBankingConfigQuerySelections();

  /**
   * Only showResendButton and disableURLScan are non-null here. Every other field, including all
   * the regex and input-field strings and the timer and resendLimit integers, may come back null.
   */
  private static final List<Selection> __netBankingPaymentPages = Lists.listOf(
    new Field.Builder("bankName", GraphQLString.Companion.getType()).build(),
    new Field.Builder("otpUrlRegex", GraphQLString.Companion.getType()).build(),
    new Field.Builder("otpInputField", GraphQLString.Companion.getType()).build(),
    new Field.Builder("otpSubmitButton", GraphQLString.Companion.getType()).build(),
    new Field.Builder("otpResendLink", GraphQLString.Companion.getType()).build(),
    new Field.Builder("otpSenderRegex", GraphQLString.Companion.getType()).build(),
    new Field.Builder("messageBodyRegex", GraphQLString.Companion.getType()).build(),
    new Field.Builder("otpRegex", GraphQLString.Companion.getType()).build(),
    new Field.Builder("showResendButton", GraphQLTypes.nonNull(GraphQLBoolean.Companion.getType())).build(),
    new Field.Builder("timer", GraphQLInt.Companion.getType()).build(),
    new Field.Builder("disableURLScan", GraphQLTypes.nonNull(GraphQLBoolean.Companion.getType())).build(),
    new Field.Builder("resendLimit", GraphQLInt.Companion.getType()).build(),
    new Field.Builder("loginButton", GraphQLString.Companion.getType()).build(),
    new Field.Builder("customerIdInputField", GraphQLString.Companion.getType()).build(),
    new Field.Builder("passwordInputField", GraphQLString.Companion.getType()).build(),
    new Field.Builder("loginPageUrlRegex", GraphQLString.Companion.getType()).build(),
    new Field.Builder("checkpointPageUrlRegex", GraphQLString.Companion.getType()).build()
  );

  /**
   * The four scalar settings are all non-null. netBankingPaymentPages is a nullable list of
   * non-null pages: the whole list can be absent, but a present list holds no null entries.
   */
  private static final List<Selection> __netBankingConfig = Lists.listOf(
    new Field.Builder("loginAssist", GraphQLTypes.nonNull(GraphQLBoolean.Companion.getType())).build(),
    new Field.Builder("autoReadOTP", GraphQLTypes.nonNull(GraphQLBoolean.Companion.getType())).build(),
    new Field.Builder("autoSubmitOTP", GraphQLTypes.nonNull(GraphQLBoolean.Companion.getType())).build(),
    new Field.Builder("otpSubmitTimeInSeconds", GraphQLTypes.nonNull(GraphQLInt.Companion.getType())).build(),
    new Field.Builder("netBankingPaymentPages", GraphQLTypes.list(GraphQLTypes.nonNull(NetBankingPaymentPage.Companion.getType()))).selections(__netBankingPaymentPages).build()
  );

  /**
   * Unlike the bank-list query there is no bankType argument. Five values come from variables of
   * the same name, and version is fixed to "V2".
   */
  private static final List<Selection> __root = Lists.listOf(
    new Field.Builder("netBankingConfig", GraphQLTypes.nonNull(NetBankingConfigResponse.Companion.getType())).arguments(Lists.listOf(
      new Argument.Builder(Query.Companion.get__netBankingConfig_accountKey()).value(new Variable("accountKey")).build(),
      new Argument.Builder(Query.Companion.get__netBankingConfig_base64Request()).value(new Variable("base64Request")).build(),
      new Argument.Builder(Query.Companion.get__netBankingConfig_checksum()).value(new Variable("checksum")).build(),
      new Argument.Builder(Query.Companion.get__netBankingConfig_customerId()).value(new Variable("customerId")).build(),
      new Argument.Builder(Query.Companion.get__netBankingConfig_merchantKey()).value(new Variable("merchantKey")).build(),
      new Argument.Builder(Query.Companion.get__netBankingConfig_version()).value("V2").build()
    )).selections(__netBankingConfig).build()
  );

  /**
   * Private, so INSTANCE is the only instance.
   */
  private GetNetBankingConfigQuerySelections() {}

  /**
   * Returns the same static list on every call, so all callers share one tree.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
