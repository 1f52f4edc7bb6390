/*
 * Describes, as static data, the selection set of the createUPIOrder mutation. The root field
 * takes ten arguments: nine read operation variables named the same as the arguments, including
 * paymentInstrument in place of the offerTags used by the Paytm and PhonePe orders, and version is
 * fixed to "V2". Two response fields are selected: transactionRefNumber, wrapped by
 * onRemoveQueueItemAt.InstrumentAction, and requestJsonString, a bare GraphQLString.
 * __createUPIOrder must precede __root, which embeds it, because static initialization follows
 * source order.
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

/**
 * Final, with a private constructor; the lists are static, so the class holds no per-instance
 * data.
 */
public final class UPIMutationSelections {
    /**
     * Initialized first, while the lists are still null; the empty constructor does not touch
     * them.
     */
    public static final UPIMutationSelections INSTANCE = new UPIMutationSelections();

    // Fields selected from the order response; the request JSON may be null
    private static final List<onSetRepeatMode> __createUPIOrder = getAttributeDouble.InstrumentAction(
        new onRewind.getEntries("transactionRefNumber", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("requestJsonString", GraphQLString.Companion.getType()).Instrument()
    );

    // Mutation field with its arguments bound to operation variables; version is fixed to "V2"
    private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
        new onRewind.getEntries("createUPIOrder", onRemoveQueueItemAt.InstrumentAction(UpiOrderResponse.Companion.getType())).Instrument(getAttributeDouble.InstrumentAction(
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createUPIOrder_accountKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("accountKey")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createUPIOrder_amount()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("amount")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createUPIOrder_base64Request()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("base64Request")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createUPIOrder_checksum()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("checksum")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createUPIOrder_customer()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("customer")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createUPIOrder_merchantKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("merchantKey")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createUPIOrder_orderNumber()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("orderNumber")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createUPIOrder_paymentInstrument()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("paymentInstrument")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createUPIOrder_postPaymentUrl()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("postPaymentUrl")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createUPIOrder_version()).values("V2").Instrument()
        )).InstrumentAction(__createUPIOrder).Instrument()
    );

    /**
     * Returns the complete root selection, arguments in alphabetical order from accountKey to
     * version.
     */
    public final List<onSetRepeatMode> get__root() {
        // Reads the static field, so the same list object is returned on every call.
        return __root;
    }

    /**
     * Keeps INSTANCE the only object; code placed here would run before either list is built.
     */
    private UPIMutationSelections() {
    }
}
