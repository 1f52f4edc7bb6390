/*
 * Wraps Artwork.invoke as a Function1 so one artwork object can be parsed wherever a reader
 * function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryLiveBroadcastArtworkReader : Function1<ResponseReader, Artwork> {
  override fun invoke(reader: ResponseReader): Artwork = Artwork.invoke(reader)
}
