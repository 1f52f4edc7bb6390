/*
 * Singleton function that builds an Artwork by handing the Apollo response reader to Artwork's
 * constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ArtworkReader : Function1<ResponseReader, FetchDreamTeamQuery.Artwork> {
  public override fun invoke(reader: ResponseReader): FetchDreamTeamQuery.Artwork =
      FetchDreamTeamQuery.Artwork(reader)
}
