/*
 * Writes each Flag through its own marshaller; items are non-null by type, and a null list writes
 * nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object MyMatchesCarouselQuerySquadFlagsWriter : Function2<List<MyMatchesCarouselQuery.Flag>?, ListItemWriter,
    Unit> {
  override fun invoke(list: List<MyMatchesCarouselQuery.Flag>?, listItemWriter: ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
