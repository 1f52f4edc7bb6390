package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as ResponseFieldWriter

internal object RolewisePreviewQueryPlayerMarshaller11 :
    Function2<List<RolewisePreviewQuery.TourStatistic?>?, ResponseFieldWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<RolewisePreviewQuery.TourStatistic?>?, listItemWriter: ResponseFieldWriter.ListItemWriter) {
    list?.forEach { it -> listItemWriter.writeObject(it?.marshaller()) }
  }
}
