/*
 * Describes the verifyAndUpdateTxn mutation as a three-level tree assembled once at class load.
 * The root entry takes four arguments and embeds __verifyAndUpdateTxn. That list in turn holds a
 * "paymentResult" entry that embeds __paymentResult. The static initializer fills __paymentResult
 * first, then __verifyAndUpdateTxn, then __root, because each level needs the one below it to
 * already be assigned. get__root on INSTANCE returns the same root list on every call.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.GraphQLBoolean;
import com.alralin.graphql.type.GraphQLFloat;
import com.alralin.graphql.type.GraphQLInt;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Mutation;
import com.alralin.graphql.type.PaymentOrderResult;
import com.alralin.graphql.type.VerifyAndUpdateResponse;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

public final class VerifyAndUpdateTxnMutationSelections {
    public static final VerifyAndUpdateTxnMutationSelections INSTANCE = new VerifyAndUpdateTxnMutationSelections();

    /**
     * Nine payment-result entries. None of their types is passed through
     * onRemoveQueueItemAt.InstrumentAction, unlike most of the entries one level up.
     */
    private static final List<onSetRepeatMode> __paymentResult;

    /**
     * Four entries under the root: status, amount and merchantOrderNumber, each with a wrapped
     * scalar type, plus paymentResult.
     */
    private static final List<onSetRepeatMode> __verifyAndUpdateTxn;

    private static final List<onSetRepeatMode> __root;

    private VerifyAndUpdateTxnMutationSelections() {
    }

    static {
        List<onSetRepeatMode> listOf;
        List<onSetRepeatMode> listOf2;
        onSkipToPrevious nonNull;
        // The types used here are plain scalars: GraphQLInt for status and subStatus, GraphQLFloat
        // for amount, and GraphQLString for the six remaining entries.
        listOf = getAttributeDouble.InstrumentAction(new onRewind.getEntries("status", (onSkipToPrevious) GraphQLInt.Companion.getType()).Instrument(), new onRewind.getEntries("statusName", (onSkipToPrevious) GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("orderId", (onSkipToPrevious) GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("amount", (onSkipToPrevious) GraphQLFloat.Companion.getType()).Instrument(), new onRewind.getEntries("transactionId", (onSkipToPrevious) GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("subStatus", (onSkipToPrevious) GraphQLInt.Companion.getType()).Instrument(), new onRewind.getEntries("subStatusName", (onSkipToPrevious) GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("paymentMode", (onSkipToPrevious) GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("currency", (onSkipToPrevious) GraphQLString.Companion.getType()).Instrument());
        __paymentResult = listOf;
        // These three wrapped types match, in order, the status, amount and merchantOrderNumber
        // entries built below.
        onSkipToPrevious nonNull2 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLBoolean.Companion.getType());
        onSkipToPrevious nonNull3 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLFloat.Companion.getType());
        onSkipToPrevious nonNull4 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
        // The status and amount names also appear in __paymentResult. Here they carry a wrapped
        // Boolean and a wrapped Float, whereas there they carry an unwrapped Int and an unwrapped
        // Float, so the two levels are declared independently.
        listOf2 = getAttributeDouble.InstrumentAction(new onRewind.getEntries("status", nonNull2).Instrument(), new onRewind.getEntries("amount", nonNull3).Instrument(), new onRewind.getEntries("merchantOrderNumber", nonNull4).Instrument(), new onRewind.getEntries("paymentResult", (onSkipToPrevious) PaymentOrderResult.Companion.getType()).InstrumentAction(__paymentResult).Instrument());
        __verifyAndUpdateTxn = listOf2;
        List<onRemoveQueueItem> listOf4;
        // The root type VerifyAndUpdateResponse is wrapped, just as the child scalars above it
        // are.
        nonNull = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) VerifyAndUpdateResponse.Companion.getType());
        // Four arguments: accountKey, merchantKey, pspResponse and transactionRefNumber. Each is
        // bound to a MediaSessionCompatCallbackMediaSessionCallbackApi21 of the same name, and
        // none of them has a literal value.
        listOf4 = getAttributeDouble.InstrumentAction(new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__verifyAndUpdateTxn_accountKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("accountKey")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__verifyAndUpdateTxn_merchantKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("merchantKey")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__verifyAndUpdateTxn_pspResponse()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("pspResponse")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__verifyAndUpdateTxn_transactionRefNumber()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("transactionRefNumber")).Instrument());
        // This is built last because the root embeds __verifyAndUpdateTxn, which itself already
        // embeds __paymentResult.
        __root = getAttributeDouble.Instrument(new onRewind.getEntries("verifyAndUpdateTxn", nonNull).Instrument(listOf4).InstrumentAction(__verifyAndUpdateTxn).Instrument());
    }

    /**
     * Hands back the root list created once in the static initializer, so every caller shares it.
     */
    public final List<onSetRepeatMode> get__root() {
        return __root;
    }
}
