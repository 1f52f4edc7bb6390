package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.MatchData
import o.getTrimPathStart
import o.removeCancellable

/**
 * Reads the MatchData fragment of an Edge by delegating to its invoke.
 */
internal object MatchDataEdgeFragmentsMatchDataReader : getTrimPathStart<removeCancellable, MatchData> {
  public override fun invoke(reader: removeCancellable): MatchData = MatchData.invoke(reader)
}
