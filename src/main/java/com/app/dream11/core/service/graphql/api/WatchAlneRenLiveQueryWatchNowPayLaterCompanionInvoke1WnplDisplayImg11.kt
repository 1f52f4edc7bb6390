/*
 * Stateless Function1 that builds a WnplDisplayImg from a ResponseReader; the WnplDisplayImg list
 * element reader hands it to readObject for each element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.WnplDisplayImg
import com.apollographql.apollo.api.internal.ResponseReader

internal object WatchAlneRenLiveQueryWatchNowPayLaterCompanionInvoke1WnplDisplayImg11 :
    Function1<ResponseReader, WnplDisplayImg> {
  override operator fun invoke(reader: ResponseReader): WnplDisplayImg {
    return WnplDisplayImg.invoke(reader)
  }
}
