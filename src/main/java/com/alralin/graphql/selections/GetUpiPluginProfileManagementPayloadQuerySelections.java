/*
 * Builds the fixed selection tree for a query that calls upiPluginAction with action pinned to
 * UPI_PROFILE_MANAGEMENT, and returns it through the singleton's get__root. __payload nests inside
 * __upiPluginAction, which is the selection set of the root field, so the lists are declared from
 * the innermost outwards. This selection differs from the other upiPluginAction ones in this
 * package in that it also asks for shouldExitOnDeregister.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.fragment.selections.FragmentUpiPluginProfileManagementPayloadSelections;
import com.alralin.graphql.type.GraphQLBoolean;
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

public final class GetUpiPluginProfileManagementPayloadQuerySelections {
  public static final GetUpiPluginProfileManagementPayloadQuerySelections INSTANCE = new GetUpiPluginProfileManagementPayloadQuerySelections();

  /**
   * The fields from FragmentUpiPluginProfileManagementPayloadSelections apply only when __typename
   * is UPIPluginProfileManagementPayload; any other payload type yields just __typename.
   */
  private static final List<Selection> __payload = Lists.listOf(
      new Field.Builder("__typename", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
      new InlineFragment.Builder("UPIPluginProfileManagementPayload", Lists.listOf("UPIPluginProfileManagementPayload")).withSelections(FragmentUpiPluginProfileManagementPayloadSelections.INSTANCE.get__root()).build()
  );

  /**
   * shouldExitOnDeregister is nullable, unlike the three fields above it, so the response may omit
   * it. This list must come after __payload, because of the textual order of static
   * initialization.
   */
  private static final List<Selection> __upiPluginAction = Lists.listOf(
      new Field.Builder("requestId", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
      new Field.Builder("service", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
      new Field.Builder("payload", TypeWrappers.notNull(UPIPluginPayload.Companion.getType())).withSelections(__payload).build(),
      new Field.Builder("shouldExitOnDeregister", GraphQLBoolean.Companion.getType()).build()
  );

  /**
   * action is the literal UPI_PROFILE_MANAGEMENT; the six other arguments accountKey,
   * base64Request, checksum, customer, merchantKey and udfParameters are filled from variables of
   * the same names.
   */
  private static final List<Selection> __root = Lists.listOf(
      new Field.Builder("upiPluginAction", TypeWrappers.notNull(UPIPluginActionData.Companion.getType())).arguments(Lists.listOf(
              new Argument.Builder(Query.Companion.get__upiPluginAction_accountKey()).value(
                  new Variable("accountKey")
              ).build(),
              new Argument.Builder(Query.Companion.get__upiPluginAction_action()).value(
                  "UPI_PROFILE_MANAGEMENT"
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
  private GetUpiPluginProfileManagementPayloadQuerySelections() {
  }

  /**
   * Each call returns the same list built at class load.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
