package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseListReader

/**
 * Hands PlayersPointDetailsInfoArtworkReader to ah$a so nested Artwork objects are parsed by it.
 */
internal object PlayersPointDetailsInfoArtworkFieldReader :
    Function1<ResponseListReader, GBallTimeline.Artwork> {
  override fun invoke(reader: ResponseListReader): GBallTimeline.Artwork =
      reader.readObject<GBallTimeline.Artwork>(PlayersPointDetailsInfoArtworkReader)
}
