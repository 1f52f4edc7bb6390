/*
 * Describes, as a tree of GraphQL field and inline-fragment selections, what a paymentSections
 * query asks for: each section's title and payment types, and for each type its icon, options,
 * actions and health details. The static initializer builds the tree from the leaves up, so each
 * nested list already exists when a parent field attaches it through selections. The tree ends in
 * the single-field root list. Callers reach it only through the shared INSTANCE and get__root.
 * Nothing is computed per call: the tree is built once, when the class loads.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.Artwork;
import com.alralin.graphql.type.BankType;
import com.alralin.graphql.type.CardCategory;
import com.alralin.graphql.type.CardExpiry;
import com.alralin.graphql.type.CardType;
import com.alralin.graphql.type.GraphQLBoolean;
import com.alralin.graphql.type.GraphQLInt;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.PaymentHealthDetails;
import com.alralin.graphql.type.PaymentInstrumentTypes;
import com.alralin.graphql.type.PaymentOptions;
import com.alralin.graphql.type.PaymentSection;
import com.alralin.graphql.type.PaymentTypeActions;
import com.alralin.graphql.type.PaymentTypes;
import com.alralin.graphql.type.Query;
import com.alralin.graphql.type.ViewType;

import java.util.List;

import o.Argument;
import o.Field;
import o.InlineFragment;
import o.Lists;
import o.Selection;
import o.StringValue;
import o.TypeWrappers;

/**
 * The class is final and its constructor is private, so INSTANCE is the only object of it, and all
 * of its data lives in static fields.
 */
public final class PaymentSectionsQuerySelections {

    /**
     * This is created during class initialization before the static block runs. That is harmless
     * because the constructor reads none of the selection lists.
     */
    public static final PaymentSectionsQuerySelections INSTANCE = new PaymentSectionsQuerySelections();
    /**
     * Full image selection for a payment type's own icon: a non-null src plus nullable height,
     * width and type. The icon field of __paymentTypes attaches it, and there the icon itself is
     * declared non-null.
     */
    private static final List<Selection> __icon;

    private static final List<Selection> __expiry;

    /**
     * Same four fields as __icon, used for each entry of a card type's artwork list.
     */
    private static final List<Selection> __artwork;

    /**
     * Card-type details that the non-null type field of the CardDetails fragment expands into.
     */
    private static final List<Selection> __type2;

    private static final List<Selection> __icon1;

    private static final List<Selection> __health;

    /**
     * Fields that apply only when an option's concrete type is CardDetails, reached through the
     * inline fragment in __options.
     */
    private static final List<Selection> __onCardDetails;

    private static final List<Selection> __artwork1;

    private static final List<Selection> __onNetbankingBanks;

    private static final List<Selection> __artwork2;

    private static final List<Selection> __icon2;

    private static final List<Selection> __health1;

    private static final List<Selection> __onWalletDetails;

    private static final List<Selection> __artwork3;

    private static final List<Selection> __icon3;

    private static final List<Selection> __health2;

    private static final List<Selection> __onUPIDetails;

    /**
     * Selections for the nullable options list of a payment type: a __typename field plus one
     * inline fragment per concrete option type.
     */
    private static final List<Selection> __options;

    private static final List<Selection> __icon4;

    private static final List<Selection> __actions;

    private static final List<Selection> __icon5;

    private static final List<Selection> __health3;

    /**
     * Per-payment-type selections, which pull together the icon, options, actions and health lists
     * declared above.
     */
    private static final List<Selection> __paymentTypes;

    /**
     * Per-section selections, which wrap __paymentTypes.
     */
    private static final List<Selection> __paymentSections;

    /**
     * Top of the tree and the only list exposed outside the class, through get__root.
     */
    private static final List<Selection> __root;

    /**
     * Private, so code outside the class cannot create a second instance; use INSTANCE to call
     * get__root.
     */
    private PaymentSectionsQuerySelections() {
    }

    static {
        // Every list must be assigned before any list that refers to it. Java's
        // definite-assignment rules reject reading a blank static final by simple name before its
        // assignment, so moving a parent above one of its children stops the class from compiling.
        // Here src is non-null, while height, width and type are plain nullable scalars that may
        // come back null.
        __icon = Lists.of(new Selection[]{
                new Field.Builder("src", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("height", GraphQLInt.Companion.getType())
                        .build(),
                new Field.Builder("width", GraphQLInt.Companion.getType())
                        .build(),
                new Field.Builder("type", GraphQLString.Companion.getType())
                        .build()});
        // The expiry year and month are non-null strings rather than numbers, and isExpired is a
        // non-null Boolean. Since expiry itself is non-null in the card fragment, a well-formed
        // card option always carries all three values.
        __expiry = Lists.of(new Selection[]{
                new Field.Builder("year", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("month", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("isExpired", TypeWrappers.nonNull(GraphQLBoolean.Companion.getType()))
                        .build()});
        // Same shape as __icon but a separate list object, so editing one image selection does not
        // change the others.
        __artwork = Lists.of(new Selection[]{
                new Field.Builder("src", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("height", GraphQLInt.Companion.getType())
                        .build(),
                new Field.Builder("width", GraphQLInt.Companion.getType())
                        .build(),
                new Field.Builder("type", GraphQLString.Companion.getType())
                        .build()});
        // validLength and cvvLength are wrapped as nonNull(list(nonNull(Int))): neither the list
        // nor any element may be null, though an empty list still fits. artwork uses the same
        // double wrapping around Artwork and expands through __artwork, which therefore has to be
        // assigned earlier.
        __type2 = Lists.of(new Selection[]{
                new Field.Builder("name", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("pattern", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("validLength", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(GraphQLInt.Companion.getType()))))
                        .build(),
                new Field.Builder("cvvLength", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(GraphQLInt.Companion.getType()))))
                        .build(),
                new Field.Builder("artwork", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(Artwork.Companion.getType()))))
                        .selections(__artwork)
                        .build()});
        // Health icons ask only for src, unlike a payment type's own icon, which also asks for
        // height, width and type.
        __icon1 = Lists.of(new Selection[]{
                new Field.Builder("src", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build()});
        // Health banner for a saved card. message, textColor and backgroundColor are non-null,
        // while disablePayment and icon may be null. __health1, __health2 and __health3 repeat
        // these same five fields for wallets, UPI entries and payment types, each with its own
        // icon list, so a change here must be copied to them by hand.
        __health = Lists.of(new Selection[]{
                new Field.Builder("disablePayment", GraphQLBoolean.Companion.getType())
                        .build(),
                new Field.Builder("message", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("icon", Artwork.Companion.getType())
                        .selections(__icon1)
                        .build(),
                new Field.Builder("textColor", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("backgroundColor", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build()});
        // Used only inside the CardDetails inline fragment. category, token, cardNumber, expiry
        // and type are non-null. expiry and type expand through __expiry and __type2, so both must
        // be built above; the nullable health field expands through __health.
        __onCardDetails = Lists.of(new Selection[]{
                new Field.Builder("cardNumber", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("category", TypeWrappers.nonNull(CardCategory.Companion.getType()))
                        .build(),
                new Field.Builder("token", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("expiry", TypeWrappers.nonNull(CardExpiry.Companion.getType()))
                        .selections(__expiry)
                        .build(),
                new Field.Builder("issuer", GraphQLString.Companion.getType())
                        .build(),
                new Field.Builder("type", TypeWrappers.nonNull(CardType.Companion.getType()))
                        .selections(__type2)
                        .build(),
                new Field.Builder("nickname", GraphQLString.Companion.getType())
                        .build(),
                new Field.Builder("nameOnCard", GraphQLString.Companion.getType())
                        .build(),
                new Field.Builder("isAvailable", GraphQLBoolean.Companion.getType())
                        .build(),
                new Field.Builder("errorMessage", GraphQLString.Companion.getType())
                        .build(),
                new Field.Builder("promotionText", GraphQLString.Companion.getType())
                        .build(),
                new Field.Builder("health", PaymentHealthDetails.Companion.getType())
                        .selections(__health)
                        .build()});
        // Bank artwork, with the same four fields as __icon, unlike wallet and UPI artwork, which
        // ask for src only.
        __artwork1 = Lists.of(new Selection[]{
                new Field.Builder("src", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("height", GraphQLInt.Companion.getType())
                        .build(),
                new Field.Builder("width", GraphQLInt.Companion.getType())
                        .build(),
                new Field.Builder("type", GraphQLString.Companion.getType())
                        .build()});
        // Netbanking entry fields. Unlike the card, wallet and UPI fragments, this one requests no
        // health details, and its artwork field is nullable.
        __onNetbankingBanks = Lists.of(new Selection[]{
                new Field.Builder("name", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("code", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("bankType", TypeWrappers.nonNull(BankType.Companion.getType()))
                        .build(),
                new Field.Builder("artwork", Artwork.Companion.getType())
                        .selections(__artwork1)
                        .build(),
                new Field.Builder("errorMessage", GraphQLString.Companion.getType())
                        .build(),
                new Field.Builder("isAvailable", GraphQLBoolean.Companion.getType())
                        .build(),
                new Field.Builder("promotionText", GraphQLString.Companion.getType())
                        .build()});
        // Wallet artwork asks only for src.
        __artwork2 = Lists.of(new Selection[]{
                new Field.Builder("src", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build()});
        __icon2 = Lists.of(new Selection[]{
                new Field.Builder("src", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build()});
        // Wallet health, with the same five fields as __health but its own icon list, __icon2.
        __health1 = Lists.of(new Selection[]{
                new Field.Builder("disablePayment", GraphQLBoolean.Companion.getType())
                        .build(),
                new Field.Builder("message", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("icon", Artwork.Companion.getType())
                        .selections(__icon2)
                        .build(),
                new Field.Builder("textColor", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("backgroundColor", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build()});
        // Wallet fragment. isLinkable, isRechargeable and isAvailable are nullable Booleans, so a
        // response may carry null for them rather than true or false. health expands through
        // __health1.
        __onWalletDetails = Lists.of(new Selection[]{
                new Field.Builder("name", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("code", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("artwork", Artwork.Companion.getType())
                        .selections(__artwork2)
                        .build(),
                new Field.Builder("isLinkable", GraphQLBoolean.Companion.getType())
                        .build(),
                new Field.Builder("isRechargeable", GraphQLBoolean.Companion.getType())
                        .build(),
                new Field.Builder("errorMessage", GraphQLString.Companion.getType())
                        .build(),
                new Field.Builder("isAvailable", GraphQLBoolean.Companion.getType())
                        .build(),
                new Field.Builder("promotionText", GraphQLString.Companion.getType())
                        .build(),
                new Field.Builder("health", PaymentHealthDetails.Companion.getType())
                        .selections(__health1)
                        .build()});
        // UPI artwork asks only for src.
        __artwork3 = Lists.of(new Selection[]{
                new Field.Builder("src", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build()});
        __icon3 = Lists.of(new Selection[]{
                new Field.Builder("src", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build()});
        // UPI health, with the same shape as __health but using __icon3 for its icon.
        __health2 = Lists.of(new Selection[]{
                new Field.Builder("disablePayment", GraphQLBoolean.Companion.getType())
                        .build(),
                new Field.Builder("message", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("icon", Artwork.Companion.getType())
                        .selections(__icon3)
                        .build(),
                new Field.Builder("textColor", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("backgroundColor", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build()});
        // UPI fragment. It matches the wallet fragment except that it swaps isLinkable and
        // isRechargeable for the nullable strings appName and vpa; health expands through
        // __health2.
        __onUPIDetails = Lists.of(new Selection[]{
                new Field.Builder("name", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("code", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("artwork", Artwork.Companion.getType())
                        .selections(__artwork3)
                        .build(),
                new Field.Builder("appName", GraphQLString.Companion.getType())
                        .build(),
                new Field.Builder("vpa", GraphQLString.Companion.getType())
                        .build(),
                new Field.Builder("errorMessage", GraphQLString.Companion.getType())
                        .build(),
                new Field.Builder("isAvailable", GraphQLBoolean.Companion.getType())
                        .build(),
                new Field.Builder("promotionText", GraphQLString.Companion.getType())
                        .build(),
                new Field.Builder("health", PaymentHealthDetails.Companion.getType())
                        .selections(__health2)
                        .build()});
        // Options are polymorphic, so __typename is requested to let each returned option name its
        // concrete type. Only the inline fragment whose type condition matches it adds fields. For
        // example, an option whose __typename is UPIDetails gets name, code, artwork, appName, vpa
        // and the rest of __onUPIDetails, while the CardDetails, NetbankingBanks and WalletDetails
        // fragments add nothing to it. Each fragment here has exactly one type condition, equal to
        // its own name.
        __options = Lists.of(new Selection[]{
                new Field.Builder("__typename", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new InlineFragment.Builder("CardDetails", Lists.of(new String[]{"CardDetails"}))
                        .selections(__onCardDetails)
                        .build(),
                new InlineFragment.Builder("NetbankingBanks", Lists.of(new String[]{"NetbankingBanks"}))
                        .selections(__onNetbankingBanks)
                        .build(),
                new InlineFragment.Builder("WalletDetails", Lists.of(new String[]{"WalletDetails"}))
                        .selections(__onWalletDetails)
                        .build(),
                new InlineFragment.Builder("UPIDetails", Lists.of(new String[]{"UPIDetails"}))
                        .selections(__onUPIDetails)
                        .build()});
        // Action icons ask only for src.
        __icon4 = Lists.of(new Selection[]{
                new Field.Builder("src", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build()});
        // type is the only non-null field of an action; displayName, icon, isAvailable,
        // errorMessage and promotionText may all be null.
        __actions = Lists.of(new Selection[]{
                new Field.Builder("type", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("displayName", GraphQLString.Companion.getType())
                        .build(),
                new Field.Builder("icon", Artwork.Companion.getType())
                        .selections(__icon4)
                        .build(),
                new Field.Builder("isAvailable", GraphQLBoolean.Companion.getType())
                        .build(),
                new Field.Builder("errorMessage", GraphQLString.Companion.getType())
                        .build(),
                new Field.Builder("promotionText", GraphQLString.Companion.getType())
                        .build()});
        __icon5 = Lists.of(new Selection[]{
                new Field.Builder("src", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build()});
        // Health at the payment-type level, with the same shape as the other three health lists
        // and its own icon list, __icon5.
        __health3 = Lists.of(new Selection[]{
                new Field.Builder("disablePayment", GraphQLBoolean.Companion.getType())
                        .build(),
                new Field.Builder("message", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("icon", Artwork.Companion.getType())
                        .selections(__icon5)
                        .build(),
                new Field.Builder("textColor", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("backgroundColor", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build()});
        // type, displayName, icon and isAvailable are non-null, while options and actions are
        // nullable lists of non-null items. For example, a response may send options as null or as
        // a list, but a list may not contain a null entry. This list pulls in __icon, __options,
        // __actions and __health3, so all four must be assigned above it; viewType and
        // numberOfOptionsToDisplay are plain nullable fields.
        __paymentTypes = Lists.of(new Selection[]{
                new Field.Builder("type", TypeWrappers.nonNull(PaymentInstrumentTypes.Companion.getType()))
                        .build(),
                new Field.Builder("displayName", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("description", GraphQLString.Companion.getType())
                        .build(),
                new Field.Builder("icon", TypeWrappers.nonNull(Artwork.Companion.getType()))
                        .selections(__icon)
                        .build(),
                new Field.Builder("isAvailable", TypeWrappers.nonNull(GraphQLBoolean.Companion.getType()))
                        .build(),
                new Field.Builder("errorMessage", GraphQLString.Companion.getType())
                        .build(),
                new Field.Builder("promotionText", GraphQLString.Companion.getType())
                        .build(),
                new Field.Builder("options", TypeWrappers.list(TypeWrappers.nonNull(PaymentOptions.Companion.getType())))
                        .selections(__options)
                        .build(),
                new Field.Builder("actions", TypeWrappers.list(TypeWrappers.nonNull(PaymentTypeActions.Companion.getType())))
                        .selections(__actions)
                        .build(),
                new Field.Builder("health", PaymentHealthDetails.Companion.getType())
                        .selections(__health3)
                        .build(),
                new Field.Builder("viewType", ViewType.Companion.getType())
                        .build(),
                new Field.Builder("numberOfOptionsToDisplay", GraphQLInt.Companion.getType())
                        .build()});
        // Each section has a non-null title and a nullable list of non-null payment types.
        __paymentSections = Lists.of(new Selection[]{
                new Field.Builder("title", TypeWrappers.nonNull(GraphQLString.Companion.getType()))
                        .build(),
                new Field.Builder("paymentTypes", TypeWrappers.list(TypeWrappers.nonNull(PaymentTypes.Companion.getType())))
                        .selections(__paymentTypes)
                        .build()});
        // The root holds one field, paymentSections, with seven arguments, each keyed by an
        // argument definition taken from Query. The first five values are wrapped in StringValue
        // carrying the argument's own name. paymentFlow and version are instead given the plain
        // strings normal and V2. The result is a nullable list whose entries may not be null.
        __root = Lists.of(new Selection[]{
                new Field.Builder("paymentSections", TypeWrappers.list(TypeWrappers.nonNull(PaymentSection.Companion.getType())))
                        .arguments(Lists.of(new Argument[]{
                                new Argument.Builder(Query.Companion.get__paymentSections_accountKey())
                                        .value(new StringValue("accountKey"))
                                        .build(),
                                new Argument.Builder(Query.Companion.get__paymentSections_base64Request())
                                        .value(new StringValue("base64Request"))
                                        .build(),
                                new Argument.Builder(Query.Companion.get__paymentSections_checksum())
                                        .value(new StringValue("checksum"))
                                        .build(),
                                new Argument.Builder(Query.Companion.get__paymentSections_customerId())
                                        .value(new StringValue("customerId"))
                                        .build(),
                                new Argument.Builder(Query.Companion.get__paymentSections_merchantKey())
                                        .value(new StringValue("merchantKey"))
                                        .build(),
                                new Argument.Builder(Query.Companion.get__paymentSections_paymentFlow())
                                        .value("normal")
                                        .build(),
                                new Argument.Builder(Query.Companion.get__paymentSections_version())
                                        .value("V2")
                                        .build()}))
                        .selections(__paymentSections)
                        .build()});
    }

    /**
     * Returns the list assigned in the static initializer, not a copy, so every caller receives
     * the same list object.
     */
    public final List<Selection> get__root() {
        return __root;
    }
}
