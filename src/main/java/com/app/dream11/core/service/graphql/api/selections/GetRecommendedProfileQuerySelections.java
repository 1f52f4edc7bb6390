/*
 * Describes the recommended-profiles query, whose root field takes two arguments and hands most of
 * its sub-selection to a shared fragment. Because __recommendedUsers reads
 * GRecommendedProfileSelections.INSTANCE.get__root() during its own static initialization, the
 * class GRecommendedProfileSelections is initialized first.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.fragment.selections.GRecommendedProfileSelections;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.RecommendedUsers;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetCaptioningEnabled;
import o.onSetRepeatMode;

public final class GetRecommendedProfileQuerySelections {
  public static final GetRecommendedProfileQuerySelections INSTANCE = new GetRecommendedProfileQuerySelections();

  /**
   * The list holds onSetRepeatMode elements rather than onRewind because it mixes a plain
   * "__typename" entry with an onSetCaptioningEnabled entry. That entry is built from the string
   * "RecommendedUsers" plus a one-item list holding the same string, and it carries the fragment's
   * root selection.
   */
  private static final List<onSetRepeatMode> __recommendedUsers = getAttributeDouble.InstrumentAction(new onSetRepeatMode[]{
    new onRewind.getEntries("__typename", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
    new onSetCaptioningEnabled.Instrument("RecommendedUsers", getAttributeDouble.Instrument("RecommendedUsers"))
    .Instrument(GRecommendedProfileSelections.INSTANCE.get__root())
    .Instrument()
  });

  /**
   * Binds the limit and screen arguments to inputs with those same two names.
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
    new onRewind.getEntries("recommendedUsers", RecommendedUsers.Companion.getType())
    .Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[]{
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__recommendedUsers_limit())
      .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("limit"))
      .Instrument(),
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__recommendedUsers_screen())
      .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("screen"))
      .Instrument()
    }))
    .InstrumentAction(__recommendedUsers)
    .Instrument()
  );

  private GetRecommendedProfileQuerySelections() {}

  /**
   * --- ROOT SELECTION OF QUERY ---
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
