/*
 * Adapts LiveBroadcast parsing to ResponseFieldMapper: map returns the object that
 * LiveBroadcast.invoke builds from the given reader, with no extra handling.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.LiveBroadcast
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryLiveBroadcastMapper : ResponseFieldMapper<LiveBroadcast> {
  override fun map(responseReader: ResponseReader): LiveBroadcast {
    return LiveBroadcast.invoke(responseReader)
  }
}
