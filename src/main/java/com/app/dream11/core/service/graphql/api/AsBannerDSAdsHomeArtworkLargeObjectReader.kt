/*
 * Reads one list item as an ArtworkLarge: readObject supplies the item's ResponseReader, and
 * AsBannerDSAdsHomeArtworkLargeFieldReader builds the object from it.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.ArtworkLarge
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object AsBannerDSAdsHomeArtworkLargeObjectReader : Function1<ListItemReader,
    ArtworkLarge> {
  override fun invoke(reader: ListItemReader): ArtworkLarge =
      reader.readObject(AsBannerDSAdsHomeArtworkLargeFieldReader)
}
