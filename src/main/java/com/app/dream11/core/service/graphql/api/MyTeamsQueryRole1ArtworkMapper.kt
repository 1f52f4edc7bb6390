package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object MyTeamsQueryRole1ArtworkMapper : Function1<ResponseListReader, MyTeamsQuery.Artwork3> {
  /**
   * Passes MyTeamsQueryRole1ArtworkReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: ResponseListReader): MyTeamsQuery.Artwork3 =
      reader.readObject(MyTeamsQueryRole1ArtworkReader)
}
