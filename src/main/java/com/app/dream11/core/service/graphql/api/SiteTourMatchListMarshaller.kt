/*
 * Writes a nullable list of TourMatch to a ListItemWriter by calling writeObject once per match,
 * in order, with that match's marshaller, and writes nothing for null.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.TourMatch
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object SiteTourMatchListMarshaller : Function2<List<TourMatch>?, ListItemWriter, Unit> {
  override fun invoke(list: List<TourMatch>?, listItemWriter: ListItemWriter) {
    list?.forEach{ item -> listItemWriter.writeObject(item.marshaller()) }
  }
}
