/*
 * Singleton function form of FollowingCount.invoke, for callers that take a
 * ResponseReader-to-FollowingCount function rather than a mapper.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.FollowingCount
import com.apollographql.apollo.api.internal.ResponseReader

internal object FollowingCountReader : Function1<ResponseReader, FollowingCount> {
  override fun invoke(reader: ResponseReader): FollowingCount = FollowingCount.invoke(reader)
}
