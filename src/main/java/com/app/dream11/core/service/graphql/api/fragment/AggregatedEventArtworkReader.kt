/*
 * Wraps Artwork1.invoke as a function object, so AggregatedEventArtworkFieldReader can pass it to
 * readObject as the parsing block.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AggregatedEventArtworkReader : Function1<ResponseReader, GBallTimeline.Artwork1> {
  override fun invoke(reader: ResponseReader): GBallTimeline.Artwork1 =
      GBallTimeline.Artwork1.invoke(reader)
}
