/*
 * Reads one WnplDisplayImg list element by asking the list item reader for a nested object and
 * giving it the WnplDisplayImg11 singleton as the parser for that object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.WnplDisplayImg
import com.apollographql.apollo.api.internal.ResponseReader

internal object WatchAlneRenLiveQueryWatchNowPayLaterCompanionInvoke1WnplDisplayImg1 :
    Function1<ResponseReader.ListItemReader, WnplDisplayImg> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): WnplDisplayImg {
    return reader.readObject(WatchAlneRenLiveQueryWatchNowPayLaterCompanionInvoke1WnplDisplayImg11) as
        WnplDisplayImg
  }
}
