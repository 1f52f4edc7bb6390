package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Builds Artwork2 from the reader through its invoke; the result may be null.
 */
class MyTeamsQueryArtwork2Mapper : addCancellable<MyTeamsQuery.Artwork2> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.Artwork2
      = MyTeamsQuery.Artwork2.invoke(responseReader)
}
