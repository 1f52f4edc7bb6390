/*
 * Wraps FollowersCount parsing as a function object that reads one FollowersCount from a
 * ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserFollowersCountReader : Function1<ResponseReader, UserInfoQuery.FollowersCount> {
  override
      fun invoke(p1: ResponseReader): UserInfoQuery.FollowersCount = UserInfoQuery.FollowersCount.invoke(p1)
}
