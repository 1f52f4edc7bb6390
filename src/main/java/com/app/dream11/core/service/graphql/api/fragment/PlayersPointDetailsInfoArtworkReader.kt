/*
 * Wraps Artwork.invoke as a function object, so PlayersPointDetailsInfoArtworkFieldReader can hand
 * it to readObject.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayersPointDetailsInfoArtworkReader :
    Function1<ResponseReader, GBallTimeline.Artwork> {
  override fun invoke(reader: ResponseReader): GBallTimeline.Artwork =
      GBallTimeline.Artwork.invoke(reader)
}
