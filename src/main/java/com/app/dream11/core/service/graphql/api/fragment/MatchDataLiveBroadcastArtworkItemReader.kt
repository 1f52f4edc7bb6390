/*
 * A stateless Function1 that builds one MatchData.Artwork from a reader.
 * MatchDataLiveBroadcastArtworksReader passes it to readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataLiveBroadcastArtworkItemReader : Function1<ResponseReader,
    MatchData.Artwork> {
  override fun invoke(reader: ResponseReader): MatchData.Artwork = MatchData.Artwork.invoke(reader)
}
