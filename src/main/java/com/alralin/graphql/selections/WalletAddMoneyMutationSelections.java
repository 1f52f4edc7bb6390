/*
 * Describes the walletAddMoney mutation, built once in the static initializer. The root entry
 * "walletAddMoney" takes eleven arguments and embeds a two-entry child list. The child list is
 * created and stored in __walletAddMoney before the root entry that embeds it. get__root on
 * INSTANCE returns that same root list on each call.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.AddMoneyResponse;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Mutation;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

public final class WalletAddMoneyMutationSelections {
    public static final WalletAddMoneyMutationSelections INSTANCE = new WalletAddMoneyMutationSelections();

    /**
     * Child entries of the root: "redirectUrl" and "params", both declared as wrapped
     * GraphQLString types.
     */
    private static final List<onSetRepeatMode> __walletAddMoney;

    private static final List<onSetRepeatMode> __root;

    private WalletAddMoneyMutationSelections() {
    }

    static {
        List<onSetRepeatMode> listOf;
        onSkipToPrevious nonNull;
        // There are two separate wrapped string types here, one for each child entry built on the
        // next line.
        onSkipToPrevious nonNull2 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
        onSkipToPrevious nonNull3 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
        listOf = getAttributeDouble.InstrumentAction(new onRewind.getEntries("redirectUrl", nonNull2).Instrument(), new onRewind.getEntries("params", nonNull3).Instrument());
        __walletAddMoney = listOf;
        List<onRemoveQueueItem> listOf3;
        nonNull = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) AddMoneyResponse.Companion.getType());
        // Eleven argument entries. Ten of them are bound to a
        // MediaSessionCompatCallbackMediaSessionCallbackApi21 carrying the argument's own name,
        // while version is fixed to the literal "V2". Note that redirectUrl appears both as an
        // argument here and as a child entry in __walletAddMoney.
        listOf3 = getAttributeDouble.InstrumentAction(new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__walletAddMoney_accountKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("accountKey")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__walletAddMoney_amount()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("amount")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__walletAddMoney_base64Request()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("base64Request")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__walletAddMoney_checksum()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("checksum")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__walletAddMoney_customer()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("customer")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__walletAddMoney_merchantKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("merchantKey")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__walletAddMoney_orderNumber()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("orderNumber")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__walletAddMoney_redirectUrl()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("redirectUrl")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__walletAddMoney_version()).values("V2").Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__walletAddMoney_walletName()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("walletName")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__walletAddMoney_walletVersionCode()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("walletVersionCode")).Instrument());
        // The root is assembled last: it takes listOf3 as its arguments and __walletAddMoney as
        // its children, both of which must already be built.
        __root = getAttributeDouble.Instrument(new onRewind.getEntries("walletAddMoney", nonNull).Instrument(listOf3).InstrumentAction(__walletAddMoney).Instrument());
    }

    /**
     * Returns the root list built at class load. The same instance is returned every time.
     */
    public final List<onSetRepeatMode> get__root() {
        return __root;
    }
}
