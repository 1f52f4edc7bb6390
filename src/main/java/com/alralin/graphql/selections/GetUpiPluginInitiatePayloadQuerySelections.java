/*
 * Builds the fixed selection tree for a query that calls upiPluginAction with action pinned to
 * INITIATE_SDK, and returns it through the singleton's get__root. __payload is nested inside
 * __upiPluginAction, which is the selection set of the root field, so the lists are declared
 * innermost first. Unlike the session-token, onboarding and profile-management selections, this
 * query sends no base64Request or checksum arguments.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.fragment.selections.FragmentUpiPluginInitiatePayloadSelections;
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

public final class GetUpiPluginInitiatePayloadQuerySelections {
  public static final GetUpiPluginInitiatePayloadQuerySelections INSTANCE = new GetUpiPluginInitiatePayloadQuerySelections();

  /**
   * __typename lets the client tell which payload type arrived; the fields from
   * FragmentUpiPluginInitiatePayloadSelections are read only when that type is
   * UPIPluginInitiatePayload.
   */
  private static final List<Selection> __payload = Lists.listOf(
      new Field.Builder("__typename", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
      new InlineFragment.Builder("UPIPluginInitiatePayload", Lists.listOf("UPIPluginInitiatePayload")).withSelections(FragmentUpiPluginInitiatePayloadSelections.INSTANCE.get__root()).build()
  );

  /**
   * This list must follow __payload, because static fields initialize in textual order.
   */
  private static final List<Selection> __upiPluginAction = Lists.listOf(
      new Field.Builder("requestId", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
      new Field.Builder("service", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
      new Field.Builder("payload", TypeWrappers.notNull(UPIPluginPayload.Companion.getType())).withSelections(__payload).build()
  );

  /**
   * Five arguments are sent: action is the literal INITIATE_SDK, and accountKey, customer,
   * merchantKey and udfParameters come from variables.
   */
  private static final List<Selection> __root = Lists.listOf(
      new Field.Builder("upiPluginAction", TypeWrappers.notNull(UPIPluginActionData.Companion.getType())).arguments(Lists.listOf(
              new Argument.Builder(Query.Companion.get__upiPluginAction_accountKey()).value(
                  new Variable("accountKey")
              ).build(),
              new Argument.Builder(Query.Companion.get__upiPluginAction_action()).value(
                  "INITIATE_SDK"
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
  private GetUpiPluginInitiatePayloadQuerySelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
