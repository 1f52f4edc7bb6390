/*
 * Turns a ResponseReader into an ArtworkLarge by delegating to the companion invoke;
 * AsBannerDSAdsHomeArtworkLargeObjectReader passes it to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.ArtworkLarge
import com.apollographql.apollo.api.internal.ResponseReader

internal object AsBannerDSAdsHomeArtworkLargeFieldReader : Function1<ResponseReader,
    ArtworkLarge> {
  override fun invoke(reader: ResponseReader): ArtworkLarge =
      ArtworkLarge.invoke(reader)
}
