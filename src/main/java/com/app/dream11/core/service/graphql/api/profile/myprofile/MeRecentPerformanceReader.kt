/*
 * Function object for reading a Me entry's recent performance, building RecentPerformance from the
 * reader and leaving all field parsing to that constructor.
 */
package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeRecentPerformanceReader : Function1<ResponseReader, CareerStatsMyProfileQuery.RecentPerformance> {
  override fun invoke(reader: ResponseReader): CareerStatsMyProfileQuery.RecentPerformance =
      CareerStatsMyProfileQuery.RecentPerformance(reader)
}
