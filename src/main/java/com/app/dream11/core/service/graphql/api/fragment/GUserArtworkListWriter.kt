/*
 * Writes each Artwork through its marshaller. A null list writes nothing, and a null element
 * passes a null marshaller to writeObject.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GUserArtworkListWriter : Function2<List<GUser.Artwork?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GUser.Artwork?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
  }
}
