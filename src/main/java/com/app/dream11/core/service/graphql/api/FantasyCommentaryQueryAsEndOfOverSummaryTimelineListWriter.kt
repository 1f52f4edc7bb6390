/*
 * Writes each String of the list through the list item writer, in list order. A null list writes
 * no items and does not fail.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object FantasyCommentaryQueryAsEndOfOverSummaryTimelineListWriter : Function2<List<String>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { item ->
      listItemWriter.writeString(item)
    }
  }
}
