/*
 * Reads one Artwork list element: readObject opens that element's nested object and hands its
 * reader to EdgeArtworkReader for construction.
 */
package com.app.dream11.core.service.graphql.api

internal object EdgeArtworkObjectReader : Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, GetWeeklyLeaderboardQuery.Artwork> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader): GetWeeklyLeaderboardQuery.Artwork = reader.readObject(EdgeArtworkReader)
}
