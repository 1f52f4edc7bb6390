/*
 * Writes a contests list by marshalling each Contest in order as one object item; a null list
 * writes no items at all.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MatchContestsWriter : Function2<List<HallOfFameWinnerListQuery.Contest>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(items: List<HallOfFameWinnerListQuery.Contest>?, listItemWriter: ResponseWriter.ListItemWriter) {
    items?.forEach {
        listItemWriter.writeObject(it.marshaller())
    }
  }
}
