/*
 * Implements ResponseFieldMapper for FollowersCount by passing the reader unchanged to
 * FollowersCount.invoke, so parsing lives in that one place.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.FollowersCount
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FollowersCountMapper : ResponseFieldMapper<FollowersCount> {
  override fun map(responseReader: ResponseReader): FollowersCount =
      FollowersCount.invoke(responseReader)
}
