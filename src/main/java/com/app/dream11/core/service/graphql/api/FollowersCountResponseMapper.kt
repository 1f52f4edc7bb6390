/*
 * Plugs FollowersCount parsing into Apollo's ResponseFieldMapper interface: map passes the reader
 * unchanged to the FollowersCount companion invoke and returns its result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FollowersCountResponseMapper : ResponseFieldMapper<UserInfoQuery.FollowersCount> {
  override fun map(responseReader: ResponseReader): UserInfoQuery.FollowersCount {
    return UserInfoQuery.FollowersCount.invoke(responseReader)
  }
}
