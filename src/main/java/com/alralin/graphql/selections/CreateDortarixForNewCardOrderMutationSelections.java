/*
 * Builds, once at class load, the selection tree for the createDortarixForNewCardOrder mutation:
 * sixteen arguments, each bound to a variable of the same name, and a result whose payload is read
 * through an inline fragment. The static lists nest bottom-up, with __payload inside the result
 * field list and that list inside the root field, so each must be initialized before the list that
 * refers to it. Callers reach the tree only through INSTANCE and get__root, which returns the same
 * list every time.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.fragment.selections.FragmentDortarixForNewCardOrderPayloadSelections;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.DortarixForNewCardOrderData;
import com.alralin.graphql.type.DortarixForNewCardOrderPayload;
import com.alralin.graphql.type.Mutation;

import java.util.List;

import o.Argument;
import o.Field;
import o.InlineFragment;
import o.Lists;
import o.Selection;
import o.Types;
import o.Variable;

/**
 * Fixed selection tree for the createDortarixForNewCardOrder mutation. All four result fields are
 * declared non-null.
 */
public final class CreateDortarixForNewCardOrderMutationSelections {
  /**
   * INSTANCE is initialized before the selection lists, so the constructor runs while they are
   * still null; this is harmless only because the constructor reads none of them.
   */
  public static final CreateDortarixForNewCardOrderMutationSelections INSTANCE = new CreateDortarixForNewCardOrderMutationSelections();

  /**
   * This is declared before the lists that use it because static fields initialize in textual
   * order. Moved below __createDortarixForNewCardOrder, it would leave that list holding a null
   * selection set. __typename is selected next to the inline fragment so the response's concrete
   * type can be matched against the DortarixForNewCardOrderPayload type condition.
   */
  private static final List<Selection> __payload = Lists.listOfArray(
    new Field.Builder("__typename", Types.nonNull(GraphQLString.Companion.getType())).build(),
    new InlineFragment.Builder("DortarixForNewCardOrderPayload", Lists.listOf("DortarixForNewCardOrderPayload")).selections(FragmentDortarixForNewCardOrderPayloadSelections.INSTANCE.get__root()).build()
  );

  /**
   * Fields selected on the mutation result; only payload has sub-selections, and the other three
   * are scalar strings requested by name.
   */
  private static final List<Selection> __createDortarixForNewCardOrder = Lists.listOfArray(
    new Field.Builder("requestId", Types.nonNull(GraphQLString.Companion.getType())).build(),
    new Field.Builder("service", Types.nonNull(GraphQLString.Companion.getType())).build(),
    new Field.Builder("payload", Types.nonNull(DortarixForNewCardOrderPayload.Companion.getType())).selections(__payload).build(),
    new Field.Builder("transactionRefNumber", Types.nonNull(GraphQLString.Companion.getType())).build()
  );

  /**
   * The single root field. Its arguments are listed alphabetically, and each takes its value from
   * a variable named like the argument, so the cardNumber argument is filled from the operation's
   * cardNumber variable at request time. Nothing in this class checks that those variables are
   * supplied. Here version is also a variable, whereas the netbanking and UPI trees send a fixed
   * value.
   */
  private static final List<Selection> __root = Lists.listOf(
    new Field.Builder("createDortarixForNewCardOrder", Types.nonNull(DortarixForNewCardOrderData.Companion.getType())).arguments(Lists.listOfArray(
      new Argument.Builder(Mutation.Companion.get__createDortarixForNewCardOrder_accountKey()).value(new Variable("accountKey")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForNewCardOrder_amount()).value(new Variable("amount")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForNewCardOrder_base64Request()).value(new Variable("base64Request")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForNewCardOrder_cardNumber()).value(new Variable("cardNumber")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForNewCardOrder_checksum()).value(new Variable("checksum")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForNewCardOrder_consentType()).value(new Variable("consentType")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForNewCardOrder_customer()).value(new Variable("customer")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForNewCardOrder_cvv()).value(new Variable("cvv")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForNewCardOrder_expiry()).value(new Variable("expiry")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForNewCardOrder_merchantKey()).value(new Variable("merchantKey")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForNewCardOrder_nameOnCard()).value(new Variable("nameOnCard")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForNewCardOrder_nickname()).value(new Variable("nickname")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForNewCardOrder_orderNumber()).value(new Variable("orderNumber")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForNewCardOrder_postPaymentUrl()).value(new Variable("postPaymentUrl")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForNewCardOrder_saveCard()).value(new Variable("saveCard")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForNewCardOrder_version()).value(new Variable("version")).build()
    )).selections(__createDortarixForNewCardOrder).build()
  );

  /**
   * Private, so INSTANCE stays the only instance.
   */
  private CreateDortarixForNewCardOrderMutationSelections() {
  }

  /**
   * Returns the shared root list itself rather than building a new one, so every caller gets the
   * same object.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
