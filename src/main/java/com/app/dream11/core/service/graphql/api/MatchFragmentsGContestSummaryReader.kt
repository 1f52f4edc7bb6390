package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.GContestSummary
import o.getTrimPathStart
import o.removeCancellable

/**
 * Body matches EdgeFragmentsGContestSummaryReader; changes to one don't reach the other.
 */
internal object MatchFragmentsGContestSummaryReader : getTrimPathStart<removeCancellable, GContestSummary> {
  public override fun invoke(reader: removeCancellable): GContestSummary =
      GContestSummary.invoke(reader)
}
