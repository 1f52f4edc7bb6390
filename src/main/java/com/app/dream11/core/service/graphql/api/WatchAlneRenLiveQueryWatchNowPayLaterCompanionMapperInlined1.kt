/*
 * Adapts WatchNowPayLater.invoke to ResponseFieldMapper: map forwards the reader to that parser
 * and returns the result, and since the class has no fields one instance may be reused.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.WatchNowPayLater
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WatchAlneRenLiveQueryWatchNowPayLaterCompanionMapperInlined1 : ResponseFieldMapper<WatchNowPayLater> {
  override fun map(responseReader: ResponseReader): WatchNowPayLater {
    val `WatchNowPayLater`: WatchNowPayLater = WatchNowPayLater.invoke(responseReader)
    return `WatchNowPayLater`
  }
}
