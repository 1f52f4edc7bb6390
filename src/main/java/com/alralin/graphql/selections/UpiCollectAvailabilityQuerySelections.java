/*
 * Describes the upiCollectAvailability query as a four-level tree built once in the static
 * initializer. At the top is the root entry with five arguments; below it come isDisabled and
 * health; health holds payment-health fields, including icon; and icon holds src. Each inner list
 * is stored in its own field before the level above embeds it, so the build runs from the
 * innermost list (__icon) out to __root. get__root on INSTANCE hands out the finished root list,
 * and the same reference is returned on every call.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.Artwork;
import com.alralin.graphql.type.GraphQLBoolean;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.PaymentHealthDetails;
import com.alralin.graphql.type.Query;
import com.alralin.graphql.type.UpiCollectAvailability;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

public final class UpiCollectAvailabilityQuerySelections {
    public static final UpiCollectAvailabilityQuerySelections INSTANCE = new UpiCollectAvailabilityQuerySelections();

    /**
     * Innermost level. It holds a single "src" entry with a wrapped GraphQLString type, and it is
     * embedded under "icon" in __health.
     */
    private static final List<onSetRepeatMode> __icon;

    /**
     * Five entries under "health". Four of them are scalars; the fifth, "icon", is typed as
     * Artwork and carries __icon as its children.
     */
    private static final List<onSetRepeatMode> __health;

    /**
     * Entries directly under the root: "isDisabled" (a wrapped GraphQLBoolean) and "health", which
     * embeds __health.
     */
    private static final List<onSetRepeatMode> __upiCollectAvailability;

    private static final List<onSetRepeatMode> __root;

    private UpiCollectAvailabilityQuerySelections() {
    }

    static {
        List<onSetRepeatMode> listOf;
        List<onSetRepeatMode> listOf2;
        List<onSetRepeatMode> listOf3;
        onSkipToPrevious rootType;
        onSkipToPrevious nonNull2 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
        listOf = getAttributeDouble.Instrument(new onRewind.getEntries("src", nonNull2).Instrument());
        __icon = listOf;
        // disablePayment's GraphQLBoolean type is used as is, whereas the three string entries
        // that follow are passed through onRemoveQueueItemAt.InstrumentAction. The two groups are
        // therefore declared differently.
        onSkipToPrevious type = (onSkipToPrevious) GraphQLBoolean.Companion.getType();
        onSkipToPrevious nonNull3 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
        onSkipToPrevious nonNull4 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
        onSkipToPrevious nonNull5 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
        // "icon" uses Artwork's type without wrapping and embeds __icon. For that reason __icon
        // must already be assigned here.
        listOf2 = getAttributeDouble.InstrumentAction(new onRewind.getEntries("disablePayment", type).Instrument(), new onRewind.getEntries("message", nonNull3).Instrument(), new onRewind.getEntries("textColor", nonNull4).Instrument(), new onRewind.getEntries("backgroundColor", nonNull5).Instrument(), new onRewind.getEntries("icon", (onSkipToPrevious) Artwork.Companion.getType()).InstrumentAction(__icon).Instrument());
        __health = listOf2;
        onSkipToPrevious nonNull6 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLBoolean.Companion.getType());
        // Like "icon", "health" takes its type unwrapped from PaymentHealthDetails.
        listOf3 = getAttributeDouble.InstrumentAction(new onRewind.getEntries("isDisabled", nonNull6).Instrument(), new onRewind.getEntries("health", (onSkipToPrevious) PaymentHealthDetails.Companion.getType()).InstrumentAction(__health).Instrument());
        __upiCollectAvailability = listOf3;
        List<onRemoveQueueItem> listOf4;
        // Unlike the roots of the mutation descriptions, this root type (UpiCollectAvailability)
        // is not passed through onRemoveQueueItemAt.InstrumentAction.
        rootType = (onSkipToPrevious) UpiCollectAvailability.Companion.getType();
        // Five arguments, each bound to a MediaSessionCompatCallbackMediaSessionCallbackApi21 of
        // the same name. Unlike the wallet mutations, there is no fixed version argument here.
        listOf4 = getAttributeDouble.InstrumentAction(new onRemoveQueueItem.InstrumentAction(Query.Companion.get__upiCollectAvailability_accountKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("accountKey")).Instrument(), new onRemoveQueueItem.InstrumentAction(Query.Companion.get__upiCollectAvailability_base64Request()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("base64Request")).Instrument(), new onRemoveQueueItem.InstrumentAction(Query.Companion.get__upiCollectAvailability_checksum()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("checksum")).Instrument(), new onRemoveQueueItem.InstrumentAction(Query.Companion.get__upiCollectAvailability_customer()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("customer")).Instrument(), new onRemoveQueueItem.InstrumentAction(Query.Companion.get__upiCollectAvailability_merchantKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("merchantKey")).Instrument());
        // The root is assembled last: its arguments come from listOf4 and its children from
        // __upiCollectAvailability.
        __root = getAttributeDouble.Instrument(new onRewind.getEntries("upiCollectAvailability", rootType).Instrument(listOf4).InstrumentAction(__upiCollectAvailability).Instrument());
    }

    /**
     * Returns the shared root list built at class load. No copy is made per call.
     */
    public final List<onSetRepeatMode> get__root() {
        return __root;
    }
}
