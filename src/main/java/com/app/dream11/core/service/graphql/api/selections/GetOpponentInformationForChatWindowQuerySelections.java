/*
 * Builds a three-level selection for the person shown in a chat window: the root "user" field,
 * keyed by a userId input, reads the user's guid, relation status and two nested score objects.
 * The leaf lists for the score objects are declared first, __user combines them, and __root wraps
 * __user, which matches the order in which the static initializers run.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.HeadToHeadScore;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.core.service.graphql.api.type.Opponent;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.SkillScoreTotal;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class GetOpponentInformationForChatWindowQuerySelections {
  public static final GetOpponentInformationForChatWindowQuerySelections INSTANCE = new GetOpponentInformationForChatWindowQuerySelections();

  private static final List<onSetRepeatMode> __skillScoreTotal = getAttributeDouble.Instrument(
    new onRewind.getEntries("totalScore", GraphQLInt.Companion.getType()).Instrument()
  );

  /**
   * headToHeadScore reads a pair of integers, self and opponent, and wraps both in
   * onRemoveQueueItemAt.InstrumentAction, while the single totalScore under skillScoreTotal is
   * left bare.
   */
  private static final List<onSetRepeatMode> __headToHeadScore = getAttributeDouble.InstrumentAction(new onRewind[]{
    new onRewind.getEntries("self", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
    new onRewind.getEntries("opponent", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument()
  });

  /**
   * Mixes leaf entries with two nested entries. Each nested entry attaches a previously built list
   * through InstrumentAction before Instrument finishes it, the same chain used for __root.
   */
  private static final List<onSetRepeatMode> __user = getAttributeDouble.InstrumentAction(new onRewind[]{
    new onRewind.getEntries("userGuid", GraphQLString.Companion.getType()).Instrument(),
    new onRewind.getEntries("relationStatus", MyConnectionStatus.Companion.getType()).Instrument(),
    new onRewind.getEntries("skillScoreTotal", SkillScoreTotal.Companion.getType())
    .InstrumentAction(__skillScoreTotal)
    .Instrument(),
    new onRewind.getEntries("headToHeadScore", HeadToHeadScore.Companion.getType())
    .InstrumentAction(__headToHeadScore)
    .Instrument()
  });

  /**
   * Query.Companion.get__user_id() is bound to "userId", so a request built with an input named
   * "userId" fills the schema argument id.
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
    new onRewind.getEntries("user", onRemoveQueueItemAt.InstrumentAction(Opponent.Companion.getType()))
    .Instrument(getAttributeDouble.Instrument(
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__user_id())
      .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("userId"))
      .Instrument()
    ))
    .InstrumentAction(__user)
    .Instrument()
  );

  private GetOpponentInformationForChatWindowQuerySelections() {}

  /**
   * --- ROOT SELECTION OF QUERY ---
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
