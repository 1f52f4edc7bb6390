/*
 * Reads one element of the artwork list by handing its object to
 * MatchDataLiveBroadcastArtworkItemReader. If readObject returns null, the non-null cast throws.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object MatchDataLiveBroadcastArtworksReader : Function1<ListItemReader,
    MatchData.Artwork> {
  override fun invoke(reader: ListItemReader): MatchData.Artwork = reader.readObject(MatchDataLiveBroadcastArtworkItemReader) as MatchData.Artwork
}
