/*
 * Function-typed adapter that builds a MyTeamsQuery.Artwork from a ResponseReader by calling
 * Artwork's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamsQuerySiteArtworkReader : Function1<ResponseReader, MyTeamsQuery.Artwork> {
  override fun invoke(reader: ResponseReader): MyTeamsQuery.Artwork =
      MyTeamsQuery.Artwork.invoke(reader)
}
