/*
 * Plugs FollowingCount parsing into Apollo's ResponseFieldMapper interface: map passes the reader
 * unchanged to the FollowingCount companion invoke and returns its result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FollowingCountResponseMapper : ResponseFieldMapper<UserInfoQuery.FollowingCount> {
  override fun map(responseReader: ResponseReader): UserInfoQuery.FollowingCount {
    return UserInfoQuery.FollowingCount.invoke(responseReader)
  }
}
