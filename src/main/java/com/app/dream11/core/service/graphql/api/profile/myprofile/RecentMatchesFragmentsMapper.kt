/*
 * Mapper for the fragments holder of the query's RecentMatches; the Fragments constructor consumes
 * the reader, and this class only adapts it to the ResponseFieldMapper interface.
 */
package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RecentMatchesFragmentsMapper :
    ResponseFieldMapper<CareerStatsMyProfileQuery.RecentMatches.Fragments> {
  override fun map(reader: ResponseReader): CareerStatsMyProfileQuery.RecentMatches.Fragments =
      CareerStatsMyProfileQuery.RecentMatches.Fragments(reader)
}
