/*
 * Function object that builds the GRecentPerformance fragment from a response reader by calling
 * its constructor with that reader, so the fragment can be read through a plain function value.
 */
package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance
import com.apollographql.apollo.api.internal.ResponseReader

internal object RecentMatchesFragmentsGRecentPerformanceReader : Function1<ResponseReader,
    GRecentPerformance> {
  override fun invoke(reader: ResponseReader): GRecentPerformance =
      GRecentPerformance(reader)
}
