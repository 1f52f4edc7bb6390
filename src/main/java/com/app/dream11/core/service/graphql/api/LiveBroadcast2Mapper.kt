/*
 * Provides a ResponseFieldMapper for LiveBroadcast2 whose map call hands the given reader to
 * LiveBroadcast2.invoke and returns its result unchanged.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.LiveBroadcast2
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LiveBroadcast2Mapper : ResponseFieldMapper<LiveBroadcast2> {
  override fun map(responseReader: ResponseReader): LiveBroadcast2 {
    return LiveBroadcast2.invoke(responseReader)
  }
}
