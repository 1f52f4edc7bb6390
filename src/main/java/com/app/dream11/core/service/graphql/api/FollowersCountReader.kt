/*
 * Singleton function form of FollowersCount.invoke, for callers that take a
 * ResponseReader-to-FollowersCount function rather than a mapper.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.FollowersCount
import com.apollographql.apollo.api.internal.ResponseReader

internal object FollowersCountReader : Function1<ResponseReader, FollowersCount> {
  override fun invoke(reader: ResponseReader): FollowersCount = FollowersCount.invoke(reader)
}
