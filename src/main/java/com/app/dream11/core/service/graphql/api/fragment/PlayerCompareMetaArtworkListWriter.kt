/*
 * Serializes a nullable list of PlayerCompareMeta artworks item by item. A null list writes
 * nothing, and each artwork is written through its own marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object PlayerCompareMetaArtworkListWriter : Function2<List<PlayerCompareMeta.Artwork>?,
    ListItemWriter, Unit> {
  public override fun invoke(list: List<PlayerCompareMeta.Artwork>?, listItemWriter: ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
