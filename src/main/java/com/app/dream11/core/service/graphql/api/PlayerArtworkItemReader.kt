/*
 * Parses one element of the artwork list by reading it as an object through PlayerArtworkReader,
 * which builds the Artwork.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayerArtworkItemReader : (ResponseReader.ListItemReader) -> PlayerStatsQuery.Artwork {
  override fun invoke(reader: ResponseReader.ListItemReader): PlayerStatsQuery.Artwork = reader.readObject(PlayerArtworkReader)
}
