/*
 * A function object that builds the GRecentPerformance fragment by passing the ResponseReader
 * straight to GRecentPerformance.invoke and returning its result.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance
import com.apollographql.apollo.api.internal.ResponseReader

internal object RecentMatchesFragmentsGRecentPerformanceReader : Function1<ResponseReader, GRecentPerformance> {
  public override fun invoke(reader: ResponseReader): GRecentPerformance =
      GRecentPerformance.invoke(reader)
}
