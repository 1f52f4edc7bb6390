/*
 * Writes a list of LeaderBoardFilter items through a ListItemWriter, one object per element, using
 * each element's own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.LeaderBoardFilterQuery.LeaderBoardFilter
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object LeaderBoardFilterQueryFiltersWriter :
  Function2<List<LeaderBoardFilter?>?, ListItemWriter, Unit> {
  public override fun invoke(list: List<LeaderBoardFilter?>?, listItemWriter: ListItemWriter) {
    // A null list writes nothing, and a null element is written as a null marshaller rather than
    // skipped.
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
