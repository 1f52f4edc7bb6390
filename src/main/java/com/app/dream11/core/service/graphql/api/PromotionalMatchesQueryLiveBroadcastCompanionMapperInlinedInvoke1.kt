/*
 * Wraps LiveBroadcast's companion invoke as a ResponseFieldMapper, so map reads a LiveBroadcast
 * from the reader and returns it as Any?.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionalMatchesQueryLiveBroadcastCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any?>
    {
  override fun map(responseReader: ResponseReader): Any? = PromotionalMatchesQuery.LiveBroadcast.invoke(responseReader)
}
