/*
 * Provides a ResponseFieldMapper for LiveBroadcast1 whose map call hands the given reader to
 * LiveBroadcast1.invoke and returns its result unchanged.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.LiveBroadcast1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LiveBroadcast1Mapper : ResponseFieldMapper<LiveBroadcast1> {
  override fun map(responseReader: ResponseReader): LiveBroadcast1 {
    return LiveBroadcast1.invoke(responseReader)
  }
}
