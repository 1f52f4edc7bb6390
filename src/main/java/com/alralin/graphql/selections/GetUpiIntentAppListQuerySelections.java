/*
 * Builds the static selection lists for the upiIntentApps field of Query. __icon nests in
 * __health, __health nests in __upiIntentApps, and __root attaches that list to upiIntentApps
 * along with its arguments. The lists are built once at class load, in declaration order, and
 * reached through get__root on the shared INSTANCE.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.Artwork;
import com.alralin.graphql.type.GraphQLBoolean;
import com.alralin.graphql.type.GraphQLInt;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.PaymentHealthDetails;
import com.alralin.graphql.type.Query;
import com.alralin.graphql.type.UpiIntentApp;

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
public final class GetUpiIntentAppListQuerySelections {
  /**
   * Single shared instance; the private constructor does nothing, so all data sits in the static
   * lists below.
   */
  public static final GetUpiIntentAppListQuerySelections INSTANCE = new GetUpiIntentAppListQuerySelections();

  private GetUpiIntentAppListQuerySelections() {
  }

  /**
   * Icon fields for __health, identical to the __icon list in GetSavedCardsListQuerySelections.
   * Only src is wrapped with onRemoveQueueItemAt.InstrumentAction.
   */
  private static final List<onSetRepeatMode> __icon = getAttributeDouble.InstrumentAction(new onRewind[]{
    new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
    new onRewind.getEntries("height", GraphQLInt.Companion.getType()).Instrument(),
    new onRewind.getEntries("width", GraphQLInt.Companion.getType()).Instrument(),
    new onRewind.getEntries("type", GraphQLString.Companion.getType()).Instrument()
  });

  /**
   * Health details, holding __icon under icon. This list must stay below __icon and above
   * __upiIntentApps, since each static list reads the ones declared before it.
   */
  private static final List<onSetRepeatMode> __health = getAttributeDouble.InstrumentAction(new onRewind[]{
    new onRewind.getEntries("message", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
    new onRewind.getEntries("disablePayment", GraphQLBoolean.Companion.getType()).Instrument(),
    new onRewind.getEntries("icon", Artwork.Companion.getType()).InstrumentAction(__icon).Instrument(),
    new onRewind.getEntries("textColor", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
    new onRewind.getEntries("backgroundColor", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
  });

  /**
   * Per-app fields: isBlacklisted and name are wrapped. Health is bare and carries the __health
   * sub-selection.
   */
  private static final List<onSetRepeatMode> __upiIntentApps = getAttributeDouble.InstrumentAction(new onRewind[]{
    new onRewind.getEntries("isBlacklisted", onRemoveQueueItemAt.InstrumentAction(GraphQLBoolean.Companion.getType())).Instrument(),
    new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
    new onRewind.getEntries("health", PaymentHealthDetails.Companion.getType()).InstrumentAction(__health).Instrument()
  });

  /**
   * upiIntentApps wraps UpiIntentApp only in onRemoveQueueItemAt.valueOf, not the three-deep
   * wrapping used for savedCards. All five arguments get a
   * MediaSessionCompatCallbackMediaSessionCallbackApi21 made from their own names. The customer
   * argument is named "customer" rather than "customerId", and no version or paymentFlow literal
   * is set here.
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
    new onRewind.getEntries("upiIntentApps", onRemoveQueueItemAt.valueOf(UpiIntentApp.Companion.getType())).Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[]{
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__upiIntentApps_accountKey()).values(
       new MediaSessionCompatCallbackMediaSessionCallbackApi21("accountKey")
       ).Instrument(),
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__upiIntentApps_base64Request()).values(
       new MediaSessionCompatCallbackMediaSessionCallbackApi21("base64Request")
       ).Instrument(),
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__upiIntentApps_checksum()).values(
       new MediaSessionCompatCallbackMediaSessionCallbackApi21("checksum")
       ).Instrument(),
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__upiIntentApps_customer()).values(
       new MediaSessionCompatCallbackMediaSessionCallbackApi21("customer")
       ).Instrument(),
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__upiIntentApps_merchantKey()).values(
       new MediaSessionCompatCallbackMediaSessionCallbackApi21("merchantKey")
       ).Instrument()
    })).InstrumentAction(__upiIntentApps).Instrument()
  );

  /**
   * Returns the shared static list; callers see the same object each time.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
