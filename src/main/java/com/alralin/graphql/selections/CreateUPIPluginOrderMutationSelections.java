/*
 * Builds a fixed, three-level description of the createUPIPluginOrder mutation. __payload lists
 * the fields under payload, and __createUPIPluginOrder lists the result fields and attaches
 * __payload to its payload entry. __root then attaches __createUPIPluginOrder to the
 * createUPIPluginOrder entry together with its arguments. Static fields initialize in textual
 * order, so the three lists must stay declared innermost first. Unlike the intent-order and
 * delete-card selections, no argument here gets a fixed literal, and there is no version argument.
 * The result is read through INSTANCE.get__root().
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.JsonObject;
import com.alralin.graphql.type.Mutation;
import com.alralin.graphql.type.UPIPluginOrderPayload;
import com.alralin.graphql.type.UPIPluginOrderRequest;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class CreateUPIPluginOrderMutationSelections {
  public static final CreateUPIPluginOrderMutationSelections INSTANCE =
      new CreateUPIPluginOrderMutationSelections();

  /**
   * Six fields under payload. The first five use GraphQLString wrapped by
   * onRemoveQueueItemAt.InstrumentAction. udfParameters uses the JsonObject type without that
   * wrapper.
   */
  private static final List<onSetRepeatMode> __payload = getAttributeDouble.InstrumentAction(new onRewind[]{
      new onRewind.getEntries("signaturePayload", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("protected", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("signature", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("action", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("accountRefId", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("udfParameters", JsonObject.Companion.getType()).Instrument()
  });

  /**
   * Four result fields. Only payload takes a nested list: it passes __payload through
   * InstrumentAction before Instrument() completes the entry, in the same way __root attaches this
   * list.
   */
  private static final List<onSetRepeatMode> __createUPIPluginOrder = getAttributeDouble.InstrumentAction(new onRewind[]{
      new onRewind.getEntries("requestId", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("service", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("payload", onRemoveQueueItemAt.InstrumentAction(UPIPluginOrderPayload.Companion.getType()))
          .InstrumentAction(__payload).Instrument(),
      new onRewind.getEntries("transactionRefNumber", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
  });

  /**
   * Nine arguments (accountKey, amount, bankAccountDetails, base64Request, checksum, customer,
   * merchantKey, orderNumber, postPaymentUrl), each bound through a
   * MediaSessionCompatCallbackMediaSessionCallbackApi21 of the same name. Compared with the intent
   * order, bankAccountDetails is added, while pspName and version are absent.
   */
  private static final List<onSetRepeatMode> __root =
      getAttributeDouble.Instrument(
          new onRewind.getEntries("createUPIPluginOrder",
              onRemoveQueueItemAt.InstrumentAction(UPIPluginOrderRequest.Companion.getType()))
              .Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[]{new onRemoveQueueItem.InstrumentAction(
                  Mutation.Companion.get__createUPIPluginOrder_accountKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("accountKey")).Instrument(), new onRemoveQueueItem.InstrumentAction(
                  Mutation.Companion.get__createUPIPluginOrder_amount()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("amount")).Instrument(), new onRemoveQueueItem.InstrumentAction(
                  Mutation.Companion.get__createUPIPluginOrder_bankAccountDetails()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("bankAccountDetails")).Instrument(), new onRemoveQueueItem.InstrumentAction(
                  Mutation.Companion.get__createUPIPluginOrder_base64Request()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("base64Request")).Instrument(), new onRemoveQueueItem.InstrumentAction(
                  Mutation.Companion.get__createUPIPluginOrder_checksum()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("checksum")).Instrument(), new onRemoveQueueItem.InstrumentAction(
                  Mutation.Companion.get__createUPIPluginOrder_customer()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("customer")).Instrument(), new onRemoveQueueItem.InstrumentAction(
                  Mutation.Companion.get__createUPIPluginOrder_merchantKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("merchantKey")).Instrument(), new onRemoveQueueItem.InstrumentAction(
                  Mutation.Companion.get__createUPIPluginOrder_orderNumber()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("orderNumber")).Instrument(), new onRemoveQueueItem.InstrumentAction(
                  Mutation.Companion.get__createUPIPluginOrder_postPaymentUrl()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("postPaymentUrl")).Instrument()}))
              .InstrumentAction(__createUPIPluginOrder).Instrument()
      );

  /**
   * Private so that INSTANCE stays the only instance; all state is static.
   */
  private CreateUPIPluginOrderMutationSelections() {
  }

  /**
   * Returns the same static list object on every call, built once at class initialization.
   */
  public List<onSetRepeatMode> get__root() {
    return __root;
  }
}
