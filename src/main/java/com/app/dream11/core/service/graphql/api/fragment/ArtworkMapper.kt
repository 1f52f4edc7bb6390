package com.app.dream11.core.service.graphql.api.fragment

import o.addCancellable
import o.removeCancellable

/**
 * Maps to Artwork, not Artwork1, which Artwork1Mapper handles.
 */
class ArtworkMapper : addCancellable<GBallTimeline.Artwork> {
  override fun map(responseReader: removeCancellable): GBallTimeline.Artwork = GBallTimeline.Artwork.invoke(responseReader)
}
