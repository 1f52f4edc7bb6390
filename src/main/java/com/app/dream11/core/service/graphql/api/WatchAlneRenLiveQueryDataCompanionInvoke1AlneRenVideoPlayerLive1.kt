package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.AlneRenVideoPlayerLive
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps AlneRenVideoPlayerLive.invoke as a Function1, so it can be passed where a reader callback
 * is expected.
 */
internal object WatchAlneRenLiveQueryDataCompanionInvoke1AlneRenVideoPlayerLive1 :
    Function1<ResponseReader, AlneRenVideoPlayerLive> {
  override operator fun invoke(reader: ResponseReader): AlneRenVideoPlayerLive {
    return AlneRenVideoPlayerLive.invoke(reader)
  }
}
