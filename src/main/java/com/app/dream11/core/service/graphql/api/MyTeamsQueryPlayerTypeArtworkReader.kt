package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one Artwork1 per call; MyTeamsQueryPlayerTypeArtworkMapper passes this object to `ah$a`.
 */
internal object MyTeamsQueryPlayerTypeArtworkReader : Function1<removeCancellable, MyTeamsQuery.Artwork1> {
  override fun invoke(reader: removeCancellable): MyTeamsQuery.Artwork1 =
      MyTeamsQuery.Artwork1.invoke(reader)
}
