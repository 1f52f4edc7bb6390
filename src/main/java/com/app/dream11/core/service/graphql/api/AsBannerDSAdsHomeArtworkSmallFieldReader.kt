package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.ArtworkSmall
import com.apollographql.apollo.api.internal.ResponseReader as FieldReader

/**
 * Stateless singleton that converts a field reader into ArtworkSmall via its companion.
 */
internal object AsBannerDSAdsHomeArtworkSmallFieldReader : Function1<FieldReader,
    ArtworkSmall> {
  override fun invoke(reader: FieldReader): ArtworkSmall =
      ArtworkSmall.invoke(reader)
}
