/*
 * Serializes a list of Edge values in order. Each one is written as a nested object through the
 * marshaller that item returns. A null list writes nothing and does not fail.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object FantasyCommentaryQueryFantasyCommentaryListWriter : Function2<List<FantasyCommentaryQuery.Edge>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<FantasyCommentaryQuery.Edge>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { item ->
      listItemWriter.writeObject(item.marshaller())
    }
  }
}
