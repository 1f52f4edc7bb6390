/*
 * Writes each Artwork's marshaller to the ListItemWriter in list order; the list may be null, but
 * its items may not.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

fun HofPlayers.Artwork.Companion.listWriter(): (
    values: List<HofPlayers.Artwork>?,
    listItemWriter: ListItemWriter
  ) -> Unit = {
    values, listItemWriter ->
  values?.forEach {
    listItemWriter.writeObject(it.marshaller())
  }
}
