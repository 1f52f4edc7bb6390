/*
 * Builds, once when the class loads, a fixed tree of GraphQL field selections for a cardBinDetails
 * query. The root field takes six arguments, each bound to a named variable, and asks for card BIN
 * details. Each object-typed field points at its own nested list of sub-fields. The lists are
 * static finals written leaf-first, so each parent refers only to children that are already
 * initialized, and get__root hands out the top of the tree.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.Artwork;
import com.alralin.graphql.type.CardBinDetails;
import com.alralin.graphql.type.CardType;
import com.alralin.graphql.type.ConsentType;
import com.alralin.graphql.type.DownHealthPolicy;
import com.alralin.graphql.type.GraphQLBoolean;
import com.alralin.graphql.type.GraphQLInt;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.PaymentHealthDetails;
import com.alralin.graphql.type.Query;
import com.alralin.graphql.type.TokenFinalAppealDetails;
import com.alralin.graphql.type.TokenisationEnforcedConsentDetails;
import com.alralin.graphql.type.TokenisationKnowMoreDetails;
import com.alralin.graphql.type.TokenisationMessages;

import java.util.List;

import o.Argument;
import o.Field;
import o.Selection;
import o.Selections;
import o.Types;
import o.Variable;

public final class CardBinEligibilityQuerySelections {
  /**
   * Shared singleton whose only public behaviour is get__root, since all selection data lives in
   * static fields.
   */
  public static final CardBinEligibilityQuerySelections INSTANCE = new CardBinEligibilityQuerySelections();

  /**
   * Sub-fields for each element of the card type's artwork list; only src is requested here,
   * unlike the richer artwork selections further down.
   */
  private static final List<Selection> __artwork = Selections.singletonList(
      new Field.Builder("src", Types.notNull(GraphQLString.Companion.getType())).build()
  );

  /**
   * Sub-fields of the card type. cvvLength and validLength are non-null lists of non-null ints, so
   * a response may not contain null entries in either list.
   */
  private static final List<Selection> __type = Selections.listOf(
      new Field.Builder("name", Types.notNull(GraphQLString.Companion.getType())).build(),
      new Field.Builder("cvvLength", Types.notNull(Types.list(Types.notNull(GraphQLInt.Companion.getType())))).build(),
      new Field.Builder("validLength", Types.notNull(Types.list(Types.notNull(GraphQLInt.Companion.getType())))).build(),
      new Field.Builder("artwork", Types.notNull(Types.list(Types.notNull(Artwork.Companion.getType())))).selections(__artwork).build()
  );

  /**
   * Sub-fields of the optional health icon, which requests src only.
   */
  private static final List<Selection> __icon = Selections.singletonList(
      new Field.Builder("src", Types.notNull(GraphQLString.Companion.getType())).build()
  );

  /**
   * Payment health sub-fields. message and both colours are non-null, while disablePayment and
   * icon may come back null.
   */
  private static final List<Selection> __health = Selections.listOf(
      new Field.Builder("message", Types.notNull(GraphQLString.Companion.getType())).build(),
      new Field.Builder("disablePayment", GraphQLBoolean.Companion.getType()).build(),
      new Field.Builder("icon", Artwork.Companion.getType()).selections(__icon).build(),
      new Field.Builder("textColor", Types.notNull(GraphQLString.Companion.getType())).build(),
      new Field.Builder("backgroundColor", Types.notNull(GraphQLString.Companion.getType())).build()
  );

  /**
   * Single sub-field of the down-health policy, a nullable boolean, so callers must handle three
   * states.
   */
  private static final List<Selection> __downHealthPolicy = Selections.singletonList(
      new Field.Builder("shouldBlock", GraphQLBoolean.Companion.getType()).build()
  );

  /**
   * Every tokenisation message field is nullable, so any of them may be missing in a response.
   */
  private static final List<Selection> __tokenisationMessages = Selections.listOf(
      new Field.Builder("consentMessage", GraphQLString.Companion.getType()).build(),
      new Field.Builder("consentInfoText", GraphQLString.Companion.getType()).build(),
      new Field.Builder("disableMessage", GraphQLString.Companion.getType()).build(),
      new Field.Builder("pennyDropInfoText", GraphQLString.Companion.getType()).build(),
      new Field.Builder("backgroundColor", GraphQLString.Companion.getType()).build(),
      new Field.Builder("textColor", GraphQLString.Companion.getType()).build()
  );

  /**
   * Artwork sub-fields for the know-more details, with nullable size and type; only src is
   * guaranteed.
   */
  private static final List<Selection> __artwork1 = Selections.listOf(
      new Field.Builder("src", Types.notNull(GraphQLString.Companion.getType())).build(),
      new Field.Builder("height", GraphQLInt.Companion.getType()).build(),
      new Field.Builder("width", GraphQLInt.Companion.getType()).build(),
      new Field.Builder("type", GraphQLString.Companion.getType()).build()
  );

  /**
   * longMessages and bulletPointers may be null as whole lists, but when present their elements
   * are non-null strings.
   */
  private static final List<Selection> __tokenisationKnowMoreDetails = Selections.listOf(
      new Field.Builder("headerText", Types.notNull(GraphQLString.Companion.getType())).build(),
      new Field.Builder("longMessages", Types.list(Types.notNull(GraphQLString.Companion.getType()))).build(),
      new Field.Builder("bulletPointers", Types.list(Types.notNull(GraphQLString.Companion.getType()))).build(),
      new Field.Builder("artwork", Artwork.Companion.getType()).selections(__artwork1).build()
  );

  /**
   * Same four artwork sub-fields as __artwork1, kept as a separate list for the enforced-consent
   * details.
   */
  private static final List<Selection> __artwork2 = Selections.listOf(
      new Field.Builder("src", Types.notNull(GraphQLString.Companion.getType())).build(),
      new Field.Builder("height", GraphQLInt.Companion.getType()).build(),
      new Field.Builder("width", GraphQLInt.Companion.getType()).build(),
      new Field.Builder("type", GraphQLString.Companion.getType()).build()
  );

  /**
   * Title and message of the final appeal, both non-null whenever the enclosing object is present.
   */
  private static final List<Selection> __finalAppealDetails = Selections.listOf(
      new Field.Builder("title", Types.notNull(GraphQLString.Companion.getType())).build(),
      new Field.Builder("message", Types.notNull(GraphQLString.Companion.getType())).build()
  );

  /**
   * Enforced-consent details mirror the know-more details and add the nested final appeal object.
   */
  private static final List<Selection> __tokenisationEnforcedConsentDetails = Selections.listOf(
      new Field.Builder("headerText", Types.notNull(GraphQLString.Companion.getType())).build(),
      new Field.Builder("longMessages", Types.list(Types.notNull(GraphQLString.Companion.getType()))).build(),
      new Field.Builder("bulletPointers", Types.list(Types.notNull(GraphQLString.Companion.getType()))).build(),
      new Field.Builder("artwork", Artwork.Companion.getType()).selections(__artwork2).build(),
      new Field.Builder("finalAppealDetails", TokenFinalAppealDetails.Companion.getType()).selections(__finalAppealDetails).build()
  );

  /**
   * Fields requested on the cardBinDetails result. Only bin, type and issuer are non-null, so
   * every other field, including all the tokenisation blocks, may be absent. This must stay
   * declared after all the lists it references, because a static initializer cannot use a later
   * field by simple name.
   */
  private static final List<Selection> __cardBinDetails = Selections.listOf(
      new Field.Builder("bin", Types.notNull(GraphQLString.Companion.getType())).build(),
      new Field.Builder("type", Types.notNull(CardType.Companion.getType())).selections(__type).build(),
      new Field.Builder("issuer", Types.notNull(GraphQLString.Companion.getType())).build(),
      new Field.Builder("health", PaymentHealthDetails.Companion.getType()).selections(__health).build(),
      new Field.Builder("downHealthPolicy", DownHealthPolicy.Companion.getType()).selections(__downHealthPolicy).build(),
      new Field.Builder("supportsSubscription", GraphQLBoolean.Companion.getType()).build(),
      new Field.Builder("consentType", ConsentType.Companion.getType()).build(),
      new Field.Builder("tokenisationMessages", TokenisationMessages.Companion.getType()).selections(__tokenisationMessages).build(),
      new Field.Builder("tokenisationKnowMoreDetails", TokenisationKnowMoreDetails.Companion.getType()).selections(__tokenisationKnowMoreDetails).build(),
      new Field.Builder("tokenisationEnforcedConsentDetails", TokenisationEnforcedConsentDetails.Companion.getType()).selections(__tokenisationEnforcedConsentDetails).build(),
      new Field.Builder("preSelectConsent", GraphQLBoolean.Companion.getType()).build()
  );

  /**
   * Root selection with one field. Each argument definition comes from Query and is bound to a
   * variable, so callers supply values under these variable names. The bin argument reads the
   * variable cardBin, not bin.
   */
  private static final List<Selection> __root = Selections.singletonList(
      new Field.Builder("cardBinDetails", CardBinDetails.Companion.getType()).arguments(Selections.listOf(
          new Argument.Builder(Query.Companion.get__cardBinDetails_accountKey()).values(new Variable("accountKey")).build(),
          new Argument.Builder(Query.Companion.get__cardBinDetails_base64Request()).values(new Variable("base64Request")).build(),
          new Argument.Builder(Query.Companion.get__cardBinDetails_bin()).values(new Variable("cardBin")).build(),
          new Argument.Builder(Query.Companion.get__cardBinDetails_checksum()).values(new Variable("checksum")).build(),
          new Argument.Builder(Query.Companion.get__cardBinDetails_merchantKey()).values(new Variable("merchantKey")).build(),
          new Argument.Builder(Query.Companion.get__cardBinDetails_paymentFlow()).values(new Variable("paymentFlow")).build()
      )).selections(__cardBinDetails).build()
  );

  /**
   * Private so INSTANCE stays the only instance.
   */
  private CardBinEligibilityQuerySelections() {
  }

  /**
   * Returns the same prebuilt list on every call; nothing is rebuilt per request.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
