/*
 * Adapts WatchNowPayLater.invoke to a Function1 taking a ResponseReader, so that object's parser
 * can be passed as a callback without any state being held.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.WatchNowPayLater
import com.apollographql.apollo.api.internal.ResponseReader

internal object WatchAlneRenLiveQueryAlneRenVideoPlayerLiveCompanionInvoke1WatchNowPayLater1 :
    Function1<ResponseReader, WatchNowPayLater> {
  override operator fun invoke(reader: ResponseReader): WatchNowPayLater {
    return WatchNowPayLater.invoke(reader)
  }
}
