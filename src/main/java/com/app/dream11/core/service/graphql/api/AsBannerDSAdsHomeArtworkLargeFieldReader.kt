package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.ArtworkLarge
import o.`RatingCompat$StarStyle` as FieldReader

/**
 * Stateless singleton, so one instance serves every ArtworkLarge read without allocation.
 */
internal object AsBannerDSAdsHomeArtworkLargeFieldReader : Function1<FieldReader,
    ArtworkLarge> {
  override fun invoke(reader: FieldReader): ArtworkLarge =
      ArtworkLarge.invoke(reader)
}
