/*
 * Holds the selection tree for the OTP-read-config query, built bottom-up during class
 * initialization. Payment-page fields come first, then the config fields that nest them, then the
 * root field with its arguments. get__root returns that root to callers.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.GraphQLBoolean;
import com.alralin.graphql.type.GraphQLInt;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.OTPReadConfigResponse;
import com.alralin.graphql.type.PaymentPage;
import com.alralin.graphql.type.Query;

import java.util.List;

import o.Argument;
import o.Field;
import o.GraphQLTypes;
import o.Lists;
import o.Selection;
import o.Variable;

public final class GetOTPReadConfigQuerySelections {
  public static final GetOTPReadConfigQuerySelections INSTANCE = new GetOTPReadConfigQuerySelections();

  /**
   * Only issuer may be null. The other eleven fields, including timer and resendLimit, are
   * non-null here, whereas the matching fields in the netbanking-config pages are mostly nullable.
   */
  private static final List<Selection> __paymentPages = Lists.listOf(
    new Field.Builder("issuer", GraphQLString.Companion.getType()).build(),
    new Field.Builder("urlRegex", GraphQLTypes.nonNull(GraphQLString.Companion.getType())).build(),
    new Field.Builder("otpInput", GraphQLTypes.nonNull(GraphQLString.Companion.getType())).build(),
    new Field.Builder("submitButton", GraphQLTypes.nonNull(GraphQLString.Companion.getType())).build(),
    new Field.Builder("resendLink", GraphQLTypes.nonNull(GraphQLString.Companion.getType())).build(),
    new Field.Builder("senderRegex", GraphQLTypes.nonNull(GraphQLString.Companion.getType())).build(),
    new Field.Builder("messageBodyRegex", GraphQLTypes.nonNull(GraphQLString.Companion.getType())).build(),
    new Field.Builder("otpRegex", GraphQLTypes.nonNull(GraphQLString.Companion.getType())).build(),
    new Field.Builder("showResendButton", GraphQLTypes.nonNull(GraphQLBoolean.Companion.getType())).build(),
    new Field.Builder("timer", GraphQLTypes.nonNull(GraphQLInt.Companion.getType())).build(),
    new Field.Builder("disableURLScan", GraphQLTypes.nonNull(GraphQLBoolean.Companion.getType())).build(),
    new Field.Builder("resendLimit", GraphQLTypes.nonNull(GraphQLInt.Companion.getType())).build()
  );

  /**
   * These are the same three non-null settings as the netbanking config, without loginAssist.
   * paymentPages may be null as a whole, but a present list never holds a null entry.
   */
  private static final List<Selection> __otpReadConfig = Lists.listOf(
    new Field.Builder("autoReadOTP", GraphQLTypes.nonNull(GraphQLBoolean.Companion.getType())).build(),
    new Field.Builder("autoSubmitOTP", GraphQLTypes.nonNull(GraphQLBoolean.Companion.getType())).build(),
    new Field.Builder("otpSubmitTimeInSeconds", GraphQLTypes.nonNull(GraphQLInt.Companion.getType())).build(),
    new Field.Builder("paymentPages", GraphQLTypes.list(GraphQLTypes.nonNull(PaymentPage.Companion.getType()))).selections(__paymentPages).build()
  );

  /**
   * The argument set mirrors the netbanking-config query, with names taken from the otpReadConfig
   * getters on Query. Five values come from variables, and version is fixed to "V2".
   */
  private static final List<Selection> __root = Lists.listOf(
    new Field.Builder("otpReadConfig", GraphQLTypes.nonNull(OTPReadConfigResponse.Companion.getType())).arguments(Lists.listOf(
      new Argument.Builder(Query.Companion.get__otpReadConfig_accountKey()).value(new Variable("accountKey")).build(),
      new Argument.Builder(Query.Companion.get__otpReadConfig_base64Request()).value(new Variable("base64Request")).build(),
      new Argument.Builder(Query.Companion.get__otpReadConfig_checksum()).value(new Variable("checksum")).build(),
      new Argument.Builder(Query.Companion.get__otpReadConfig_customerId()).value(new Variable("customerId")).build(),
      new Argument.Builder(Query.Companion.get__otpReadConfig_merchantKey()).value(new Variable("merchantKey")).build(),
      new Argument.Builder(Query.Companion.get__otpReadConfig_version()).value("V2").build()
    )).selections(__otpReadConfig).build()
  );

  /**
   * Private, so INSTANCE is the only instance.
   */
  private GetOTPReadConfigQuerySelections() {}

  /**
   * Returns the same static list on every call, so all callers share one tree.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
