/*
 * Writes a MyMatchesCarouselBG list to Apollo's ResponseWriter, the output counterpart of
 * SiteMyMatchesCarouselBGReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object SiteMyMatchesCarouselBGWriter : Function2<List<MyMatchesCarouselQuery.MyMatchesCarouselBG>?, ListItemWriter,
    Unit> {
  override fun invoke(list: List<MyMatchesCarouselQuery.MyMatchesCarouselBG>?, listItemWriter: ListItemWriter) {
    // A null list writes no items; otherwise each element goes out in order through its own
    // marshaller.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
