/*
 * Reads one list item as an Artwork, with readObject providing the item's reader to
 * Data1ArtworkFieldReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object Data1ArtworkObjectReader : Function1<ListItemReader, Artwork> {
  override fun invoke(reader: ListItemReader): Artwork =
      reader.readObject(Data1ArtworkFieldReader)
}
