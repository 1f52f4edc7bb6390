/*
 * Writes a list of Week objects to a ListItemWriter in list order, one writeObject per week using
 * that week's own marshaller; a null list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetWeeksOfTourQueryTourMarshaller : (List<GetWeeksOfTourQuery.Week>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<GetWeeksOfTourQuery.Week>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
