/*
 * A single stateless function object that reads a career-stats breakup fragment by passing the
 * same reader on to CareerStatsBreakup.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.app.dream11.core.service.graphql.api.fragment.CareerStatsBreakup
import com.apollographql.apollo.api.internal.ResponseReader

internal object CareerStatsBreakupFragmentsReader : Function1<ResponseReader,
    CareerStatsBreakup> {
  override fun invoke(reader: ResponseReader): CareerStatsBreakup =
      CareerStatsBreakup.invoke(reader)
}
