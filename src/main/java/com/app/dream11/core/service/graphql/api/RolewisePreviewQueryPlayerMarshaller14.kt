package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as ResponseFieldWriter

internal object RolewisePreviewQueryPlayerMarshaller14 :
    Function2<List<RolewisePreviewQuery.PlayingStyleIcon>?, ResponseFieldWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<RolewisePreviewQuery.PlayingStyleIcon>?, listItemWriter: ResponseFieldWriter.ListItemWriter) {
    list?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
  }
}
