/*
 * Writes a list of Artwork objects into a response list, one item per element.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.PaymentSectionsQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseWriter

internal object ArtworksListWriter : Function2<List<Artwork>?, ResponseWriter.ListItemWriter, Unit
    > {
  public override operator fun invoke(
    list: List<Artwork>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ): Unit {
    // Each element is written as an object using its own marshaller; a null list writes no items.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
