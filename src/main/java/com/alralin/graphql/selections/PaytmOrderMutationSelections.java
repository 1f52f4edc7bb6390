/*
 * Describes, as static data, the selection set of the createPaytmOrder mutation. The root field
 * takes ten arguments: nine read operation variables whose names match the argument names, and
 * version is the literal "V2". Its sub-selection is the five response fields built just above the
 * root list, where amount uses GraphQLFloat and the other four use GraphQLString. __root embeds
 * __createPaytmOrder, so that field must stay declared first, because Java runs static
 * initializers in textual order and moving it below __root would embed null.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.GraphQLFloat;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Mutation;
import com.alralin.graphql.type.PaytmOrderResponse;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

/**
 * Final, with a private constructor, so the class cannot be subclassed or created elsewhere; its
 * data lives in the two static lists, not in the instance.
 */
public final class PaytmOrderMutationSelections {
    /**
     * Created before either list is initialized, because it is declared first; this works only
     * because the constructor is empty and get__root reads the static field when it is called, not
     * when the instance is created.
     */
    public static final PaytmOrderMutationSelections INSTANCE = new PaytmOrderMutationSelections();

    // Fields selected from the order response, all non-null
    private static final List<onSetRepeatMode> __createPaytmOrder = getAttributeDouble.InstrumentAction(
        new onRewind.getEntries("transactionRefNumber", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("merchantId", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("txnToken", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("amount", onRemoveQueueItemAt.InstrumentAction(GraphQLFloat.Companion.getType())).Instrument(),
        new onRewind.getEntries("callbackUrl", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
    );

    // Mutation field with its arguments bound to operation variables; version is fixed to "V2"
    private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
        new onRewind.getEntries("createPaytmOrder", onRemoveQueueItemAt.InstrumentAction(PaytmOrderResponse.Companion.getType())).Instrument(getAttributeDouble.InstrumentAction(
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createPaytmOrder_accountKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("accountKey")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createPaytmOrder_amount()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("amount")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createPaytmOrder_base64Request()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("base64Request")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createPaytmOrder_checksum()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("checksum")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createPaytmOrder_customer()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("customer")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createPaytmOrder_merchantKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("merchantKey")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createPaytmOrder_offerTags()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("offerTags")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createPaytmOrder_orderNumber()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("orderNumber")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createPaytmOrder_postPaymentUrl()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("postPaymentUrl")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__createPaytmOrder_version()).values("V2").Instrument()
        )).InstrumentAction(__createPaytmOrder).Instrument()
    );

    /**
     * Gives callers the finished root selection; the arguments appear in alphabetical order by
     * name, from accountKey through version.
     */
    public final List<onSetRepeatMode> get__root() {
        // Reads the static field directly, so every call returns the same list object and nothing
        // is rebuilt per request.
        return __root;
    }

    /**
     * Runs during static initialization, before __createPaytmOrder and __root exist, so any code
     * added here that touched those lists would see null.
     */
    private PaytmOrderMutationSelections() {
    }
}
