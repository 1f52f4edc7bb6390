package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.ArtworkSmall
import o.`RatingCompat$StarStyle`.values as ObjectFieldReader

internal object AsBannerDSAdsHomeArtworkSmallObjectReader : Function1<ObjectFieldReader,
    ArtworkSmall> {
  /**
   * Passes the ArtworkSmall field reader to $values and returns whatever ArtworkSmall it yields.
   */
  override fun invoke(reader: ObjectFieldReader): ArtworkSmall =
      reader.`$values`(AsBannerDSAdsHomeArtworkSmallFieldReader)
}
