/*
 * Builds the field selections of a player role as static onSetRepeatMode lists: a root list of six
 * fields and a one-field list for the artwork items nested under it. The artwork list is assigned
 * before the root because the root's artwork entry passes it to InstrumentAction, and get__root on
 * INSTANCE hands out the finished root list.
 */
package com.app.dream11.core.service.graphql.api.fragment.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;

import java.util.List;

import o.getAttributeDouble;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

/**
 * Private constructor and a shared INSTANCE make the root list reachable only through get__root.
 */
public final class GPlayerRoleSelections {
    private static final List<onSetRepeatMode> __artwork;

    private static final List<onSetRepeatMode> __root;

    public static final GPlayerRoleSelections INSTANCE = new GPlayerRoleSelections();

    // Field selections of the player role fragment; onRemoveQueueItemAt.valueOf wraps a type into a list
    static {
        List<onSetRepeatMode> listOf;
        List<onSetRepeatMode> listOf2;
        listOf = getAttributeDouble.Instrument(new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());
        __artwork = listOf;
        // The artwork type is wrapped by onRemoveQueueItemAt.valueOf and then by
        // onRemoveQueueItemAt.InstrumentAction, while the Artwork item type itself stays bare,
        // unlike the player artwork in GPlayerSelections.
        listOf2 = getAttributeDouble.InstrumentAction(new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("pointMultiplier", onRemoveQueueItemAt.InstrumentAction(GraphQLFloat.Companion.getType())).Instrument(), new onRewind.getEntries("shortName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("artwork", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(Artwork.Companion.getType()))).InstrumentAction(__artwork).Instrument(), new onRewind.getEntries("color", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());
        __root = listOf2;
    }

    private GPlayerRoleSelections() {
    }

    public final List<onSetRepeatMode> get__root() {
        return __root;
    }
}
