/*
 * Builds the fixed GraphQL selection tree for a query that calls upiPluginAction with the action
 * argument pinned to GET_SESSION_TOKEN, and returns it through the singleton's get__root. The
 * three static lists nest from the inside out: __payload is the selection set of the payload field
 * in __upiPluginAction, and __upiPluginAction is the selection set of the single root field. The
 * lists are built once at class load, and every caller receives the same instances.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.fragment.selections.FragmentUpiPluginGetSessionTokenSelections;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Query;
import com.alralin.graphql.type.UPIPluginActionData;
import com.alralin.graphql.type.UPIPluginPayload;

import java.util.List;

import o.Argument;
import o.Field;
import o.InlineFragment;
import o.Lists;
import o.Selection;
import o.TypeWrappers;
import o.Variable;

public final class GetUpiPluginGetSessionTokenPayloadQuerySelections {
  /**
   * INSTANCE is created before the lists below are assigned; that does no harm because get__root
   * reads __root when it is called, not when the instance is constructed.
   */
  public static final GetUpiPluginGetSessionTokenPayloadQuerySelections INSTANCE = new GetUpiPluginGetSessionTokenPayloadQuerySelections();

  /**
   * __typename is requested next to the inline fragment so the concrete payload type is known; the
   * fields from FragmentUpiPluginGetSessionTokenSelections apply only when the payload is a
   * UPIPluginGetSessionTokenPayload.
   */
  private static final List<Selection> __payload = Lists.listOf(
      new Field.Builder("__typename", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
      new InlineFragment.Builder("UPIPluginGetSessionTokenPayload", Lists.listOf("UPIPluginGetSessionTokenPayload")).withSelections(FragmentUpiPluginGetSessionTokenSelections.INSTANCE.get__root()).build()
  );

  /**
   * This list must stay below __payload, because static fields initialize in textual order and a
   * reference to a later field would capture null.
   */
  private static final List<Selection> __upiPluginAction = Lists.listOf(
      new Field.Builder("requestId", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
      new Field.Builder("service", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
      new Field.Builder("payload", TypeWrappers.notNull(UPIPluginPayload.Companion.getType())).withSelections(__payload).build()
  );

  /**
   * Only action is a literal; the other six arguments take their values from the query variables
   * accountKey, base64Request, checksum, customer, merchantKey and udfParameters.
   */
  private static final List<Selection> __root = Lists.listOf(
      new Field.Builder("upiPluginAction", TypeWrappers.notNull(UPIPluginActionData.Companion.getType())).arguments(Lists.listOf(
              new Argument.Builder(Query.Companion.get__upiPluginAction_accountKey()).value(
                  new Variable("accountKey")
              ).build(),
              new Argument.Builder(Query.Companion.get__upiPluginAction_action()).value(
                  "GET_SESSION_TOKEN"
              ).build(),
              new Argument.Builder(Query.Companion.get__upiPluginAction_base64Request()).value(
                  new Variable("base64Request")
              ).build(),
              new Argument.Builder(Query.Companion.get__upiPluginAction_checksum()).value(
                  new Variable("checksum")
              ).build(),
              new Argument.Builder(Query.Companion.get__upiPluginAction_customer()).value(
                  new Variable("customer")
              ).build(),
              new Argument.Builder(Query.Companion.get__upiPluginAction_merchantKey()).value(
                  new Variable("merchantKey")
              ).build(),
              new Argument.Builder(Query.Companion.get__upiPluginAction_udfParameters()).value(
                  new Variable("udfParameters")
              ).build()
              )).withSelections(__upiPluginAction).build()
  );

  /**
   * The constructor is private so INSTANCE remains the only instance.
   */
  private GetUpiPluginGetSessionTokenPayloadQuerySelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
