/*
 * Adapts Apollo's list-item reader to Artwork by reading each list element as a nested object
 * through ArtworkReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ArtworkListItemReader : Function1<ResponseReader.ListItemReader, FetchDreamTeamQuery.Artwork> {
  public override fun invoke(reader: ResponseReader.ListItemReader): FetchDreamTeamQuery.Artwork =
      reader.readObject(ArtworkReader)
}
