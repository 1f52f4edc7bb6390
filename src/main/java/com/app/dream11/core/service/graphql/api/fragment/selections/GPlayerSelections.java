/*
 * Builds the field selections of a player as static onSetRepeatMode lists: a root list whose
 * entries nest lists for artwork, squad, role (with its own artwork) and type, plus an entry built
 * by onSetCaptioningEnabled that names the type Player and embeds the root list of
 * PlayerLineupStatusSelections. Each child list is assigned before the root so parent entries
 * receive filled lists, and the role's artwork list is kept apart from the player's as __artwork1.
 * Reading PlayerLineupStatusSelections.INSTANCE while building the root triggers that class's
 * initialization, so its list is in place when this root is assembled.
 */
package com.app.dream11.core.service.graphql.api.fragment.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.PlayerRole;
import com.app.dream11.core.service.graphql.api.type.PlayerType;
import com.app.dream11.core.service.graphql.api.type.Squad;

import java.util.List;

import o.getAttributeDouble;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetCaptioningEnabled;
import o.onSetRepeatMode;

public final class GPlayerSelections {
    /**
     * Artwork list for the player itself; __artwork1 holds the same single src field but is
     * attached to the role entry.
     */
    private static final List<onSetRepeatMode> __artwork;

    private static final List<onSetRepeatMode> __artwork1;

    private static final List<onSetRepeatMode> __role;

    private static final List<onSetRepeatMode> __root;

    /**
     * Squad selections id, name and shortName, the same three fields __type holds for the player's
     * type entry.
     */
    private static final List<onSetRepeatMode> __squad;

    private static final List<onSetRepeatMode> __type;

    public static final GPlayerSelections INSTANCE = new GPlayerSelections();

    // Field selections of the player fragment, including the inline "Player" lineup status fragment
    static {
        List<onSetRepeatMode> listOf;
        List<onSetRepeatMode> listOf2;
        List<onSetRepeatMode> listOf3;
        List<onSetRepeatMode> listOf4;
        List<onSetRepeatMode> listOf5;
        listOf = getAttributeDouble.Instrument(new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());
        __artwork = listOf;
        listOf2 = getAttributeDouble.InstrumentAction(new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("shortName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());
        __squad = listOf2;
        // Built identically to __artwork yet kept as a separate list object, so each nested entry
        // receives its own list.
        listOf3 = getAttributeDouble.Instrument(new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());
        __artwork1 = listOf3;
        // The same fields as the root of GPlayerRoleSelections except color, in a different order,
        // nesting __artwork1 for the role artwork.
        listOf4 = getAttributeDouble.InstrumentAction(new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("pointMultiplier", onRemoveQueueItemAt.InstrumentAction(GraphQLFloat.Companion.getType())).Instrument(), new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("shortName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("artwork", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(Artwork.Companion.getType()))).InstrumentAction(__artwork1).Instrument());
        __role = listOf4;
        listOf5 = getAttributeDouble.InstrumentAction(new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("shortName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());
        __type = listOf5;
        // The root opens with __typename, which no other list in these files requests. The
        // player's artwork wraps Artwork in onRemoveQueueItemAt.InstrumentAction before
        // onRemoveQueueItemAt.valueOf, a layer the role artwork lacks. The onSetCaptioningEnabled
        // entry takes the type name Player and a one-element list of it, attaches the lineup
        // status root via Instrument(list), and sits between role and type; role is the only
        // nested field whose type is passed bare.
        List<onSetRepeatMode> listOf6 = getAttributeDouble.InstrumentAction(new onRewind.getEntries("__typename", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("nameInitial", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("playerProfileDisplay", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("points", onRemoveQueueItemAt.InstrumentAction(GraphQLFloat.Companion.getType())).Instrument(), new onRewind.getEntries("credits", onRemoveQueueItemAt.InstrumentAction(GraphQLFloat.Companion.getType())).Instrument(), new onRewind.getEntries("artwork", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Artwork.Companion.getType())))).InstrumentAction(__artwork).Instrument(), new onRewind.getEntries("squad", onRemoveQueueItemAt.InstrumentAction(Squad.Companion.getType())).InstrumentAction(__squad).Instrument(), new onRewind.getEntries("isSelected", onRemoveQueueItemAt.InstrumentAction(GraphQLBoolean.Companion.getType())).Instrument(), new onRewind.getEntries("role", PlayerRole.Companion.getType()).InstrumentAction(__role).Instrument(), new onSetCaptioningEnabled.Instrument("Player", getAttributeDouble.Instrument("Player")).Instrument(PlayerLineupStatusSelections.INSTANCE.get__root()).Instrument(), new onRewind.getEntries("type", onRemoveQueueItemAt.InstrumentAction(PlayerType.Companion.getType())).InstrumentAction(__type).Instrument());
        __root = listOf6;
    }

    private GPlayerSelections() {
    }

    /**
     * Returns the list assigned in the static block, the same object on each call.
     */
    public final List<onSetRepeatMode> get__root() {
        return __root;
    }
}
