package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object MyTeamsQuerySiteArtworkMapper : Function1<ResponseListReader, MyTeamsQuery.Artwork> {
  /**
   * Passes MyTeamsQuerySiteArtworkReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: ResponseListReader): MyTeamsQuery.Artwork =
      reader.readObject(MyTeamsQuerySiteArtworkReader)
}
