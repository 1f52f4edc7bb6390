/*
 * Builds, once when the class loads, a fixed description of the unlinkWallet mutation: one root
 * entry named "unlinkWallet" with seven argument entries and a child list holding one "message"
 * entry. The static initializer builds the child list first, stores it in __unlinkWallet, and then
 * attaches it to the root entry. get__root returns that root list through the single INSTANCE.
 * Nothing is rebuilt afterwards, so every call returns the same list reference.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Mutation;
import com.alralin.graphql.type.UnlinkReponse;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

public final class UnlinkWalletMutationSelections {
    public static final UnlinkWalletMutationSelections INSTANCE = new UnlinkWalletMutationSelections();

    /**
     * Child entries of the root. It holds only "message", whose type is GraphQLString passed
     * through onRemoveQueueItemAt.InstrumentAction.
     */
    private static final List<onSetRepeatMode> __unlinkWallet;

    /**
     * A one-element list holding the "unlinkWallet" entry. Its arguments and children are attached
     * in the static initializer.
     */
    private static final List<onSetRepeatMode> __root;

    private UnlinkWalletMutationSelections() {
    }

    static {
        List<onSetRepeatMode> listOf;
        onSkipToPrevious nonNull;
        // The same onRemoveQueueItemAt.InstrumentAction wrapping is applied to the root's
        // UnlinkReponse type below, so both the root and "message" are declared in the same way.
        onSkipToPrevious nonNull2 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
        listOf = getAttributeDouble.Instrument(new onRewind.getEntries("message", nonNull2).Instrument());
        __unlinkWallet = listOf;
        List<onRemoveQueueItem> listOf2;
        nonNull = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) UnlinkReponse.Companion.getType());
        // Seven argument entries. Six of them take a
        // MediaSessionCompatCallbackMediaSessionCallbackApi21 named after the argument itself, for
        // example "accountKey" for the accountKey argument. version instead gets the literal "V2",
        // so its value is fixed in this description rather than referring to a name.
        listOf2 = getAttributeDouble.InstrumentAction(new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__unlinkWallet_accountKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("accountKey")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__unlinkWallet_base64Request()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("base64Request")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__unlinkWallet_checksum()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("checksum")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__unlinkWallet_customer()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("customer")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__unlinkWallet_merchantKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("merchantKey")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__unlinkWallet_version()).values("V2").Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__unlinkWallet_walletName()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("walletName")).Instrument());
        // This is built last because the root entry embeds both the argument list and
        // __unlinkWallet. Java rejects a read of __unlinkWallet before its assignment, so this
        // step cannot move above it.
        __root = getAttributeDouble.Instrument(new onRewind.getEntries("unlinkWallet", nonNull).Instrument(listOf2).InstrumentAction(__unlinkWallet).Instrument());
    }

    public final List<onSetRepeatMode> get__root() {
        return __root;
    }
}
