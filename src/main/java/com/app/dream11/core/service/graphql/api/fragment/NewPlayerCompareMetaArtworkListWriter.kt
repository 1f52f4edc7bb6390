/*
 * Serializes a nullable list of NewPlayerCompareMeta artworks item by item. A null list writes
 * nothing, and each artwork is written through its own marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object NewPlayerCompareMetaArtworkListWriter : Function2<List<NewPlayerCompareMeta.Artwork>?,
    ListItemWriter, Unit> {
  public override fun invoke(list: List<NewPlayerCompareMeta.Artwork>?, listItemWriter: ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
