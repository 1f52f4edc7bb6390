/*
 * Serializes a list of Lineup values in order. Each one is written as a nested object through the
 * marshaller that item returns. A null list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object FantasyCommentaryQueryAsLineupsTimelineListWriter : Function2<List<FantasyCommentaryQuery.Lineup>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<FantasyCommentaryQuery.Lineup>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { item ->
      listItemWriter.writeObject(item.marshaller())
    }
  }
}
