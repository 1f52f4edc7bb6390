/*
 * Function object that reads a Me entry's career-stats breakup into the query's CareerStatsBreakup
 * type and leaves field parsing to its constructor.
 */
package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeCareerStatsBreakupReader : Function1<ResponseReader,
    CareerStatsMyProfileQuery.CareerStatsBreakup> {
  override fun invoke(reader: ResponseReader): CareerStatsMyProfileQuery.CareerStatsBreakup =
      CareerStatsMyProfileQuery.CareerStatsBreakup(reader)
}
