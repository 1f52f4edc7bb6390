/*
 * Builds, at class load, the selection tree for the createUPICollectOrder mutation: nine arguments
 * go in, and a result with a transaction reference and a redirect URL comes out. It follows the
 * netbanking pattern, with a fixed version and no fragments, but it has no token argument.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Mutation;
import com.alralin.graphql.type.UpiOrderResponse;

import java.util.List;

import o.Argument;
import o.Field;
import o.Lists;
import o.Selection;
import o.Types;
import o.Variable;

public final class CreateUPICollectOrderMutationSelections {
  public static final CreateUPICollectOrderMutationSelections INSTANCE = new CreateUPICollectOrderMutationSelections();

  /**
   * transactionRefNumber is wrapped in Types.nonNull while redirectURL is not, so the result may
   * legally carry a null redirectURL but must carry a reference number.
   */
  private static final List<Selection> __createUPICollectOrder = Lists.listOfArray(
    new Field.Builder("transactionRefNumber", Types.nonNull(GraphQLString.Companion.getType())).build(),
    new Field.Builder("redirectURL", GraphQLString.Companion.getType()).build()
  );

  /**
   * Eight arguments are bound to variables of the same name; only version is the constant "V2",
   * sent unchanged on every request.
   */
  private static final List<Selection> __root = Lists.listOf(
    new Field.Builder("createUPICollectOrder", Types.nonNull(UpiOrderResponse.Companion.getType())).arguments(Lists.listOfArray(
      new Argument.Builder(Mutation.Companion.get__createUPICollectOrder_accountKey()).value(new Variable("accountKey")).build(),
      new Argument.Builder(Mutation.Companion.get__createUPICollectOrder_amount()).value(new Variable("amount")).build(),
      new Argument.Builder(Mutation.Companion.get__createUPICollectOrder_base64Request()).value(new Variable("base64Request")).build(),
      new Argument.Builder(Mutation.Companion.get__createUPICollectOrder_checksum()).value(new Variable("checksum")).build(),
      new Argument.Builder(Mutation.Companion.get__createUPICollectOrder_customer()).value(new Variable("customer")).build(),
      new Argument.Builder(Mutation.Companion.get__createUPICollectOrder_merchantKey()).value(new Variable("merchantKey")).build(),
      new Argument.Builder(Mutation.Companion.get__createUPICollectOrder_orderNumber()).value(new Variable("orderNumber")).build(),
      new Argument.Builder(Mutation.Companion.get__createUPICollectOrder_postPaymentUrl()).value(new Variable("postPaymentUrl")).build(),
      new Argument.Builder(Mutation.Companion.get__createUPICollectOrder_version()).value("V2").build()
    )).selections(__createUPICollectOrder).build()
  );

  private CreateUPICollectOrderMutationSelections() {
  }

  /**
   * Returns the one shared root list rather than a copy.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
