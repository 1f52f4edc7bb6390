/*
 * Turns a ResponseReader into an ArtworkSmall by delegating to the companion invoke;
 * AsBannerDSAdsHomeArtworkSmallObjectReader passes it to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.ArtworkSmall
import com.apollographql.apollo.api.internal.ResponseReader

internal object AsBannerDSAdsHomeArtworkSmallFieldReader : Function1<ResponseReader,
    ArtworkSmall> {
  override fun invoke(reader: ResponseReader): ArtworkSmall =
      ArtworkSmall.invoke(reader)
}
