/*
 * Serializes an Edge myTeams list, in list order, with one writeObject per MyTeam that uses that
 * item's own marshaller. A null or empty list writes no items at all.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ContestsPostLockQuery_Edge_marshaller_1_1 :
    Function2<List<ContestsPostLockQuery.MyTeam>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ContestsPostLockQuery.MyTeam>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { it.marshaller().let { listItemWriter.writeObject(it) } }
  }
}
