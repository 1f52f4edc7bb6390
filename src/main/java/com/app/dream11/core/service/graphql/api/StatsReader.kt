/*
 * Singleton function form of Stats.invoke, taking a ResponseReader and returning the Stats it
 * builds.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.Stats
import com.apollographql.apollo.api.internal.ResponseReader

internal object StatsReader : Function1<ResponseReader, Stats> {
  override fun invoke(reader: ResponseReader): Stats = Stats.invoke(reader)
}
