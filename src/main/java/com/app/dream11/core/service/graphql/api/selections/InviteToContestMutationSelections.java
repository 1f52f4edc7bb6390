/*
 * Describes the fields of the invite-to-contest mutation. It is a single inviteToContestMutation
 * field, typed ContestInviteResult, that takes four arguments from Mutation's argument definitions
 * and selects only message. The child list is built first and handed to the root through
 * InstrumentAction, and callers reach the root through INSTANCE and get__root.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.ContestInviteResult;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Mutation;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRewind;
import o.onSetRepeatMode;

public final class InviteToContestMutationSelections {
  public static final InviteToContestMutationSelections INSTANCE = new InviteToContestMutationSelections();

  /**
   * This selects only message. It is declared above __root because the root's static initializer
   * reads it.
   */
  private static final List<onSetRepeatMode> __inviteToContestMutation = getAttributeDouble.Instrument(
      new onRewind.getEntries("message", GraphQLString.Companion.getType()).Instrument()
  );

  /**
   * Two argument names differ from their definitions: channelUrlList is paired with groupUrlList
   * and userIdList with userList, while inviteCode and site keep their own names.
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
      new onRewind.getEntries("inviteToContestMutation", ContestInviteResult.Companion.getType()).Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[]{
          new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__inviteToContestMutation_channelUrlList()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("groupUrlList")).Instrument(),
          new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__inviteToContestMutation_inviteCode()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("inviteCode")).Instrument(),
          new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__inviteToContestMutation_site()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("site")).Instrument(),
          new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__inviteToContestMutation_userIdList()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("userList")).Instrument()
      })).InstrumentAction(__inviteToContestMutation).Instrument()
  );

  private InviteToContestMutationSelections() {
  }

  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
