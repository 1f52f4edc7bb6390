/*
 * Adapts UnclaimedSubscription.invoke to a Function1 over a ResponseReader, so this nested
 * object's parser can be passed to a reader as a callback value.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.UnclaimedSubscription
import com.apollographql.apollo.api.internal.ResponseReader

internal object WatchAlneRenLiveQueryAlneRenVideoPlayerLiveCompanionInvoke1UnclaimedSubscription1 :
    Function1<ResponseReader, UnclaimedSubscription> {
  override operator fun invoke(reader: ResponseReader): UnclaimedSubscription {
    return UnclaimedSubscription.invoke(reader)
  }
}
