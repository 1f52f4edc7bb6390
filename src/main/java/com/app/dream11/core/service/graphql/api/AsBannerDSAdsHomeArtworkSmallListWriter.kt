/*
 * Writes a nullable ArtworkSmall list item by item, handing each element's marshaller to the
 * ListItemWriter in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.ArtworkSmall
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object AsBannerDSAdsHomeArtworkSmallListWriter : Function2<List<ArtworkSmall>?,
    ListItemWriter, Unit> {
  override fun invoke(list: List<ArtworkSmall>?, listItemWriter: ListItemWriter): Unit {
    // A null list writes no items, the same outcome as an empty list.
    if (list != null) {
      for (listItem in list) {
        listItemWriter.writeObject(listItem.marshaller())
      }
    }
  }
}
