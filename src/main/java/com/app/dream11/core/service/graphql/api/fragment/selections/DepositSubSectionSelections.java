/*
 * Holds the field selections of a deposit sub-section as one flat list of four onSetRepeatMode
 * entries, itemType, displayName, iconURL and type, built once in the static block and served
 * through INSTANCE.get__root().
 */
package com.app.dream11.core.service.graphql.api.fragment.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.ListingItemType;
import com.app.dream11.core.service.graphql.api.type.SubSectionType;

import java.util.List;

import o.getAttributeDouble;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class DepositSubSectionSelections {
    private static final List<onSetRepeatMode> __root;

    public static final DepositSubSectionSelections INSTANCE = new DepositSubSectionSelections();

    // Field selections of the deposit sub-section fragment
    static {
        List<onSetRepeatMode> listOf;
        // No entry nests a child list, so none calls InstrumentAction on the entry; iconURL is the
        // only type passed without the onRemoveQueueItemAt.InstrumentAction wrapper.
        listOf = getAttributeDouble.InstrumentAction(new onRewind.getEntries("itemType", onRemoveQueueItemAt.InstrumentAction(ListingItemType.Companion.getType())).Instrument(), new onRewind.getEntries("displayName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("iconURL", GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("type", onRemoveQueueItemAt.InstrumentAction(SubSectionType.Companion.getType())).Instrument());
        __root = listOf;
    }

    private DepositSubSectionSelections() {
    }

    public final List<onSetRepeatMode> get__root() {
        return __root;
    }
}
