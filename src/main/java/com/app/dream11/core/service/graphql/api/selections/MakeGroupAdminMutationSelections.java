/*
 * Gives the selection set of a mutation whose root field is addAdminInGroup, with the boolean
 * success as its one child. The static block builds the child list first, then the root field with
 * two arguments bound to variables. get__root on the singleton returns the result.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.Mutation;
import com.app.dream11.core.service.graphql.api.type.SuccessResponse;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

/**
 * The class name and the field sent differ: the root field is "addAdminInGroup".
 */
public final class MakeGroupAdminMutationSelections {
  /**
   * Children of addAdminInGroup, which is only the success flag.
   */
  private static final List<onSetRepeatMode> __addAdminInGroup;

  private static final List<onSetRepeatMode> __root;

  public static final MakeGroupAdminMutationSelections INSTANCE = new MakeGroupAdminMutationSelections();

  private MakeGroupAdminMutationSelections() {
  }

  /**
   * Returns the list set once during class initialization.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }

  static {
    // Response field: success (non-null boolean)
    List<onSetRepeatMode> listOf = getAttributeDouble.Instrument(new onRewind.getEntries("success", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLBoolean.Companion.getType())).Instrument());
    // Assigned before the root builder, which nests it under addAdminInGroup.
    __addAdminInGroup = listOf;
    // Root field with its arguments bound to the operation variables
    List<onSetRepeatMode> listOf2 = getAttributeDouble.Instrument(new onRewind.getEntries("addAdminInGroup", (onSkipToPrevious) SuccessResponse.Companion.getType()).Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[] {new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__addAdminInGroup_channelUrl()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("channelUrl")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__addAdminInGroup_users()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("users")).Instrument()})).InstrumentAction(__addAdminInGroup).Instrument());
    // channelUrl and users take descriptors from Mutation.Companion and bind to variables of the
    // same names. SuccessResponse is passed unwrapped, unlike the child field.
    __root = listOf2;
  }
}
