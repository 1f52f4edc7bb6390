package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Hands PlayersPointDetailsInfoArtworkReader to ah$a so nested Artwork objects are parsed by it.
 */
internal object PlayersPointDetailsInfoArtworkFieldReader :
    Function1<removeCancellable.a_2, GBallTimeline.Artwork> {
  override fun invoke(reader: removeCancellable.a_2): GBallTimeline.Artwork =
      reader.readObject<GBallTimeline.Artwork>(PlayersPointDetailsInfoArtworkReader)
}
