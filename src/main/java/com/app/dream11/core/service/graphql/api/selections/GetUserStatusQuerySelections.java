/*
 * Builds, once when the class loads, the fixed selection structure for a user-status query. The
 * root holds a single getUserStatus field that takes channelUrl and userId arguments and nests
 * four sub-fields. Both lists are assigned once in the static block, and callers reach them
 * through INSTANCE.get__root().
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GetUserResponse;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Query;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

public final class GetUserStatusQuerySelections {
  public static final GetUserStatusQuerySelections INSTANCE = new GetUserStatusQuerySelections();

  private static final List<onSetRepeatMode> __getUserStatus;

  private static final List<onSetRepeatMode> __root;

  static {
    onRewind[] fields;
    // The array size must match the four sub-fields filled below. Adding a field means growing the
    // array, or class initialization fails with an index error.
    fields = new onRewind[4];
    onSkipToPrevious type = onRemoveQueueItemAt.InstrumentAction(GraphQLBoolean.Companion.getType());
    onRewind field = new onRewind.getEntries("success", type).Instrument();
    fields[0] = field;
    type = onRemoveQueueItemAt.InstrumentAction(GraphQLBoolean.Companion.getType());
    field = new onRewind.getEntries("status", type).Instrument();
    fields[1] = field;
    // Unlike success and status, inviterId and teamName use their types unwrapped.
    type = GraphQLInt.Companion.getType();
    field = new onRewind.getEntries("inviterId", type).Instrument();
    fields[2] = field;
    type = GraphQLString.Companion.getType();
    field = new onRewind.getEntries("teamName", type).Instrument();
    fields[3] = field;
    __getUserStatus = getAttributeDouble.InstrumentAction(fields);
    type = GetUserResponse.Companion.getType();
    // Both arguments are built the same way from Query's channelUrl and userId definitions, each
    // paired with its own name, and passed in that order. __getUserStatus must already be set when
    // it is attached here.
    field = new onRewind.getEntries("getUserStatus", type).Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[]{new onRemoveQueueItem.InstrumentAction(Query.Companion.get__getUserStatus_channelUrl()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("channelUrl")).Instrument(), new onRemoveQueueItem.InstrumentAction(Query.Companion.get__getUserStatus_userId()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("userId")).Instrument()})).InstrumentAction(__getUserStatus).Instrument();
    __root = getAttributeDouble.Instrument(field);
  }

  private GetUserStatusQuerySelections() {}

  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
