/*
 * Describes, as static data, the selection set of the unlinkAmazonpayWallet mutation, with an
 * AmazonpayUnlinkReponse result. The root field has six arguments: accountKey, base64Request,
 * checksum, customer and merchantKey read variables of the same names, and version is the literal
 * "V2". Only message is selected from the response, and __unlinkAmazonpayWallet stays above __root
 * so that it is set before __root embeds it.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.AmazonpayUnlinkReponse;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Mutation;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

/**
 * Final, with a private constructor; its data is the two static lists.
 */
public final class UnLinkAmazonpayWalletMutationSelections {
    /**
     * Created before the lists are assigned, which works because the empty constructor reads
     * neither list.
     */
    public static final UnLinkAmazonpayWalletMutationSelections INSTANCE = new UnLinkAmazonpayWalletMutationSelections();

    // Only the non-null message is selected from the unlink response
    private static final List<onSetRepeatMode> __unlinkAmazonpayWallet = getAttributeDouble.Instrument(
        new onRewind.getEntries("message", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
    );

    // Mutation field with its arguments bound to operation variables; version is fixed to "V2"
    private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
        new onRewind.getEntries("unlinkAmazonpayWallet", onRemoveQueueItemAt.InstrumentAction(AmazonpayUnlinkReponse.Companion.getType())).Instrument(getAttributeDouble.InstrumentAction(
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__unlinkAmazonpayWallet_accountKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("accountKey")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__unlinkAmazonpayWallet_base64Request()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("base64Request")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__unlinkAmazonpayWallet_checksum()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("checksum")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__unlinkAmazonpayWallet_customer()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("customer")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__unlinkAmazonpayWallet_merchantKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("merchantKey")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__unlinkAmazonpayWallet_version()).values("V2").Instrument()
        )).InstrumentAction(__unlinkAmazonpayWallet).Instrument()
    );

    /**
     * Returns the root selection, which has the fewest arguments here, with no amount, order or
     * card fields.
     */
    public final List<onSetRepeatMode> get__root() {
        return __root;
    }

    /**
     * Private and empty, leaving INSTANCE as the only object of the class.
     */
    private UnLinkAmazonpayWalletMutationSelections() {
    }
}
