/*
 * Function-typed adapter that builds a MyTeamsQuery.Artwork1 from a ResponseReader by calling
 * Artwork1's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamsQueryPlayerTypeArtworkReader : Function1<ResponseReader, MyTeamsQuery.Artwork1> {
  override fun invoke(reader: ResponseReader): MyTeamsQuery.Artwork1 =
      MyTeamsQuery.Artwork1.invoke(reader)
}
