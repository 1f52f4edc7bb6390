/*
 * Builds a one-field list asking for lineupStatus, typed LineupStatusTag, with a child list of
 * text, color and status. The child list is created first because __root attaches it. get__root
 * returns the same static list on every call.
 */
package com.app.dream11.core.service.graphql.api.fragment.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.LineupStatusEnum;
import com.app.dream11.core.service.graphql.api.type.LineupStatusTag;

import java.util.List;

import o.getAttributeDouble;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class PlayerLineupStatusSelections {
  public static final PlayerLineupStatusSelections INSTANCE = new PlayerLineupStatusSelections();

  private static final java.util.List<onSetRepeatMode> __lineupStatus;

  private static final java.util.List<onSetRepeatMode> __root;

  static {
    // All three entries wrap their type in onRemoveQueueItemAt.InstrumentAction. status uses
    // LineupStatusEnum rather than a string type.
    __lineupStatus = getAttributeDouble.InstrumentAction(
        new onRewind.getEntries("text", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("color", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("status", onRemoveQueueItemAt.InstrumentAction(LineupStatusEnum.Companion.getType())).Instrument()
    );
    // Uses the one-entry form getAttributeDouble.Instrument, as every one-entry list in these
    // files does.
    __root = getAttributeDouble.Instrument(
        new onRewind.getEntries("lineupStatus", LineupStatusTag.Companion.getType()).InstrumentAction(__lineupStatus).Instrument()
    );
  }

  private PlayerLineupStatusSelections() {
  }

  public List<onSetRepeatMode> get__root() {
    return __root;
  }
}
