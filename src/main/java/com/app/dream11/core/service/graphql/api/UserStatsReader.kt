/*
 * Wraps Stats parsing as a function object that reads one Stats from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserStatsReader : Function1<ResponseReader, UserInfoQuery.Stats> {
  override fun invoke(p1: ResponseReader): UserInfoQuery.Stats = UserInfoQuery.Stats.invoke(p1)
}
