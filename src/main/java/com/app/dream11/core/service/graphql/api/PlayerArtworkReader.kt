/*
 * Function object that builds a PlayerStatsQuery.Artwork by passing the reader on to Artwork's
 * companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayerArtworkReader : (ResponseReader) -> PlayerStatsQuery.Artwork {
  override fun invoke(reader: ResponseReader): PlayerStatsQuery.Artwork = PlayerStatsQuery.Artwork.invoke(reader)
}
