/*
 * Builds the fixed selection tree for a query that calls upiPluginAction with action pinned to
 * ONBOARDING, and returns it through the singleton's get__root. The lists nest innermost first:
 * __payload supplies the payload field of __upiPluginAction, and __upiPluginAction is the
 * selection set of the root field. Its argument set matches the session-token query, with
 * base64Request and checksum included; only the action literal and the payload fragment differ.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.fragment.selections.FragmentUpiPluginOnboardingPayloadSelections;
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

public final class GetUpiPluginOnboardingPayloadQuerySelections {
  /**
   * INSTANCE is built before the lists are assigned; that is harmless because get__root reads
   * __root at call time.
   */
  public static final GetUpiPluginOnboardingPayloadQuerySelections INSTANCE = new GetUpiPluginOnboardingPayloadQuerySelections();

  /**
   * The inline fragment adds the FragmentUpiPluginOnboardingPayloadSelections fields only when
   * __typename resolves to UPIPluginOnboardingPayload.
   */
  private static final List<Selection> __payload = Lists.listOf(
      new Field.Builder("__typename", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
      new InlineFragment.Builder("UPIPluginOnboardingPayload", Lists.listOf("UPIPluginOnboardingPayload")).withSelections(FragmentUpiPluginOnboardingPayloadSelections.INSTANCE.get__root()).build()
  );

  /**
   * This list must stay below __payload, because static initializers run in textual order and an
   * earlier position would capture null.
   */
  private static final List<Selection> __upiPluginAction = Lists.listOf(
      new Field.Builder("requestId", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
      new Field.Builder("service", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
      new Field.Builder("payload", TypeWrappers.notNull(UPIPluginPayload.Companion.getType())).withSelections(__payload).build()
  );

  /**
   * Besides the ONBOARDING literal, the six arguments accountKey, base64Request, checksum,
   * customer, merchantKey and udfParameters are each bound to the variable of the same name.
   */
  private static final List<Selection> __root = Lists.listOf(
      new Field.Builder("upiPluginAction", TypeWrappers.notNull(UPIPluginActionData.Companion.getType())).arguments(Lists.listOf(
              new Argument.Builder(Query.Companion.get__upiPluginAction_accountKey()).value(
                  new Variable("accountKey")
              ).build(),
              new Argument.Builder(Query.Companion.get__upiPluginAction_action()).value(
                  "ONBOARDING"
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
  private GetUpiPluginOnboardingPayloadQuerySelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
