/*
 * Turns a ResponseReader into an Artwork2 by delegating to Artwork2.invoke, for nested object
 * reads.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork2
import com.apollographql.apollo.api.internal.ResponseReader

internal object LiveBroadcast2ArtworkReader : Function1<ResponseReader, Artwork2> {
  override fun invoke(reader: ResponseReader): Artwork2 = Artwork2.invoke(reader)
}
