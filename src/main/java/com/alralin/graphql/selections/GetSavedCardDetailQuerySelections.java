/*
 * Describes, as a tree of Field objects built once in a static initializer, which fields a
 * savedCard query selects and which argument values it passes. Leaf lists such as card expiry and
 * artwork are built first and then attached through selections() to the fields that contain them,
 * up to a root list holding the single savedCard field. Each field carries its schema type,
 * wrapped with TypeWrapper.nonNull or TypeWrapper.list to mark required values and lists. Callers
 * read the finished tree through get__root on the shared INSTANCE, and the static lists are final
 * and assigned only in the initializer.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.Artwork;
import com.alralin.graphql.type.CardCategory;
import com.alralin.graphql.type.CardDetails;
import com.alralin.graphql.type.CardExpiry;
import com.alralin.graphql.type.CardType;
import com.alralin.graphql.type.ConsentType;
import com.alralin.graphql.type.GraphQLBoolean;
import com.alralin.graphql.type.GraphQLInt;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Query;
import com.alralin.graphql.type.TokenFinalAppealDetails;
import com.alralin.graphql.type.TokenisationEnforcedConsentDetails;
import com.alralin.graphql.type.TokenisationKnowMoreDetails;
import com.alralin.graphql.type.TokenisationMessages;

import java.util.List;

import o.Field;
import o.FieldArgument;
import o.Lists;
import o.Selection;
import o.StringValue;
import o.TypeRef;
import o.TypeWrapper;

/**
 * Singleton holder with no per-instance state: every selection list is static, so INSTANCE exists
 * only to give callers an object to call get__root on.
 */
public final class GetSavedCardDetailQuerySelections {
  public static final GetSavedCardDetailQuerySelections INSTANCE = new GetSavedCardDetailQuerySelections();

  /**
   * Sub-selection for savedCard.expiry: year and month as required strings, isExpired as a
   * required boolean.
   */
  private static final List<Selection> __expiry;

  /**
   * __artwork, __artwork1 and __artwork2 hold the same four Artwork fields but are separate lists,
   * one for each parent that selects artwork: card type, know-more details and enforced-consent
   * details.
   */
  private static final List<Selection> __artwork;

  private static final List<Selection> __type;

  private static final List<Selection> __tokenisationMessages;

  private static final List<Selection> __artwork1;

  private static final List<Selection> __tokenisationKnowMoreDetails;

  private static final List<Selection> __artwork2;

  private static final List<Selection> __finalAppealDetails;

  private static final List<Selection> __tokenisationEnforcedConsentDetails;

  /**
   * The twelve fields requested on the CardDetails object returned by savedCard.
   */
  private static final List<Selection> __savedCard;

  /**
   * One-element list holding the savedCard field; the only list exposed outside the class.
   */
  private static final List<Selection> __root;

  /**
   * Private so that INSTANCE is the only object of this class.
   */
  private GetSavedCardDetailQuerySelections() {
  }

  static {
    // Children are built before parents because each parent builder reads these blank final
    // fields, and Java rejects reading one before it is definitely assigned, so moving a parent
    // block above its child stops the class compiling.
    Field[] expiryFields = new Field[3];
    // nonNull marks year as required in the response; fields built from the bare type, such as
    // height below, may come back null.
    TypeRef yearType = (TypeRef) TypeWrapper.nonNull(GraphQLString.Companion.getType());
    expiryFields[0] = new Field.Builder("year", yearType).build();
    TypeRef monthType = (TypeRef) TypeWrapper.nonNull(GraphQLString.Companion.getType());
    expiryFields[1] = new Field.Builder("month", monthType).build();
    TypeRef isExpiredType = (TypeRef) TypeWrapper.nonNull(GraphQLBoolean.Companion.getType());
    expiryFields[2] = new Field.Builder("isExpired", isExpiredType).build();
    __expiry = Lists.listOf(expiryFields);
    Field[] artworkFields = new Field[4];
    TypeRef artworkSrcType = (TypeRef) TypeWrapper.nonNull(GraphQLString.Companion.getType());
    artworkFields[0] = new Field.Builder("src", artworkSrcType).build();
    // Height and width are optional ints, unlike src, which is a required string.
    TypeRef artworkHeightType = (TypeRef) GraphQLInt.Companion.getType();
    artworkFields[1] = new Field.Builder("height", artworkHeightType).build();
    TypeRef artworkWidthType = (TypeRef) GraphQLInt.Companion.getType();
    artworkFields[2] = new Field.Builder("width", artworkWidthType).build();
    TypeRef artworkTypeType = (TypeRef) GraphQLString.Companion.getType();
    artworkFields[3] = new Field.Builder("type", artworkTypeType).build();
    __artwork = Lists.listOf(artworkFields);
    Field[] typeFields = new Field[2];
    TypeRef typeNameType = (TypeRef) TypeWrapper.nonNull(GraphQLString.Companion.getType());
    typeFields[0] = new Field.Builder("name", typeNameType).build();
    // Reads inside out: a required list of required Artwork entries, [Artwork!]! in schema
    // notation, with each entry read through the four __artwork fields.
    TypeRef typeArtworkType = (TypeRef) TypeWrapper.nonNull((TypeRef) TypeWrapper.list((TypeRef) TypeWrapper.nonNull(Artwork.Companion.getType())));
    typeFields[1] = new Field.Builder("artwork", typeArtworkType).selections(__artwork).build();
    __type = Lists.listOf(typeFields);
    // All six message and colour fields on TokenisationMessages are optional strings.
    Field[] tokenisationMessagesFields = new Field[6];
    TypeRef consentMessageType = (TypeRef) GraphQLString.Companion.getType();
    tokenisationMessagesFields[0] = new Field.Builder("consentMessage", consentMessageType).build();
    TypeRef consentInfoTextType = (TypeRef) GraphQLString.Companion.getType();
    tokenisationMessagesFields[1] = new Field.Builder("consentInfoText", consentInfoTextType).build();
    TypeRef disableMessageType = (TypeRef) GraphQLString.Companion.getType();
    tokenisationMessagesFields[2] = new Field.Builder("disableMessage", disableMessageType).build();
    TypeRef pennyDropInfoTextType = (TypeRef) GraphQLString.Companion.getType();
    tokenisationMessagesFields[3] = new Field.Builder("pennyDropInfoText", pennyDropInfoTextType).build();
    TypeRef backgroundColorType = (TypeRef) GraphQLString.Companion.getType();
    tokenisationMessagesFields[4] = new Field.Builder("backgroundColor", backgroundColorType).build();
    TypeRef textColorType = (TypeRef) GraphQLString.Companion.getType();
    tokenisationMessagesFields[5] = new Field.Builder("textColor", textColorType).build();
    __tokenisationMessages = Lists.listOf(tokenisationMessagesFields);
    Field[] artwork1Fields = new Field[4];
    TypeRef artwork1SrcType = (TypeRef) TypeWrapper.nonNull(GraphQLString.Companion.getType());
    artwork1Fields[0] = new Field.Builder("src", artwork1SrcType).build();
    TypeRef artwork1HeightType = (TypeRef) GraphQLInt.Companion.getType();
    artwork1Fields[1] = new Field.Builder("height", artwork1HeightType).build();
    TypeRef artwork1WidthType = (TypeRef) GraphQLInt.Companion.getType();
    artwork1Fields[2] = new Field.Builder("width", artwork1WidthType).build();
    TypeRef artwork1TypeType = (TypeRef) GraphQLString.Companion.getType();
    artwork1Fields[3] = new Field.Builder("type", artwork1TypeType).build();
    __artwork1 = Lists.listOf(artwork1Fields);
    Field[] tokenisationKnowMoreDetailsFields = new Field[4];
    TypeRef headerTextType = (TypeRef) TypeWrapper.nonNull(GraphQLString.Companion.getType());
    tokenisationKnowMoreDetailsFields[0] = new Field.Builder("headerText", headerTextType).build();
    // A nullable list whose entries, when the list is present, are non-null strings: [String!] in
    // schema notation.
    TypeRef longMessagesType = (TypeRef) TypeWrapper.list((TypeRef) TypeWrapper.nonNull(GraphQLString.Companion.getType()));
    tokenisationKnowMoreDetailsFields[1] = new Field.Builder("longMessages", longMessagesType).build();
    TypeRef bulletPointersType = (TypeRef) TypeWrapper.list((TypeRef) TypeWrapper.nonNull(GraphQLString.Companion.getType()));
    tokenisationKnowMoreDetailsFields[2] = new Field.Builder("bulletPointers", bulletPointersType).build();
    // Unlike the artwork on card type, this is one optional Artwork object rather than a list.
    TypeRef knowMoreArtworkType = (TypeRef) Artwork.Companion.getType();
    tokenisationKnowMoreDetailsFields[3] = new Field.Builder("artwork", knowMoreArtworkType).selections(__artwork1).build();
    __tokenisationKnowMoreDetails = Lists.listOf(tokenisationKnowMoreDetailsFields);
    Field[] artwork2Fields = new Field[4];
    TypeRef artwork2SrcType = (TypeRef) TypeWrapper.nonNull(GraphQLString.Companion.getType());
    artwork2Fields[0] = new Field.Builder("src", artwork2SrcType).build();
    TypeRef artwork2HeightType = (TypeRef) GraphQLInt.Companion.getType();
    artwork2Fields[1] = new Field.Builder("height", artwork2HeightType).build();
    TypeRef artwork2WidthType = (TypeRef) GraphQLInt.Companion.getType();
    artwork2Fields[2] = new Field.Builder("width", artwork2WidthType).build();
    TypeRef artwork2TypeType = (TypeRef) GraphQLString.Companion.getType();
    artwork2Fields[3] = new Field.Builder("type", artwork2TypeType).build();
    __artwork2 = Lists.listOf(artwork2Fields);
    Field[] finalAppealDetailsFields = new Field[2];
    TypeRef titleType = (TypeRef) TypeWrapper.nonNull(GraphQLString.Companion.getType());
    finalAppealDetailsFields[0] = new Field.Builder("title", titleType).build();
    TypeRef messageType = (TypeRef) TypeWrapper.nonNull(GraphQLString.Companion.getType());
    finalAppealDetailsFields[1] = new Field.Builder("message", messageType).build();
    __finalAppealDetails = Lists.listOf(finalAppealDetailsFields);
    Field[] tokenisationEnforcedConsentDetailsFields = new Field[5];
    TypeRef enforcedHeaderTextType = (TypeRef) TypeWrapper.nonNull(GraphQLString.Companion.getType());
    tokenisationEnforcedConsentDetailsFields[0] = new Field.Builder("headerText", enforcedHeaderTextType).build();
    TypeRef enforcedLongMessagesType = (TypeRef) TypeWrapper.list((TypeRef) TypeWrapper.nonNull(GraphQLString.Companion.getType()));
    tokenisationEnforcedConsentDetailsFields[1] = new Field.Builder("longMessages", enforcedLongMessagesType).build();
    TypeRef enforcedBulletPointersType = (TypeRef) TypeWrapper.list((TypeRef) TypeWrapper.nonNull(GraphQLString.Companion.getType()));
    tokenisationEnforcedConsentDetailsFields[2] = new Field.Builder("bulletPointers", enforcedBulletPointersType).build();
    TypeRef enforcedArtworkType = (TypeRef) Artwork.Companion.getType();
    tokenisationEnforcedConsentDetailsFields[3] = new Field.Builder("artwork", enforcedArtworkType).selections(__artwork2).build();
    // Optional, and nested two levels below the root: savedCard, then
    // tokenisationEnforcedConsentDetails, then finalAppealDetails with its title and message.
    TypeRef finalAppealDetailsType = (TypeRef) TokenFinalAppealDetails.Companion.getType();
    tokenisationEnforcedConsentDetailsFields[4] = new Field.Builder("finalAppealDetails", finalAppealDetailsType).selections(__finalAppealDetails).build();
    __tokenisationEnforcedConsentDetails = Lists.listOf(tokenisationEnforcedConsentDetailsFields);
    // The array size must match the indices filled below, 0 to 11; adding a field without raising
    // it throws ArrayIndexOutOfBoundsException during class initialization, so the class fails to
    // load.
    Field[] savedCardFields = new Field[12];
    TypeRef cardNumberType = (TypeRef) TypeWrapper.nonNull(GraphQLString.Companion.getType());
    savedCardFields[0] = new Field.Builder("cardNumber", cardNumberType).build();
    TypeRef expiryType = (TypeRef) TypeWrapper.nonNull(CardExpiry.Companion.getType());
    savedCardFields[1] = new Field.Builder("expiry", expiryType).selections(__expiry).build();
    TypeRef cardTypeType = (TypeRef) TypeWrapper.nonNull(CardType.Companion.getType());
    savedCardFields[2] = new Field.Builder("type", cardTypeType).selections(__type).build();
    TypeRef issuerType = (TypeRef) GraphQLString.Companion.getType();
    savedCardFields[3] = new Field.Builder("issuer", issuerType).build();
    // category and consentType are built without selections, the same way as the plain string and
    // boolean fields.
    TypeRef categoryType = (TypeRef) TypeWrapper.nonNull(CardCategory.Companion.getType());
    savedCardFields[4] = new Field.Builder("category", categoryType).build();
    TypeRef nicknameType = (TypeRef) GraphQLString.Companion.getType();
    savedCardFields[5] = new Field.Builder("nickname", nicknameType).build();
    TypeRef nameOnCardType = (TypeRef) GraphQLString.Companion.getType();
    savedCardFields[6] = new Field.Builder("nameOnCard", nameOnCardType).build();
    TypeRef consentTypeType = (TypeRef) ConsentType.Companion.getType();
    savedCardFields[7] = new Field.Builder("consentType", consentTypeType).build();
    TypeRef tokenisationMessagesType = (TypeRef) TokenisationMessages.Companion.getType();
    savedCardFields[8] = new Field.Builder("tokenisationMessages", tokenisationMessagesType).selections(__tokenisationMessages).build();
    TypeRef tokenisationKnowMoreDetailsType = (TypeRef) TokenisationKnowMoreDetails.Companion.getType();
    savedCardFields[9] = new Field.Builder("tokenisationKnowMoreDetails", tokenisationKnowMoreDetailsType).selections(__tokenisationKnowMoreDetails).build();
    TypeRef tokenisationEnforcedConsentDetailsType = (TypeRef) TokenisationEnforcedConsentDetails.Companion.getType();
    savedCardFields[10] = new Field.Builder("tokenisationEnforcedConsentDetails", tokenisationEnforcedConsentDetailsType).selections(__tokenisationEnforcedConsentDetails).build();
    TypeRef preSelectConsentType = (TypeRef) GraphQLBoolean.Companion.getType();
    savedCardFields[11] = new Field.Builder("preSelectConsent", preSelectConsentType).build();
    __savedCard = Lists.listOf(savedCardFields);
    // savedCard itself is required, so the query result must carry a CardDetails object.
    TypeRef savedCardType = (TypeRef) TypeWrapper.nonNull(CardDetails.Companion.getType());
    // Each of the seven arguments is keyed by its definition from Query.Companion. Six take a
    // StringValue holding the argument's own name, so the accountKey argument gets
    // StringValue("accountKey"); version instead gets the plain string "V2" passed directly to
    // value(). Both the argument list and the __savedCard selections hang off this single root
    // field.
    __root = Lists.listOf(new Field.Builder("savedCard", savedCardType).arguments(Lists.listOf(new FieldArgument.Builder(Query.Companion.get__savedCard_accountKey()).value(new StringValue("accountKey")).build(), new FieldArgument.Builder(Query.Companion.get__savedCard_base64Request()).value(new StringValue("base64Request")).build(), new FieldArgument.Builder(Query.Companion.get__savedCard_checksum()).value(new StringValue("checksum")).build(), new FieldArgument.Builder(Query.Companion.get__savedCard_customerId()).value(new StringValue("customerId")).build(), new FieldArgument.Builder(Query.Companion.get__savedCard_merchantKey()).value(new StringValue("merchantKey")).build(), new FieldArgument.Builder(Query.Companion.get__savedCard_token()).value(new StringValue("token")).build(), new FieldArgument.Builder(Query.Companion.get__savedCard_version()).value("V2").build())).selections(__savedCard).build());
  }

  /**
   * Returns the same static list on every call; it is fully built once class initialization has
   * run, which happens before INSTANCE can be read.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
