/*
 * Holds a fixed description of the createUPIIntentOrder mutation: the root field, its arguments
 * and the sub-fields requested from its result. The nested list __createUPIIntentOrder is built
 * first and then attached to the root entry through InstrumentAction. Java initializes static
 * fields in textual order, so it must stay declared above __root. Callers reach the whole
 * structure only through INSTANCE.get__root().
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Mutation;
import com.alralin.graphql.type.UpiOrderResponse;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class CreateUPIIntentOrderMutationSelections {
  public static final CreateUPIIntentOrderMutationSelections INSTANCE =
      new CreateUPIIntentOrderMutationSelections();

  /**
   * Two result sub-fields. The type of transactionRefNumber is wrapped by
   * onRemoveQueueItemAt.InstrumentAction. The GraphQLString type of intentURL is passed bare, so
   * the two fields are declared differently.
   */
  private static final List<onSetRepeatMode> __createUPIIntentOrder = getAttributeDouble.InstrumentAction(new onRewind[]{
      new onRewind.getEntries("transactionRefNumber", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("intentURL", GraphQLString.Companion.getType()).Instrument()
  });

  /**
   * Single root entry. Nine arguments (accountKey, amount, base64Request, checksum, customer,
   * merchantKey, orderNumber, postPaymentUrl, pspName) are each bound through a
   * MediaSessionCompatCallbackMediaSessionCallbackApi21 built from the same name. version is given
   * the fixed string "V2" instead, so it is the same in every use of this list.
   */
  private static final List<onSetRepeatMode> __root =
      getAttributeDouble.Instrument(
          new onRewind.getEntries("createUPIIntentOrder",
              onRemoveQueueItemAt.InstrumentAction(UpiOrderResponse.Companion.getType()))
              .Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[]{new onRemoveQueueItem.InstrumentAction(
                  Mutation.Companion.get__createUPIIntentOrder_accountKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("accountKey")).Instrument(), new onRemoveQueueItem.InstrumentAction(
                  Mutation.Companion.get__createUPIIntentOrder_amount()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("amount")).Instrument(), new onRemoveQueueItem.InstrumentAction(
                  Mutation.Companion.get__createUPIIntentOrder_base64Request()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("base64Request")).Instrument(), new onRemoveQueueItem.InstrumentAction(
                  Mutation.Companion.get__createUPIIntentOrder_checksum()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("checksum")).Instrument(), new onRemoveQueueItem.InstrumentAction(
                  Mutation.Companion.get__createUPIIntentOrder_customer()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("customer")).Instrument(), new onRemoveQueueItem.InstrumentAction(
                  Mutation.Companion.get__createUPIIntentOrder_merchantKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("merchantKey")).Instrument(), new onRemoveQueueItem.InstrumentAction(
                  Mutation.Companion.get__createUPIIntentOrder_orderNumber()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("orderNumber")).Instrument(), new onRemoveQueueItem.InstrumentAction(
                  Mutation.Companion.get__createUPIIntentOrder_postPaymentUrl()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("postPaymentUrl")).Instrument(), new onRemoveQueueItem.InstrumentAction(
                  Mutation.Companion.get__createUPIIntentOrder_pspName()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("pspName")).Instrument(), new onRemoveQueueItem.InstrumentAction(
                  Mutation.Companion.get__createUPIIntentOrder_version()).values("V2")
              .Instrument()}))
              .InstrumentAction(__createUPIIntentOrder).Instrument()
      );

  /**
   * Private so that INSTANCE stays the only instance; it sets nothing because all data is static.
   */
  private CreateUPIIntentOrderMutationSelections() {
  }

  /**
   * Returns the same static list object on every call; it is built once, when the class
   * initializes.
   */
  public List<onSetRepeatMode> get__root() {
    return __root;
  }
}
