/*
 * Describes, as a fixed tree of selection lists, which fields a savedCardsV2 query requests and
 * which arguments it sends. The root field takes eight arguments, each bound to a variable of the
 * same name, and asks for a list of cards. Each card's fields nest further lists for expiry, card
 * type with artwork, health with icon, tokenisation messages and know-more details. Java runs
 * static initialisers in textual order, so each nested list is declared above the list that uses
 * it. Callers read the whole tree through the singleton's get__root.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.Artwork;
import com.alralin.graphql.type.CardCategory;
import com.alralin.graphql.type.CardDetailsV2;
import com.alralin.graphql.type.CardExpiry;
import com.alralin.graphql.type.CardType;
import com.alralin.graphql.type.ConsentType;
import com.alralin.graphql.type.GraphQLBoolean;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.PaymentHealthDetails;
import com.alralin.graphql.type.Query;
import com.alralin.graphql.type.TokenisationKnowMoreDetails;
import com.alralin.graphql.type.TokenisationMessages;

import java.util.List;

import o.Argument;
import o.ResponseField;
import o.Selection;
import o.Type;
import o.Utils;
import o.Variable;

/**
 * Holds no instance state: INSTANCE and the private constructor make this a singleton, and every
 * field it reads is static.
 */
public final class FetchSavedCardsV2QuerySelections {
  public static final FetchSavedCardsV2QuerySelections INSTANCE = new FetchSavedCardsV2QuerySelections();

  /**
   * All three expiry fields are non-null, and year and month arrive as strings rather than
   * numbers.
   */
  private static final List<Selection> __expiry = Utils.listOf(
      new ResponseField.Builder("year", Type.nonNull(GraphQLString.Companion.getType())).build(),
      new ResponseField.Builder("month", Type.nonNull(GraphQLString.Companion.getType())).build(),
      new ResponseField.Builder("isExpired", Type.nonNull(GraphQLBoolean.Companion.getType())).build()
  );

  private static final List<Selection> __artwork = Utils.listOf(
      new ResponseField.Builder("src", Type.nonNull(GraphQLString.Companion.getType())).build()
  );

  /**
   * The artwork field is a non-null list of non-null entries, so the list must be present and no
   * entry may be null, though the list may be empty.
   */
  private static final List<Selection> __type = Utils.listOf(
      new ResponseField.Builder("name", Type.nonNull(GraphQLString.Companion.getType())).build(),
      new ResponseField.Builder("artwork", Type.nonNull(Type.list(Type.nonNull(Artwork.Companion.getType())))).selections(__artwork).build()
  );

  /**
   * Same shape as __artwork but kept as its own list for the health icon.
   */
  private static final List<Selection> __icon = Utils.listOf(
      new ResponseField.Builder("src", Type.nonNull(GraphQLString.Companion.getType())).build()
  );

  /**
   * message and textColor are required, while disablePayment and icon may be null, so readers must
   * handle a health block with no icon.
   */
  private static final List<Selection> __health = Utils.listOf(
      new ResponseField.Builder("message", Type.nonNull(GraphQLString.Companion.getType())).build(),
      new ResponseField.Builder("disablePayment", GraphQLBoolean.Companion.getType()).build(),
      new ResponseField.Builder("textColor", Type.nonNull(GraphQLString.Companion.getType())).build(),
      new ResponseField.Builder("icon", Artwork.Companion.getType()).selections(__icon).build()
  );

  /**
   * Every tokenisation message is nullable, so any of the four may be missing independently.
   */
  private static final List<Selection> __tokenisationMessages = Utils.listOf(
      new ResponseField.Builder("consentMessage", GraphQLString.Companion.getType()).build(),
      new ResponseField.Builder("consentInfoText", GraphQLString.Companion.getType()).build(),
      new ResponseField.Builder("disableMessage", GraphQLString.Companion.getType()).build(),
      new ResponseField.Builder("pennyDropInfoText", GraphQLString.Companion.getType()).build()
  );

  /**
   * Same single src field as __artwork, under a separate name for the know-more artwork.
   */
  private static final List<Selection> __artwork1 = Utils.listOf(
      new ResponseField.Builder("src", Type.nonNull(GraphQLString.Companion.getType())).build()
  );

  /**
   * longMessages and bulletPointers are nullable lists of non-null strings: the whole list may be
   * absent, but a present list holds no null entries.
   */
  private static final List<Selection> __tokenisationKnowMoreDetails = Utils.listOf(
      new ResponseField.Builder("headerText", Type.nonNull(GraphQLString.Companion.getType())).build(),
      new ResponseField.Builder("longMessages", Type.list(Type.nonNull(GraphQLString.Companion.getType()))).build(),
      new ResponseField.Builder("bulletPointers", Type.list(Type.nonNull(GraphQLString.Companion.getType()))).build(),
      new ResponseField.Builder("artwork", Artwork.Companion.getType()).selections(__artwork1).build()
  );

  /**
   * Only cardNumber, category, token, expiry and type are non-null per card; every other card
   * field, including the nested health and tokenisation blocks, may come back null.
   */
  private static final List<Selection> __savedCardsV2 = Utils.listOf(
      new ResponseField.Builder("cardNumber", Type.nonNull(GraphQLString.Companion.getType())).build(),
      new ResponseField.Builder("category", Type.nonNull(CardCategory.Companion.getType())).build(),
      new ResponseField.Builder("token", Type.nonNull(GraphQLString.Companion.getType())).build(),
      new ResponseField.Builder("expiry", Type.nonNull(CardExpiry.Companion.getType())).selections(__expiry).build(),
      new ResponseField.Builder("issuer", GraphQLString.Companion.getType()).build(),
      new ResponseField.Builder("type", Type.nonNull(CardType.Companion.getType())).selections(__type).build(),
      new ResponseField.Builder("isCvvLess", GraphQLBoolean.Companion.getType()).build(),
      new ResponseField.Builder("nameOnCard", GraphQLString.Companion.getType()).build(),
      new ResponseField.Builder("isAvailable", GraphQLBoolean.Companion.getType()).build(),
      new ResponseField.Builder("errorMessage", GraphQLString.Companion.getType()).build(),
      new ResponseField.Builder("promotionText", GraphQLString.Companion.getType()).build(),
      new ResponseField.Builder("health", PaymentHealthDetails.Companion.getType()).selections(__health).build(),
      new ResponseField.Builder("tokenisationMessages", TokenisationMessages.Companion.getType()).selections(__tokenisationMessages).build(),
      new ResponseField.Builder("consentType", ConsentType.Companion.getType()).build(),
      new ResponseField.Builder("tokenisationKnowMoreDetails", TokenisationKnowMoreDetails.Companion.getType()).selections(__tokenisationKnowMoreDetails).build()
  );

  /**
   * The result is a non-null list of non-null cards. Each argument definition comes from Query's
   * companion and takes its value from a same-named variable, so the operation must supply
   * accountKey, amount, base64Request, checksum, customerId, merchantKey, paymentFlow and version.
   */
  private static final List<Selection> __root = Utils.listOf(
      new ResponseField.Builder("savedCardsV2", Type.nonNull(Type.list(Type.nonNull(CardDetailsV2.Companion.getType())))).arguments(Utils.listOf(
      new Argument.Builder(Query.Companion.get__savedCardsV2_accountKey()).value(new Variable("accountKey")).build(),
      new Argument.Builder(Query.Companion.get__savedCardsV2_amount()).value(new Variable("amount")).build(),
      new Argument.Builder(Query.Companion.get__savedCardsV2_base64Request()).value(new Variable("base64Request")).build(),
      new Argument.Builder(Query.Companion.get__savedCardsV2_checksum()).value(new Variable("checksum")).build(),
      new Argument.Builder(Query.Companion.get__savedCardsV2_customerId()).value(new Variable("customerId")).build(),
      new Argument.Builder(Query.Companion.get__savedCardsV2_merchantKey()).value(new Variable("merchantKey")).build(),
      new Argument.Builder(Query.Companion.get__savedCardsV2_paymentFlow()).value(new Variable("paymentFlow")).build(),
      new Argument.Builder(Query.Companion.get__savedCardsV2_version()).value(new Variable("version")).build()
      )).selections(__savedCardsV2).build()
  );

  /**
   * Private so that INSTANCE stays the only instance.
   */
  private FetchSavedCardsV2QuerySelections() {
  }

  /**
   * Returns the same static list on every call; no copy is made here.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
