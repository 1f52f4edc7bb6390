/*
 * Implements ResponseFieldMapper for FollowingCount by passing the reader unchanged to
 * FollowingCount.invoke, so parsing lives in that one place.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.FollowingCount
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FollowingCountMapper : ResponseFieldMapper<FollowingCount> {
  override fun map(responseReader: ResponseReader): FollowingCount =
      FollowingCount.invoke(responseReader)
}
