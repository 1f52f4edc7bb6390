/*
 * Provides UnclaimedSubscription parsing behind the ResponseFieldMapper interface; map forwards
 * the reader to UnclaimedSubscription.invoke and returns its result, and with no fields one
 * instance can be shared.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.UnclaimedSubscription
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WatchAlneRenLiveQueryUnclaimedSubscriptionCompanionMapperInlined1 : ResponseFieldMapper<UnclaimedSubscription> {
  override fun map(responseReader: ResponseReader): UnclaimedSubscription {
    val `UnclaimedSubscription`: UnclaimedSubscription = UnclaimedSubscription.invoke(responseReader)
    return `UnclaimedSubscription`
  }
}
