/*
 * Function-typed adapter that builds a MyTeamsQuery.Artwork3 from a ResponseReader by calling
 * Artwork3's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamsQueryRole1ArtworkReader : Function1<ResponseReader, MyTeamsQuery.Artwork3> {
  override fun invoke(reader: ResponseReader): MyTeamsQuery.Artwork3 =
      MyTeamsQuery.Artwork3.invoke(reader)
}
