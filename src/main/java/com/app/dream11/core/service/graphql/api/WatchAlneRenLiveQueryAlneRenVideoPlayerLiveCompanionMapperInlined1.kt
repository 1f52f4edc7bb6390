package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.AlneRenVideoPlayerLive
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes AlneRenVideoPlayerLive.invoke as a ResponseFieldMapper. It holds no state, so one
 * instance can be reused across responses.
 */
class WatchAlneRenLiveQueryAlneRenVideoPlayerLiveCompanionMapperInlined1 : ResponseFieldMapper<AlneRenVideoPlayerLive> {
  override fun map(responseReader: ResponseReader): AlneRenVideoPlayerLive {
    val `AlneRenVideoPlayerLive`: AlneRenVideoPlayerLive = AlneRenVideoPlayerLive.invoke(responseReader)
    return `AlneRenVideoPlayerLive`
  }
}
