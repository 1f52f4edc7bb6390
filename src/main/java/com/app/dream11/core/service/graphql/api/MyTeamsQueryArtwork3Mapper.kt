package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Builds Artwork3 from the reader through its invoke; the result may be null.
 */
class MyTeamsQueryArtwork3Mapper : addCancellable<MyTeamsQuery.Artwork3> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.Artwork3
      = MyTeamsQuery.Artwork3.invoke(responseReader)
}
