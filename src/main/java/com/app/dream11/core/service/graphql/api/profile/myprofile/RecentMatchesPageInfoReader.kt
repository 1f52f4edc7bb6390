/*
 * Function object that reads a recent-matches page info by constructing the query's PageInfo from
 * the reader, matching PageInfoMapper.
 */
package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.apollographql.apollo.api.internal.ResponseReader

internal object RecentMatchesPageInfoReader : Function1<ResponseReader, CareerStatsMyProfileQuery.PageInfo> {
  override fun invoke(reader: ResponseReader): CareerStatsMyProfileQuery.PageInfo =
      CareerStatsMyProfileQuery.PageInfo(reader)
}
