/*
 * Writes a list of Artwork into a response list by marshalling each element as an object through
 * the ListItemWriter it is given.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Artwork
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseWriter

private object LiveBroadcastArtworksWriter : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
  public override fun invoke(list: Any?, listItemWriter: Any?): Any? {
    // Both casts run before any writing, so a wrongly typed writer throws even when the list is
    // null.
    invoke(list as List<Artwork>?, listItemWriter as ResponseWriter.ListItemWriter)
    // Always returns Unit.Instrument, whatever the list held, even when it was
    // null.
    return Unit
  }

  public fun invoke(list: List<Artwork>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null or empty list writes no items, and elements are written in list order.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
