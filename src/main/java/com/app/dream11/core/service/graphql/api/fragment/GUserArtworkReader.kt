package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Builds each Artwork by passing its nested reader to the constructor.
 */
internal object GUserArtworkReader : Function1<removeCancellable.a_2, GUser.Artwork> {
  override fun invoke(reader: removeCancellable.a_2): GUser.Artwork =
      reader.readObject { reader -> GUser.Artwork(reader) }
}
