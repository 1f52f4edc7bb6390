/*
 * Mapper form of reading the query's RecentPerformance, in which the constructor consumes the
 * reader; MeRecentPerformanceReader does the same through a function value.
 */
package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RecentPerformanceMapper : ResponseFieldMapper<CareerStatsMyProfileQuery.RecentPerformance> {
  override fun map(reader: ResponseReader): CareerStatsMyProfileQuery.RecentPerformance =
      CareerStatsMyProfileQuery.RecentPerformance(reader)
}
