package com.app.dream11.core.service.graphql.api.fragment

import o.addCancellable
import o.removeCancellable

/**
 * Wraps Artwork's reader constructor so it can be passed as an addCancellable.
 */
class GUserArtworkMapper : addCancellable<GUser.Artwork> {
  override fun map(responseReader: removeCancellable) = GUser.Artwork(responseReader)
}
