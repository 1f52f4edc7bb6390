/*
 * Builds, once at class load, a fixed tree of selections for a chat card query: a root "user"
 * field with one argument paired with "userId", under it "teamName" and "headToHeadScore", and
 * under that "opponent" and "self". The static block builds each level from the inside out, so
 * each child list exists before the field that nests it. Callers read only the finished root,
 * through INSTANCE.get__root().
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.HeadToHeadScore;
import com.app.dream11.core.service.graphql.api.type.Opponent;
import com.app.dream11.core.service.graphql.api.type.Query;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

public final class DMChatCardDataQuerySelections {
  private static final List<onSetRepeatMode> __headToHeadScore;

  private static final List<onSetRepeatMode> __root;

  private static final List<onSetRepeatMode> __user;

  /**
   * INSTANCE is created before the static block runs. This does no harm, because get__root reads
   * __root when it is called, after class initialization has finished.
   */
  public static final DMChatCardDataQuerySelections INSTANCE = new DMChatCardDataQuerySelections();

  private DMChatCardDataQuerySelections() {
  }

  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
  static {
    onRewind[] headToHeadScoreFields = new onRewind[2];
    // Both score fields use the GraphQLInt type passed through
    // onRemoveQueueItemAt.InstrumentAction. teamName below uses its GraphQLString type without
    // that wrapping.
    onSkipToPrevious opponentType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    headToHeadScoreFields[0] = new onRewind.getEntries("opponent", opponentType).Instrument();
    onSkipToPrevious selfType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    headToHeadScoreFields[1] = new onRewind.getEntries("self", selfType).Instrument();
    __headToHeadScore = getAttributeDouble.InstrumentAction(headToHeadScoreFields);
    onRewind[] userFields = new onRewind[2];
    onSkipToPrevious teamNameType = (onSkipToPrevious) GraphQLString.Companion.getType();
    userFields[0] = new onRewind.getEntries("teamName", teamNameType).Instrument();
    onSkipToPrevious headToHeadScoreType = (onSkipToPrevious) HeadToHeadScore.Companion.getType();
    // headToHeadScore is the only user field with a nested selection, so __headToHeadScore must
    // already be assigned above this line.
    userFields[1] = new onRewind.getEntries("headToHeadScore", headToHeadScoreType).InstrumentAction(__headToHeadScore).Instrument();
    __user = getAttributeDouble.InstrumentAction(userFields);
    // The root field's type comes from Opponent, wrapped by onRemoveQueueItemAt.InstrumentAction.
    // Its single argument, the Query __user_id definition, is paired with the name "userId".
    onSkipToPrevious userType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Opponent.Companion.getType());
    __root = getAttributeDouble.Instrument(new onRewind.getEntries("user", userType)
        .Instrument(getAttributeDouble.Instrument(new onRemoveQueueItem.InstrumentAction(Query.Companion.get__user_id())
            .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("userId")).Instrument()))
        .InstrumentAction(__user).Instrument());
  }
}
