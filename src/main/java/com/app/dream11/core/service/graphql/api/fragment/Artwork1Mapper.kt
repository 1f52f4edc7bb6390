package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Maps to Artwork1, while plain Artwork goes through ArtworkMapper instead.
 */
class Artwork1Mapper : ResponseFieldMapper<GBallTimeline.Artwork1> {
  override fun map(responseReader: removeCancellable): GBallTimeline.Artwork1 = GBallTimeline.Artwork1.invoke(responseReader)
}
