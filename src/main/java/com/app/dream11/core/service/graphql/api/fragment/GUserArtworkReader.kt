package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseListReader

/**
 * Builds each Artwork by passing its nested reader to the constructor.
 */
internal object GUserArtworkReader : Function1<ResponseListReader, GUser.Artwork> {
  override fun invoke(reader: ResponseListReader): GUser.Artwork =
      reader.readObject { reader -> GUser.Artwork(reader) }
}
