/*
 * Function-typed adapter that builds a MyTeamsQuery.Artwork2 from a ResponseReader by calling
 * Artwork2's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamsQueryPlayerArtworkReader : Function1<ResponseReader, MyTeamsQuery.Artwork2> {
  override fun invoke(reader: ResponseReader): MyTeamsQuery.Artwork2 =
      MyTeamsQuery.Artwork2.invoke(reader)
}
