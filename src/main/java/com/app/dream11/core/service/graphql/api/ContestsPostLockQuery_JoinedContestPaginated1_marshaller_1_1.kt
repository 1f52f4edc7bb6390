/*
 * Serializes the edges list of JoinedContestPaginated1, in order, writing each Edge1 through its
 * own marshaller. A null or empty list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ContestsPostLockQuery_JoinedContestPaginated1_marshaller_1_1 :
    Function2<List<ContestsPostLockQuery.Edge1>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ContestsPostLockQuery.Edge1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { it.marshaller().let { listItemWriter.writeObject(it) } }
  }
}
