package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.GContestSummary
import kotlin.jvm.functions.Function1
import o.removeCancellable

/**
 * Reads the GContestSummary fragment of an Edge by delegating to its invoke.
 */
internal object EdgeFragmentsGContestSummaryReader : Function1<removeCancellable, GContestSummary> {
  public override fun invoke(reader: removeCancellable): GContestSummary =
      GContestSummary.invoke(reader)
}
