/*
 * Builds an Artwork from an object-level response reader via Artwork.invoke;
 * EdgeArtworkObjectReader supplies that reader for each list element.
 */
package com.app.dream11.core.service.graphql.api

internal object EdgeArtworkReader : Function1<com.apollographql.apollo.api.internal.ResponseReader, GetWeeklyLeaderboardQuery.Artwork> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetWeeklyLeaderboardQuery.Artwork = GetWeeklyLeaderboardQuery.Artwork.invoke(reader)
}
