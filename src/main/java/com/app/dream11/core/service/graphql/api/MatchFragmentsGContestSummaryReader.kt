/*
 * Exposes GContestSummary parsing for a Match as a reader-to-value function, with all field
 * reading left to GContestSummary.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.GContestSummary
import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchFragmentsGContestSummaryReader : Function1<ResponseReader, GContestSummary> {
  public override fun invoke(reader: ResponseReader): GContestSummary =
      GContestSummary.invoke(reader)
}
