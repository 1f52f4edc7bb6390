package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.MatchData
import o.getTrimPathStart
import o.removeCancellable

/**
 * Body matches EdgeFragmentsMatchDataReader; changes to one don't reach the other.
 */
internal object MatchFragmentsMatchDataReader : getTrimPathStart<removeCancellable, MatchData> {
  public override fun invoke(reader: removeCancellable): MatchData = MatchData.invoke(reader)
}
