package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Artwork
import o.`RatingCompat$StarStyle`
import o.isRated

/**
 * Returns Any, so callers cast the result back to Artwork.
 */
class ArtworkMapper : isRated {
  override fun map(responseReader: `RatingCompat$StarStyle`): Any = Artwork.invoke(responseReader)
}
