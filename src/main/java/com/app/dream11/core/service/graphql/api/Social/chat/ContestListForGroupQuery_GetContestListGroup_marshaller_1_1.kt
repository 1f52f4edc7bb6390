/*
 * Writes a list of Edges into a ListItemWriter, one object per element, using each Edge's own
 * marshaller.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseWriter

object ContestListForGroupQuery_GetContestListGroup_marshaller_1_1: 
    Function2<List<ContestListForGroupQuery.Edge?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ContestListForGroupQuery.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter)
      {
    // A null list writes nothing at all, while a null element passes a null marshaller to
    // writeObject.
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
