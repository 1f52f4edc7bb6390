package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Passes AggregatedEventArtworkReader to ah$a so nested Artwork1 objects use the same parse.
 */
internal object AggregatedEventArtworkFieldReader :
    Function1<removeCancellable.a_2, GBallTimeline.Artwork1> {
  override fun invoke(reader: removeCancellable.a_2): GBallTimeline.Artwork1 =
      reader.readObject<GBallTimeline.Artwork1>(AggregatedEventArtworkReader)
}
