package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one Artwork2 per call; MyTeamsQueryPlayerArtworkMapper passes this object to `ah$a`.
 */
internal object MyTeamsQueryPlayerArtworkReader : Function1<removeCancellable, MyTeamsQuery.Artwork2> {
  override fun invoke(reader: removeCancellable): MyTeamsQuery.Artwork2 =
      MyTeamsQuery.Artwork2.invoke(reader)
}
