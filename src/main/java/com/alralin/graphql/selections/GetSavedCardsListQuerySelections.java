/*
 * Builds the selection lists for a savedCards query on Query once, at class load. The leaf lists
 * (__expiry, __artwork, __icon) are embedded in middle lists (__type, __health). Those are
 * embedded in __savedCards, which __root attaches to the savedCards field together with its
 * arguments. Every list is a static final built in declaration order. Callers reach the tree only
 * through the shared INSTANCE and get__root.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.Artwork;
import com.alralin.graphql.type.CardCategory;
import com.alralin.graphql.type.CardDetails;
import com.alralin.graphql.type.CardExpiry;
import com.alralin.graphql.type.CardType;
import com.alralin.graphql.type.GraphQLBoolean;
import com.alralin.graphql.type.GraphQLInt;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.PaymentHealthDetails;
import com.alralin.graphql.type.Query;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

/**
 * Selection fields of
 * [Query]
 */
public final class GetSavedCardsListQuerySelections {
  /**
   * Single shared instance. The private constructor does nothing, so all state lives in the static
   * lists and this object only gives access to get__root.
   */
  public static final GetSavedCardsListQuerySelections INSTANCE = new GetSavedCardsListQuerySelections();

  private GetSavedCardsListQuerySelections() {
  }

  /**
   * Sub-selection for the expiry field of __savedCards: year, month and isExpired, each with a
   * scalar type wrapped by onRemoveQueueItemAt.InstrumentAction. Static finals are initialized in
   * textual order, so this list must stay above __savedCards, which reads it.
   */
  private static final List<onSetRepeatMode> __expiry = getAttributeDouble.InstrumentAction(new onRewind[]{
    new onRewind.getEntries("year", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
    new onRewind.getEntries("month", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
    new onRewind.getEntries("isExpired", onRemoveQueueItemAt.InstrumentAction(GraphQLBoolean.Companion.getType())).Instrument()
  });

  /**
   * Artwork sub-selection with the single field src. It is built with
   * getAttributeDouble.Instrument on one entry, where the multi-field lists pass an onRewind array
   * to InstrumentAction. It must be declared before __type, which embeds it.
   */
  private static final List<onSetRepeatMode> __artwork = getAttributeDouble.Instrument(
    new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
  );

  /**
   * Card type selection: name, plus artwork. The Artwork type for artwork is wrapped three deep
   * (InstrumentAction around valueOf around InstrumentAction), and its sub-fields come from
   * __artwork.
   */
  private static final List<onSetRepeatMode> __type = getAttributeDouble.InstrumentAction(new onRewind[]{
    new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
    new onRewind.getEntries("artwork", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Artwork.Companion.getType())))).InstrumentAction(__artwork).Instrument()
  });

  /**
   * Icon fields for __health. Only src gets the InstrumentAction wrapper; height, width and type
   * use the bare GraphQL types. Below, this list is attached to a field typed Artwork.
   */
  private static final List<onSetRepeatMode> __icon = getAttributeDouble.InstrumentAction(new onRewind[]{
    new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
    new onRewind.getEntries("height", GraphQLInt.Companion.getType()).Instrument(),
    new onRewind.getEntries("width", GraphQLInt.Companion.getType()).Instrument(),
    new onRewind.getEntries("type", GraphQLString.Companion.getType()).Instrument()
  });

  /**
   * Health details, repeated field for field in GetUpiIntentAppListQuerySelections. Each class
   * holds its own copy, so a change to one is not seen by the other. Here message, textColor and
   * backgroundColor are wrapped, while disablePayment and icon are not.
   */
  private static final List<onSetRepeatMode> __health = getAttributeDouble.InstrumentAction(new onRewind[]{
    new onRewind.getEntries("message", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
    new onRewind.getEntries("disablePayment", GraphQLBoolean.Companion.getType()).Instrument(),
    new onRewind.getEntries("icon", Artwork.Companion.getType()).InstrumentAction(__icon).Instrument(),
    new onRewind.getEntries("textColor", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
    new onRewind.getEntries("backgroundColor", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
  });

  /**
   * Twelve fields per saved card. Expiry, type and health are the three that carry sub-selections
   * (__expiry, __type, __health), so those lists must be initialized before this one.
   */
  private static final List<onSetRepeatMode> __savedCards = getAttributeDouble.InstrumentAction(new onRewind[]{
    new onRewind.getEntries("cardNumber", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
    new onRewind.getEntries("category", onRemoveQueueItemAt.InstrumentAction(CardCategory.Companion.getType())).Instrument(),
    new onRewind.getEntries("token", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
    new onRewind.getEntries("expiry", onRemoveQueueItemAt.InstrumentAction(CardExpiry.Companion.getType())).InstrumentAction(__expiry).Instrument(),
    new onRewind.getEntries("issuer", GraphQLString.Companion.getType()).Instrument(),
    new onRewind.getEntries("type", onRemoveQueueItemAt.InstrumentAction(CardType.Companion.getType())).InstrumentAction(__type).Instrument(),
    new onRewind.getEntries("nickname", GraphQLString.Companion.getType()).Instrument(),
    new onRewind.getEntries("nameOnCard", GraphQLString.Companion.getType()).Instrument(),
    new onRewind.getEntries("isAvailable", GraphQLBoolean.Companion.getType()).Instrument(),
    new onRewind.getEntries("errorMessage", GraphQLString.Companion.getType()).Instrument(),
    new onRewind.getEntries("promotionText", GraphQLString.Companion.getType()).Instrument(),
    new onRewind.getEntries("health", PaymentHealthDetails.Companion.getType()).InstrumentAction(__health).Instrument()
  });

  /**
   * The one root field, savedCards, with CardDetails wrapped the same three-deep way as artwork
   * above. It takes eight arguments. Six get a MediaSessionCompatCallbackMediaSessionCallbackApi21
   * built from the argument's own name. The other two, paymentFlow and version, are fixed to the
   * string literals "normal" and "V2", so they cannot vary through this selection.
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
    new onRewind.getEntries("savedCards", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(CardDetails.Companion.getType())))).Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[]{
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__savedCards_accountKey()).values(
       new MediaSessionCompatCallbackMediaSessionCallbackApi21("accountKey")
       ).Instrument(),
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__savedCards_amount()).values(
       new MediaSessionCompatCallbackMediaSessionCallbackApi21("amount")
       ).Instrument(),
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__savedCards_base64Request()).values(
       new MediaSessionCompatCallbackMediaSessionCallbackApi21("base64Request")
       ).Instrument(),
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__savedCards_checksum()).values(
       new MediaSessionCompatCallbackMediaSessionCallbackApi21("checksum")
       ).Instrument(),
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__savedCards_customerId()).values(
       new MediaSessionCompatCallbackMediaSessionCallbackApi21("customerId")
       ).Instrument(),
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__savedCards_merchantKey()).values(
       new MediaSessionCompatCallbackMediaSessionCallbackApi21("merchantKey")
       ).Instrument(),
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__savedCards_paymentFlow()).values(
       "normal"
       ).Instrument(),
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__savedCards_version()).values(
       "V2"
       ).Instrument()
    })).InstrumentAction(__savedCards).Instrument()
  );

  /**
   * Returns the prebuilt static list itself, the same object on every call rather than a new copy.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
