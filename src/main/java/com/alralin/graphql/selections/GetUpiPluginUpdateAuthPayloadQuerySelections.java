/*
 * Describes the upiPluginAction query as a static tree of selections, with its action fixed to
 * UPDATE_SESSION_TOKEN, together with the response fields to read back. The tree is built
 * bottom-up: __payload nests inside __upiPluginAction, which nests under the single root field.
 * get__root on the shared INSTANCE hands out that root list. Six of the seven arguments are bound
 * to query variables of the same name, so callers must supply accountKey, base64Request, checksum,
 * customer, merchantKey and udfParameters.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.fragment.selections.FragmentUpiPluginUpdateAuthPayloadSelections;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Query;
import com.alralin.graphql.type.UPIPluginActionData;
import com.alralin.graphql.type.UPIPluginPayload;

import java.util.List;

import o.Argument;
import o.Field;
import o.InlineFragment;
import o.Lists;
import o.NonNull;
import o.Selection;
import o.Variable;

public final class GetUpiPluginUpdateAuthPayloadQuerySelections {
  public static final GetUpiPluginUpdateAuthPayloadQuerySelections INSTANCE = new GetUpiPluginUpdateAuthPayloadQuerySelections();

  /**
   * Static initializers run in textual order, so this list must stay above __upiPluginAction,
   * which reads it; moved below, it would still be null when passed to selections(). __typename is
   * requested beside the inline fragment so a reader can tell whether the payload's concrete type
   * is UPIPluginUpdateAuthPayload, the only case whose fields, taken from the shared fragment
   * selections, are included.
   */
  private static final List<Selection> __payload = Lists.of(
      new Field.Builder("__typename", NonNull.wrap(GraphQLString.Companion.getType())).build(),
      new InlineFragment.Builder("UPIPluginUpdateAuthPayload", Lists.single("UPIPluginUpdateAuthPayload")).selections(FragmentUpiPluginUpdateAuthPayloadSelections.INSTANCE.get__root()).build()
  );

  private static final List<Selection> __upiPluginAction = Lists.of(
      new Field.Builder("requestId", NonNull.wrap(GraphQLString.Companion.getType())).build(),
      new Field.Builder("service", NonNull.wrap(GraphQLString.Companion.getType())).build(),
      new Field.Builder("payload", NonNull.wrap(UPIPluginPayload.Companion.getType())).selections(__payload).build()
  );

  /**
   * The action argument is a literal, not a variable, so this query can only ask for a session
   * token update; every other argument comes from a variable.
   */
  private static final List<Selection> __root = Lists.single(
      new Field.Builder("upiPluginAction", NonNull.wrap(UPIPluginActionData.Companion.getType()))
          .arguments(Lists.of(
              new Argument.Builder(Query.Companion.get__upiPluginAction_accountKey()).values(new Variable("accountKey")).build(),
              new Argument.Builder(Query.Companion.get__upiPluginAction_action()).values("UPDATE_SESSION_TOKEN").build(),
              new Argument.Builder(Query.Companion.get__upiPluginAction_base64Request()).values(new Variable("base64Request")).build(),
              new Argument.Builder(Query.Companion.get__upiPluginAction_checksum()).values(new Variable("checksum")).build(),
              new Argument.Builder(Query.Companion.get__upiPluginAction_customer()).values(new Variable("customer")).build(),
              new Argument.Builder(Query.Companion.get__upiPluginAction_merchantKey()).values(new Variable("merchantKey")).build(),
              new Argument.Builder(Query.Companion.get__upiPluginAction_udfParameters()).values(new Variable("udfParameters")).build()
          ))
          .selections(__upiPluginAction)
          .build()
  );

  /**
   * Private, so INSTANCE is the only object of this class; it carries no state of its own.
   */
  private GetUpiPluginUpdateAuthPayloadQuerySelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
