/*
 * Holds, as static lists of onSetRepeatMode entries, the field selections of a deposit option: a
 * root list of sixteen fields, three of which carry their own nested lists for the payment offer,
 * the aggregator (whose meta nests one level further) and the option meta. Each entry is built by
 * new onRewind.getEntries with a field name and a type, optionally given a child list through
 * InstrumentAction, and finished with Instrument(). The static block fills the child lists first
 * and the root last, because a parent entry reads the child field's value at the moment it is
 * built. Callers reach the result only through INSTANCE.get__root().
 */
package com.app.dream11.core.service.graphql.api.fragment.selections;

import com.app.dream11.core.service.graphql.api.type.Aggregator;
import com.app.dream11.core.service.graphql.api.type.AggregatorType;
import com.app.dream11.core.service.graphql.api.type.DepositChannel;
import com.app.dream11.core.service.graphql.api.type.DepositOptionStatus;
import com.app.dream11.core.service.graphql.api.type.DepositOptionType;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.ListingItemType;
import com.app.dream11.core.service.graphql.api.type.OptionMeta;
import com.app.dream11.core.service.graphql.api.type.PaymentOffer;
import com.app.dream11.core.service.graphql.api.type.SDKMeta;

import java.util.List;

import o.getAttributeDouble;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class DepositOptionSelections {
    /**
     * Selections under the root's aggregator field: id, type and a meta entry that nests __meta,
     * so __meta must be assigned before this list is built.
     */
    private static final List<onSetRepeatMode> __aggregator;

    /**
     * Selections of the aggregator's SDKMeta-typed meta field, kept apart from __meta1, which
     * serves the root-level meta field of OptionMeta type.
     */
    private static final List<onSetRepeatMode> __meta;

    /**
     * Holds only cardToken, whose type is passed bare rather than through
     * onRemoveQueueItemAt.InstrumentAction.
     */
    private static final List<onSetRepeatMode> __meta1;

    private static final List<onSetRepeatMode> __paymentOffer;

    /**
     * Full selection set returned by get__root; assigned last in the static block because it
     * embeds __paymentOffer, __aggregator and __meta1.
     */
    private static final List<onSetRepeatMode> __root;

    /**
     * Created before the static block runs, which is harmless since the constructor touches no
     * fields; another class reading INSTANCE waits for this class's initialization to finish, so
     * get__root sees the filled lists.
     */
    public static final DepositOptionSelections INSTANCE = new DepositOptionSelections();

    // Field selections of the deposit option fragment; onRemoveQueueItemAt.InstrumentAction marks a field as non-null
    static {
        List<onSetRepeatMode> listOf;
        List<onSetRepeatMode> listOf2;
        List<onSetRepeatMode> listOf3;
        List<onSetRepeatMode> listOf4;
        List<onSetRepeatMode> listOf5;
        // Built first so the root's paymentOffer entry, which passes this list to
        // InstrumentAction, does not capture a still-null field.
        listOf = getAttributeDouble.InstrumentAction(new onRewind.getEntries("offerTag", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("offerText", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("offerId", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument());
        __paymentOffer = listOf;
        listOf2 = getAttributeDouble.InstrumentAction(new onRewind.getEntries("base64Request", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("checksum", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());
        __meta = listOf2;
        // The meta entry here passes __meta, assigned just above; swapping those two assignments
        // would hand InstrumentAction a null list.
        listOf3 = getAttributeDouble.InstrumentAction(new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("type", onRemoveQueueItemAt.InstrumentAction(AggregatorType.Companion.getType())).Instrument(), new onRewind.getEntries("meta", SDKMeta.Companion.getType()).InstrumentAction(__meta).Instrument());
        __aggregator = listOf3;
        // One entry, so built with getAttributeDouble.Instrument, the form every one-entry list in
        // these files uses; multi-entry lists go through getAttributeDouble.InstrumentAction.
        listOf4 = getAttributeDouble.Instrument(new onRewind.getEntries("cardToken", GraphQLString.Companion.getType()).Instrument());
        __meta1 = listOf4;
        // Entries with a nested list call InstrumentAction(child) between the constructor and
        // Instrument(); the others go straight to Instrument(). Types passed bare, as for iconURL,
        // statusText, minAmountAlertText, minDepositAmount, successRate, paymentOffer, channel,
        // bankCode and meta, skip the onRemoveQueueItemAt.InstrumentAction wrapper the rest
        // receive.
        listOf5 = getAttributeDouble.InstrumentAction(new onRewind.getEntries("itemType", onRemoveQueueItemAt.InstrumentAction(ListingItemType.Companion.getType())).Instrument(), new onRewind.getEntries("iconURL", GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("displayName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("status", onRemoveQueueItemAt.InstrumentAction(DepositOptionStatus.Companion.getType())).Instrument(), new onRewind.getEntries("statusText", GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("minAmountAlertText", GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("minDepositAmount", GraphQLFloat.Companion.getType()).Instrument(), new onRewind.getEntries("successRate", GraphQLInt.Companion.getType()).Instrument(), new onRewind.getEntries("paymentOffer", PaymentOffer.Companion.getType()).InstrumentAction(__paymentOffer).Instrument(), new onRewind.getEntries("aggregator", onRemoveQueueItemAt.InstrumentAction(Aggregator.Companion.getType())).InstrumentAction(__aggregator).Instrument(), new onRewind.getEntries("optionType", onRemoveQueueItemAt.InstrumentAction(DepositOptionType.Companion.getType())).Instrument(), new onRewind.getEntries("channel", DepositChannel.Companion.getType()).Instrument(), new onRewind.getEntries("isLinkable", onRemoveQueueItemAt.InstrumentAction(GraphQLBoolean.Companion.getType())).Instrument(), new onRewind.getEntries("bankCode", GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("meta", OptionMeta.Companion.getType()).InstrumentAction(__meta1).Instrument());
        __root = listOf5;
    }

    /**
     * Private so INSTANCE stays the only instance.
     */
    private DepositOptionSelections() {
    }

    /**
     * Returns the same list object on every call, the one the static block assigned.
     */
    public final List<onSetRepeatMode> get__root() {
        return __root;
    }
}
