package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.GContestSummary
import kotlin.jvm.functions.Function1
import o.removeCancellable

/**
 * Body matches EdgeFragmentsGContestSummaryReader; changes to one don't reach the other.
 */
internal object MatchFragmentsGContestSummaryReader : Function1<removeCancellable, GContestSummary> {
  public override fun invoke(reader: removeCancellable): GContestSummary =
      GContestSummary.invoke(reader)
}
