/*
 * Builds the field list for reaction data: topReaction and userReaction, both typed Reactions,
 * plus a count integer. Each reaction field nests twice. Its child list holds __typename and an
 * entry keyed by the type name Reactions. That entry carries a further list of the same shape,
 * whose Reactions entry finally carries UserReactionSelections' root list. The lists are assigned
 * innermost first, since each later statement reads one built before it.
 */
package com.app.dream11.core.service.graphql.api.fragment.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Reactions;

import java.util.List;

import o.getAttributeDouble;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetCaptioningEnabled;
import o.onSetRepeatMode;

public final class ReactionDataSelections {
  public static final ReactionDataSelections INSTANCE = new ReactionDataSelections();

  private static final java.util.List<onSetRepeatMode> __onReactions;

  private static final java.util.List<onSetRepeatMode> __topReaction;

  private static final java.util.List<onSetRepeatMode> __onReactions1;

  private static final java.util.List<onSetRepeatMode> __userReaction;

  private static final java.util.List<onSetRepeatMode> __root;

  static {
    // Reading UserReactionSelections.INSTANCE runs that class's static setup first, so its root
    // list exists before it is embedded here.
    __onReactions = getAttributeDouble.InstrumentAction(
        new onRewind.getEntries("__typename", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onSetCaptioningEnabled.Instrument("Reactions", getAttributeDouble.Instrument("Reactions")).Instrument(UserReactionSelections.INSTANCE.get__root()).Instrument()
    );
    // Wraps __onReactions once more, giving topReaction two levels of __typename plus Reactions
    // entries.
    __topReaction = getAttributeDouble.InstrumentAction(
        new onRewind.getEntries("__typename", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onSetCaptioningEnabled.Instrument("Reactions", getAttributeDouble.Instrument("Reactions")).Instrument(__onReactions).Instrument()
    );
    // Same contents as __onReactions but a separate list. It is read only by __userReaction, so
    // the two reaction branches share no list object.
    __onReactions1 = getAttributeDouble.InstrumentAction(
        new onRewind.getEntries("__typename", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onSetCaptioningEnabled.Instrument("Reactions", getAttributeDouble.Instrument("Reactions")).Instrument(UserReactionSelections.INSTANCE.get__root()).Instrument()
    );
    __userReaction = getAttributeDouble.InstrumentAction(
        new onRewind.getEntries("__typename", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onSetCaptioningEnabled.Instrument("Reactions", getAttributeDouble.Instrument("Reactions")).Instrument(__onReactions1).Instrument()
    );
    // topReaction wraps Reactions in onRemoveQueueItemAt.valueOf, while userReaction and count
    // keep bare types.
    __root = getAttributeDouble.InstrumentAction(
        new onRewind.getEntries("topReaction", onRemoveQueueItemAt.valueOf(Reactions.Companion.getType())).InstrumentAction(__topReaction).Instrument(),
        new onRewind.getEntries("count", GraphQLInt.Companion.getType()).Instrument(),
        new onRewind.getEntries("userReaction", Reactions.Companion.getType()).InstrumentAction(__userReaction).Instrument()
    );
  }

  private ReactionDataSelections() {
  }

  /**
   * Returns the same static list object on every call.
   */
  public List<onSetRepeatMode> get__root() {
    return __root;
  }
}
