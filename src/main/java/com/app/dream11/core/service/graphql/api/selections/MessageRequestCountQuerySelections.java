/*
 * Describes the one-field GraphQL query messageRequestCount, an integer with a bare type, no
 * arguments and no nested selections; get__root returns that single-entry list, built once,
 * through INSTANCE.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLInt;

import java.util.List;

import o.getAttributeDouble;
import o.onRewind;
import o.onSetRepeatMode;

public final class MessageRequestCountQuerySelections {
    public static final MessageRequestCountQuerySelections INSTANCE = new MessageRequestCountQuerySelections();

    private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
            new onRewind.getEntries("messageRequestCount", GraphQLInt.Companion.getType()).Instrument()
    );

    private MessageRequestCountQuerySelections() {
    }

    public final List<onSetRepeatMode> get__root() {
        return __root;
    }
}
