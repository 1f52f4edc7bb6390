/*
 * Builds, at class load, the selection tree for the createDortarixForSavedCardOrder mutation.
 * Compared with the new-card tree, it takes twelve arguments instead of sixteen: cardNumber,
 * expiry, nameOnCard, nickname and saveCard are dropped and a token argument is added, while cvv
 * is still sent. The lists nest bottom-up, with __payload inside the result list and that list
 * inside the root field, and get__root returns the finished root.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.fragment.selections.FragmentDortarixForSavedCardOrderPayloadSelections;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.DortarixForSavedCardOrderData;
import com.alralin.graphql.type.DortarixForSavedCardOrderPayload;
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
 * Selection tree for createDortarixForSavedCardOrder. The result has the same four non-null fields
 * as the new-card mutation, but the payload uses the saved-card fragment.
 */
public final class CreateDortarixForSavedCardOrderMutationSelections {
  /**
   * Created before the static lists exist. The empty constructor keeps that harmless, but any
   * constructor code that read __root would see null.
   */
  public static final CreateDortarixForSavedCardOrderMutationSelections INSTANCE = new CreateDortarixForSavedCardOrderMutationSelections();

  /**
   * This must stay above __createDortarixForSavedCardOrder because static fields initialize in
   * textual order. __typename lets the response type be matched against the
   * DortarixForSavedCardOrderPayload condition.
   */
  private static final List<Selection> __payload = Lists.listOfArray(
    new Field.Builder("__typename", Types.nonNull(GraphQLString.Companion.getType())).build(),
    new InlineFragment.Builder("DortarixForSavedCardOrderPayload", Lists.listOf("DortarixForSavedCardOrderPayload")).selections(FragmentDortarixForSavedCardOrderPayloadSelections.INSTANCE.get__root()).build()
  );

  /**
   * The four result fields. Only payload carries sub-selections, and its declared type is the
   * saved-card payload rather than the new-card one, so the two trees cannot share this list.
   */
  private static final List<Selection> __createDortarixForSavedCardOrder = Lists.listOfArray(
    new Field.Builder("requestId", Types.nonNull(GraphQLString.Companion.getType())).build(),
    new Field.Builder("service", Types.nonNull(GraphQLString.Companion.getType())).build(),
    new Field.Builder("payload", Types.nonNull(DortarixForSavedCardOrderPayload.Companion.getType())).selections(__payload).build(),
    new Field.Builder("transactionRefNumber", Types.nonNull(GraphQLString.Companion.getType())).build()
  );

  /**
   * Each argument descriptor comes from the Mutation type's companion and is bound to the variable
   * of the same name, so the token argument takes the operation's token variable. Here version is
   * a variable too, not a fixed value.
   */
  private static final List<Selection> __root = Lists.listOf(
    new Field.Builder("createDortarixForSavedCardOrder", Types.nonNull(DortarixForSavedCardOrderData.Companion.getType())).arguments(Lists.listOfArray(
      new Argument.Builder(Mutation.Companion.get__createDortarixForSavedCardOrder_accountKey()).value(new Variable("accountKey")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForSavedCardOrder_amount()).value(new Variable("amount")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForSavedCardOrder_base64Request()).value(new Variable("base64Request")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForSavedCardOrder_checksum()).value(new Variable("checksum")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForSavedCardOrder_consentType()).value(new Variable("consentType")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForSavedCardOrder_customer()).value(new Variable("customer")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForSavedCardOrder_cvv()).value(new Variable("cvv")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForSavedCardOrder_merchantKey()).value(new Variable("merchantKey")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForSavedCardOrder_orderNumber()).value(new Variable("orderNumber")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForSavedCardOrder_postPaymentUrl()).value(new Variable("postPaymentUrl")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForSavedCardOrder_token()).value(new Variable("token")).build(),
      new Argument.Builder(Mutation.Companion.get__createDortarixForSavedCardOrder_version()).value(new Variable("version")).build()
    )).selections(__createDortarixForSavedCardOrder).build()
  );

  /**
   * Private constructor, so INSTANCE is the only instance.
   */
  private CreateDortarixForSavedCardOrderMutationSelections() {
  }

  /**
   * Hands out the one shared root list on every call; nothing is copied or rebuilt.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
