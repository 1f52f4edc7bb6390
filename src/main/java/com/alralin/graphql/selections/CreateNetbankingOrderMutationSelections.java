/*
 * Builds, at class load, the selection tree for the createNetbankingOrder mutation: ten arguments
 * go in and a single non-null url string comes back. Unlike the card-order trees, it has no
 * payload fragment and no __typename, and its version argument is a fixed value rather than a
 * variable.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.CreateNetbankingOrderResponse;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Mutation;

import java.util.List;

import o.Argument;
import o.Field;
import o.Lists;
import o.Selection;
import o.Types;
import o.Variable;

public final class CreateNetbankingOrderMutationSelections {
  public static final CreateNetbankingOrderMutationSelections INSTANCE = new CreateNetbankingOrderMutationSelections();

  /**
   * The only selected result field. url is declared non-null, so a response without it does not
   * match the declared type.
   */
  private static final List<Selection> __createNetbankingOrder = Lists.listOf(
    new Field.Builder("url", Types.nonNull(GraphQLString.Companion.getType())).build()
  );

  /**
   * Nine arguments read variables of the same name. version is the literal "V2", so callers cannot
   * choose the version through variables for this mutation.
   */
  private static final List<Selection> __root = Lists.listOf(
    new Field.Builder("createNetbankingOrder", Types.nonNull(CreateNetbankingOrderResponse.Companion.getType())).arguments(Lists.listOfArray(
      new Argument.Builder(Mutation.Companion.get__createNetbankingOrder_accountKey()).value(new Variable("accountKey")).build(),
      new Argument.Builder(Mutation.Companion.get__createNetbankingOrder_amount()).value(new Variable("amount")).build(),
      new Argument.Builder(Mutation.Companion.get__createNetbankingOrder_base64Request()).value(new Variable("base64Request")).build(),
      new Argument.Builder(Mutation.Companion.get__createNetbankingOrder_checksum()).value(new Variable("checksum")).build(),
      new Argument.Builder(Mutation.Companion.get__createNetbankingOrder_customer()).value(new Variable("customer")).build(),
      new Argument.Builder(Mutation.Companion.get__createNetbankingOrder_merchantKey()).value(new Variable("merchantKey")).build(),
      new Argument.Builder(Mutation.Companion.get__createNetbankingOrder_orderNumber()).value(new Variable("orderNumber")).build(),
      new Argument.Builder(Mutation.Companion.get__createNetbankingOrder_postPaymentUrl()).value(new Variable("postPaymentUrl")).build(),
      new Argument.Builder(Mutation.Companion.get__createNetbankingOrder_token()).value(new Variable("token")).build(),
      new Argument.Builder(Mutation.Companion.get__createNetbankingOrder_version()).value("V2").build()
    )).selections(__createNetbankingOrder).build()
  );

  private CreateNetbankingOrderMutationSelections() {
  }

  /**
   * Returns the shared static root list, so each call gets the same object.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
