package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseListReader

/**
 * Passes AggregatedEventArtworkReader to ah$a so nested Artwork1 objects use the same parse.
 */
internal object AggregatedEventArtworkFieldReader :
    Function1<ResponseListReader, GBallTimeline.Artwork1> {
  override fun invoke(reader: ResponseListReader): GBallTimeline.Artwork1 =
      reader.readObject<GBallTimeline.Artwork1>(AggregatedEventArtworkReader)
}
