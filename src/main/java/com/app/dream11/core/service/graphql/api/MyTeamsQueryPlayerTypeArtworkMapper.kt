package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object MyTeamsQueryPlayerTypeArtworkMapper : Function1<ResponseListReader, MyTeamsQuery.Artwork1> {
  /**
   * Passes MyTeamsQueryPlayerTypeArtworkReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: ResponseListReader): MyTeamsQuery.Artwork1 =
      reader.readObject(MyTeamsQueryPlayerTypeArtworkReader)
}
