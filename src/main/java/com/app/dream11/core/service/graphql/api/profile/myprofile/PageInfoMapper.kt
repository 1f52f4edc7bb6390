/*
 * Mapper form of the query's PageInfo parsing that constructs PageInfo from the reader, exactly as
 * RecentMatchesPageInfoReader does in function form.
 */
package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PageInfoMapper : ResponseFieldMapper<CareerStatsMyProfileQuery.PageInfo> {
  override fun map(reader: ResponseReader): CareerStatsMyProfileQuery.PageInfo =
      CareerStatsMyProfileQuery.PageInfo(reader)
}
