/*
 * Writes each PlayingStyleIcon through writeObject with its marshaller. Elements are non-null
 * here, so the only case skipped is a null list.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object RolewisePreviewQueryPlayerMarshaller14 :
    Function2<List<RolewisePreviewQuery.PlayingStyleIcon>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<RolewisePreviewQuery.PlayingStyleIcon>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
  }
}
