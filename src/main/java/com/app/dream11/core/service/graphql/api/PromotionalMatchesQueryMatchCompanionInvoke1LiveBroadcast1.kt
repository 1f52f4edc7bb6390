/*
 * Singleton function object that turns a ResponseReader into a LiveBroadcast by delegating to
 * LiveBroadcast's companion invoke. It adds no checks of its own.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryMatchCompanionInvoke1LiveBroadcast1 :
    Function1<ResponseReader, PromotionalMatchesQuery.LiveBroadcast>,
    Lambda<PromotionalMatchesQuery.LiveBroadcast>(1) {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.LiveBroadcast =
      PromotionalMatchesQuery.LiveBroadcast.invoke(reader)
}
