/*
 * Writes a list of PlayingStyleIcon through a ListItemWriter in list order, each element by way of
 * its own marshaller; the element type is non-null.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter
import com.app.dream11.core.service.graphql.api.PlayerPreviewQuery.PlayingStyleIcon

object PlayerPreviewQueryPlayingStyleIconsWriter :
    Function2<@JvmSuppressWildcards List<PlayingStyleIcon>?, @JvmSuppressWildcards ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(list: List<PlayingStyleIcon>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and an empty list likewise writes none.
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
