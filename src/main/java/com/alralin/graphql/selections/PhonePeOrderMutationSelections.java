/*
 * Describes, as static data, the selection set of the createPhonePeOrder mutation. The root field
 * has ten arguments in alphabetical order: nine are bound to operation variables whose names match
 * the argument names, and version is always the literal "V2". Its sub-selection is five response
 * fields, all typed GraphQLString: checksum, base64Body, apiEndPoint, transactionId and headers.
 * __createPhonePeOrder must stay declared above __root, since static initializers run top to
 * bottom and __root would otherwise capture null.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Mutation;
import com.alralin.graphql.type.PhonePeOrderResponse;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

/**
 * Final, with a private constructor; all the data is held in the two static lists, and the single
 * instance exists only to call get__root on.
 */
public final class PhonePeOrderMutationSelections {
    /**
     * Built first during class initialization, while both lists are still null; the empty
     * constructor never reads them, so this ordering is harmless.
     */
    public static final PhonePeOrderMutationSelections INSTANCE = new PhonePeOrderMutationSelections();

    // Fields selected from the order response, all non-null
    private static final List<onSetRepeatMode> __createPhonePeOrder = getAttributeDouble.InstrumentAction(
        new onRewind.getEntries("checksum", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("base64Body", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("apiEndPoint", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("transactionId", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("headers", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
    );

    // Mutation field with its arguments bound to operation variables; version is fixed to "V2"
    private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
        new onRewind.getEntries("createPhonePeOrder", onRemoveQueueItemAt.InstrumentAction(PhonePeOrderResponse.Companion.getType())).Instrument(getAttributeDouble.InstrumentAction(
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createPhonePeOrder_accountKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("accountKey")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createPhonePeOrder_amount()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("amount")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createPhonePeOrder_base64Request()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("base64Request")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createPhonePeOrder_checksum()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("checksum")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createPhonePeOrder_customer()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("customer")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createPhonePeOrder_merchantKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("merchantKey")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createPhonePeOrder_offerTags()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("offerTags")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createPhonePeOrder_orderNumber()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("orderNumber")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createPhonePeOrder_postPaymentUrl()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("postPaymentUrl")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createPhonePeOrder_version()).values("V2").Instrument()
        )).InstrumentAction(__createPhonePeOrder).Instrument()
    );

    /**
     * Returns the root list with the argument set shared with createPaytmOrder, including
     * offerTags, but with a different response type and sub-selection.
     */
    public final List<onSetRepeatMode> get__root() {
        // Returns the static field itself, so each caller gets the same list object.
        return __root;
    }

    /**
     * Keeps INSTANCE the only object; any code added here would run before the lists are assigned.
     */
    private PhonePeOrderMutationSelections() {
    }
}
