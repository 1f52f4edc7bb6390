/*
 * Maps a response reader to the query's RecentMatches type through its constructor, the same
 * construction RecentPerformanceRecentMatchesReader performs as a function.
 */
package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RecentMatchesMapper : ResponseFieldMapper<CareerStatsMyProfileQuery.RecentMatches> {
  override fun map(reader: ResponseReader): CareerStatsMyProfileQuery.RecentMatches = CareerStatsMyProfileQuery.RecentMatches(reader)
}
