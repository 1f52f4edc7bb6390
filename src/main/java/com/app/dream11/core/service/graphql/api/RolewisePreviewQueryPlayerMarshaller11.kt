/*
 * Writes a TourStatistic list item by item through writeObject, using each element's marshaller. A
 * null list writes nothing, and a null element passes null.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object RolewisePreviewQueryPlayerMarshaller11 :
    Function2<List<RolewisePreviewQuery.TourStatistic?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<RolewisePreviewQuery.TourStatistic?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { it -> listItemWriter.writeObject(it?.marshaller()) }
  }
}
