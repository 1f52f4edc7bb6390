/*
 * Function object that reads a recent-performance entry's matches into the query's RecentMatches
 * type, delegating all parsing to that constructor.
 */
package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.apollographql.apollo.api.internal.ResponseReader

internal object RecentPerformanceRecentMatchesReader : Function1<ResponseReader, CareerStatsMyProfileQuery.RecentMatches> {
  override fun invoke(reader: ResponseReader): CareerStatsMyProfileQuery.RecentMatches =
      CareerStatsMyProfileQuery.RecentMatches(reader)
}
