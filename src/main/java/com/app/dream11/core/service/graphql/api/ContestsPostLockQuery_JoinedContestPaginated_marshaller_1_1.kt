/*
 * Serializes the edges list of JoinedContestPaginated, in order, writing each Edge through its own
 * marshaller. A null or empty list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ContestsPostLockQuery_JoinedContestPaginated_marshaller_1_1 :
    Function2<List<ContestsPostLockQuery.Edge>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ContestsPostLockQuery.Edge>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { it.marshaller().let { listItemWriter.writeObject(it) } }
  }
}
