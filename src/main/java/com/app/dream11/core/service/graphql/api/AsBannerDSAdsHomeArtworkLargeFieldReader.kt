package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.ArtworkLarge
import com.apollographql.apollo.api.internal.ResponseReader as FieldReader

/**
 * Stateless singleton, so one instance serves every ArtworkLarge read without allocation.
 */
internal object AsBannerDSAdsHomeArtworkLargeFieldReader : Function1<FieldReader,
    ArtworkLarge> {
  override fun invoke(reader: FieldReader): ArtworkLarge =
      ArtworkLarge.invoke(reader)
}
