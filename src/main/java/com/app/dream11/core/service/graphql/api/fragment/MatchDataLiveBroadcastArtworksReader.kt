package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseListReader

internal object MatchDataLiveBroadcastArtworksReader : Function1<ResponseListReader,
    MatchData.Artwork> {
  /**
   * Each list element must be non-null, otherwise the cast throws.
   */
  override fun invoke(reader: ResponseListReader): MatchData.Artwork = reader.readObject(MatchDataLiveBroadcastArtworkItemReader) as MatchData.Artwork
}
