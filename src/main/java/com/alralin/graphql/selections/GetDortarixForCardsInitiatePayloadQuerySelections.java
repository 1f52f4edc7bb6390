/*
 * Builds the selection tree for a query that calls dortarixForCardsAction with action fixed to
 * INITIATE_SDK and reads back requestId, service and a payload. The payload's fields come from a
 * shared fragment selection, read from FragmentDortarixForCardsInitiatePayloadSelections while
 * this class initializes, so that class is initialized first. Three arguments take query
 * variables, and callers cannot change the constant action.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.fragment.selections.FragmentDortarixForCardsInitiatePayloadSelections;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.DortarixForCardsActionData;
import com.alralin.graphql.type.DortarixForCardsPayload;
import com.alralin.graphql.type.Query;

import java.util.List;

import o.Argument;
import o.Field;
import o.InlineFragment;
import o.Lists;
import o.Selection;
import o.Types;
import o.Variable;

public final class GetDortarixForCardsInitiatePayloadQuerySelections {
  public static final GetDortarixForCardsInitiatePayloadQuerySelections INSTANCE = new GetDortarixForCardsInitiatePayloadQuerySelections();

  /**
   * payload is read through an inline fragment, so the fragment's fields arrive only when the
   * runtime type is DortarixForCardsInitiatePayload. __typename is always requested so the returned
   * type can be told apart.
   */
  private static final List<Selection> __payload = Lists.listOf(
          new Field.Builder("__typename", Types.notNull(GraphQLString.Companion.getType())).build(),
          new InlineFragment.Builder("DortarixForCardsInitiatePayload", Lists.listOf("DortarixForCardsInitiatePayload")).selections(FragmentDortarixForCardsInitiatePayloadSelections.INSTANCE.get__root()).build()
  );

  /**
   * Declared after __payload, which it embeds. Swapping the order would leave the payload field
   * with a null sub-selection at initialization.
   */
  private static final List<Selection> __dortarixForCardsAction = Lists.listOf(
          new Field.Builder("requestId", Types.notNull(GraphQLString.Companion.getType())).build(),
          new Field.Builder("service", Types.notNull(GraphQLString.Companion.getType())).build(),
          new Field.Builder("payload", Types.notNull(DortarixForCardsPayload.Companion.getType())).selections(__payload).build()
  );

  private static final List<Selection> __root = Lists.listOf(
          new Field.Builder("dortarixForCardsAction", Types.notNull(DortarixForCardsActionData.Companion.getType())).arguments(Lists.listOf(
                  new Argument.Builder(Query.Companion.get__dortarixForCardsAction_accountKey()).value(new Variable("accountKey")).build(),
                  new Argument.Builder(Query.Companion.get__dortarixForCardsAction_action()).value("INITIATE_SDK").build(),
                  new Argument.Builder(Query.Companion.get__dortarixForCardsAction_customer()).value(new Variable("customer")).build(),
                  new Argument.Builder(Query.Companion.get__dortarixForCardsAction_merchantKey()).value(new Variable("merchantKey")).build()
          )).selections(__dortarixForCardsAction).build()
  );

  private GetDortarixForCardsInitiatePayloadQuerySelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
