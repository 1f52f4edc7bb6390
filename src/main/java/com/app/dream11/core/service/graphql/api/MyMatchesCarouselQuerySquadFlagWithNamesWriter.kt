/*
 * Writes each FlagWithName through its own marshaller; items are non-null by type, and a null list
 * writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object MyMatchesCarouselQuerySquadFlagWithNamesWriter : Function2<List<MyMatchesCarouselQuery.FlagWithName>?, ListItemWriter,
    Unit> {
  override fun invoke(list: List<MyMatchesCarouselQuery.FlagWithName>?,
      listItemWriter: ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
