/*
 * Adapts Apollo's ResponseFieldMapper to Artwork by passing the whole response reader to
 * GetWeeklyLeaderboardQuery.Artwork.invoke, which builds the object.
 */
package com.app.dream11.core.service.graphql.api

class ArtworkFieldMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<GetWeeklyLeaderboardQuery.Artwork> {
  override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): GetWeeklyLeaderboardQuery.Artwork = GetWeeklyLeaderboardQuery.Artwork.invoke(responseReader)
}
