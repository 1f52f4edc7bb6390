package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Yields plain Artwork, whereas the aggregated-event readers yield Artwork1 instead.
 */
internal object PlayersPointDetailsInfoArtworkReader :
    Function1<removeCancellable, GBallTimeline.Artwork> {
  override fun invoke(reader: removeCancellable): GBallTimeline.Artwork =
      GBallTimeline.Artwork.invoke(reader)
}
