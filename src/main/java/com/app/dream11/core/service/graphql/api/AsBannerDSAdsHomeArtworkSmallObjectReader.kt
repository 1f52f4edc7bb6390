/*
 * Reads one list item as an ArtworkSmall: readObject supplies the item's ResponseReader, and
 * AsBannerDSAdsHomeArtworkSmallFieldReader builds the object from it.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.ArtworkSmall
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object AsBannerDSAdsHomeArtworkSmallObjectReader : Function1<ListItemReader,
    ArtworkSmall> {
  override fun invoke(reader: ListItemReader): ArtworkSmall =
      reader.readObject(AsBannerDSAdsHomeArtworkSmallFieldReader)
}
