/*
 * Describes a query that fetches one match inside a tour, built innermost first in the static
 * block. The match field's children are __typename plus a fragment whose selections come from
 * MatchDataSelections, so that class's root list is reused here rather than repeated. That list
 * nests under "match", which in turn nests under the root "tour" field. Each step reads the list
 * built before it, so the three assignments must stay in this order.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.fragment.selections.MatchDataSelections;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Match;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.Tour;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetCaptioningEnabled;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

public final class MatchDataQuerySelections {
  /**
   * Children of the match field: __typename and the MatchData fragment.
   */
  private static final List<onSetRepeatMode> __match;

  /**
   * Despite its name, this holds the tour field's children, which is the single match field.
   */
  private static final List<onSetRepeatMode> __tour;

  /**
   * Top-level list containing only the tour field.
   */
  private static final List<onSetRepeatMode> __root;

  public static final MatchDataQuerySelections INSTANCE = new MatchDataQuerySelections();

  private MatchDataQuerySelections() {
  }

  /**
   * Returns the root list built at class initialization.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }

  static {
    // Match selections: __typename plus the MatchData fragment on type "Match"
    List<onSetRepeatMode> listOf = getAttributeDouble.InstrumentAction(new onSetRepeatMode[] {
        new onRewind.getEntries("__typename", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType())).Instrument(),
        new onSetCaptioningEnabled.Instrument("Match", getAttributeDouble.Instrument("Match")).Instrument(MatchDataSelections.INSTANCE.get__root()).Instrument()});
    // The list holds both a field entry and the onSetCaptioningEnabled fragment entry, keyed on
    // "Match" with a one-item list of the same name, so its array uses the element type
    // onSetRepeatMode. Reading MatchDataSelections.INSTANCE first runs that class's own
    // initialization, which supplies the fragment's selections.
    __match = listOf;
    // The match argument descriptor comes from Tour.Companion, since match is a field of Tour, and
    // binds to the variable "matchId".
    List<onSetRepeatMode> listOf2 = getAttributeDouble.Instrument(new onRewind.getEntries("match", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Match.Companion.getType())).Instrument(getAttributeDouble.Instrument(new onRemoveQueueItem.InstrumentAction(Tour.Companion.get__match_id()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("matchId")).Instrument())).InstrumentAction(__match).Instrument());
    __tour = listOf2;
    // tour's arguments come from Query.Companion: id binds to "tourId" and site to "site". __tour
    // is attached as the children of tour.
    List<onSetRepeatMode> listOf3 = getAttributeDouble.Instrument(new onRewind.getEntries("tour", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Tour.Companion.getType())).Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[] {new onRemoveQueueItem.InstrumentAction(Query.Companion.get__tour_id()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("tourId")).Instrument(), new onRemoveQueueItem.InstrumentAction(Query.Companion.get__tour_site()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("site")).Instrument()})).InstrumentAction(__tour).Instrument());
    __root = listOf3;
  }
}
