/*
 * Describes what is read when looking up the chat channel mapped to a contest: the root field
 * "contestChannelInfo" takes a contestId argument and selects four channel properties. The root's
 * type goes through onRemoveQueueItemAt.valueOf alone, without the InstrumentAction wrapper that
 * most of the fields it selects receive.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.ContestChatInfo;
import com.app.dream11.core.service.graphql.api.type.CustomChannelType;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Query;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class GetMappedChatOfContestQuerySelections {
  public static final GetMappedChatOfContestQuerySelections INSTANCE = new GetMappedChatOfContestQuerySelections();

  /**
   * Of the four fields, only coverUrl's type is left unwrapped; channelName, channelUrl and
   * customType each go through onRemoveQueueItemAt.InstrumentAction.
   */
  private static final List<onSetRepeatMode> __contestChannelInfo = getAttributeDouble.InstrumentAction(new onRewind[]{
    new onRewind.getEntries("channelName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), 
    new onRewind.getEntries("coverUrl", GraphQLString.Companion.getType()).Instrument(),
    new onRewind.getEntries("channelUrl", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
    new onRewind.getEntries("customType", onRemoveQueueItemAt.InstrumentAction(CustomChannelType.Companion.getType())).Instrument()
  });

  /**
   * The contestId argument is bound under its own name, "contestId", so the caller's input name
   * matches the schema argument.
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
    new onRewind.getEntries("contestChannelInfo", onRemoveQueueItemAt.valueOf(ContestChatInfo.Companion.getType()))
    .Instrument(getAttributeDouble.Instrument(
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__contestChannelInfo_contestId())
      .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("contestId"))
      .Instrument()
    ))
    .InstrumentAction(__contestChannelInfo)
    .Instrument()
  );

  private GetMappedChatOfContestQuerySelections() {}

  /**
   * --- ROOT SELECTION OF QUERY ---
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
