/*
 * Builds, once when the class loads, the selection tree for a contest team: id, name, rank, a user
 * object that selects only its id, and a winningAmount Currency object that selects only amount.
 * The two one-field child lists are built first so that root entries 2 and 4 can nest them.
 * get__root on INSTANCE returns the five-entry root list.
 */
package com.app.dream11.core.service.graphql.api.fragment.selections;

import com.app.dream11.core.service.graphql.api.type.Currency;
import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.UserInternal;

import java.util.List;

import o.getAttributeDouble;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

public final class ContestTeamsSelections {
  public static final ContestTeamsSelections INSTANCE = new ContestTeamsSelections();

  private static final List<onSetRepeatMode> __user;

  private static final List<onSetRepeatMode> __winningAmount;

  private static final List<onSetRepeatMode> __root;

  static {
    // Single-entry child for user; the local field variable is reused right after to build the
    // winningAmount child.
    onRewind field = (new onRewind.getEntries("id", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLInt.Companion.getType()))).Instrument();
    __user = getAttributeDouble.Instrument(field);
    field = (new onRewind.getEntries("amount", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLFloat.Companion.getType()))).Instrument();
    __winningAmount = getAttributeDouble.Instrument(field);
    // Five slots, indices 0 to 4, each filled once below. Change the size along with the entries.
    onRewind[] fields = new onRewind[5];
    fields[0] = (new onRewind.getEntries("id", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLInt.Companion.getType()))).Instrument();
    fields[1] = (new onRewind.getEntries("name", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType()))).Instrument();
    fields[2] = (new onRewind.getEntries("user", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)UserInternal.Companion.getType())))
    		.InstrumentAction(__user).Instrument();
    // rank is the only root field whose type is passed bare; the others go through
    // onRemoveQueueItemAt.InstrumentAction, except winningAmount's Currency.
    fields[3] = (new onRewind.getEntries("rank", (onSkipToPrevious) GraphQLInt.Companion.getType())).Instrument();
    fields[4] = (new onRewind.getEntries("winningAmount", (onSkipToPrevious)Currency.Companion.getType()))
    		.InstrumentAction(__winningAmount).Instrument();
    __root = getAttributeDouble.InstrumentAction(fields);
  }

  /**
   * Returns the list assigned in the static block on every call.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }

  private ContestTeamsSelections() {
  }
}
