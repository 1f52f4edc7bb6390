/*
 * Wraps FollowingCount parsing as a function object that reads one FollowingCount from a
 * ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserFollowingCountReader : Function1<ResponseReader, UserInfoQuery.FollowingCount> {
  override
      fun invoke(p1: ResponseReader): UserInfoQuery.FollowingCount = UserInfoQuery.FollowingCount.invoke(p1)
}
