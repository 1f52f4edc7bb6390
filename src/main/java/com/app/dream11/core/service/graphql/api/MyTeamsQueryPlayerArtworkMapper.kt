package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object MyTeamsQueryPlayerArtworkMapper : Function1<ResponseListReader, MyTeamsQuery.Artwork2> {
  /**
   * Passes MyTeamsQueryPlayerArtworkReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: ResponseListReader): MyTeamsQuery.Artwork2 =
      reader.readObject(MyTeamsQueryPlayerArtworkReader)
}
