/*
 * Serializes a list of Edge entries, writing one object per element through that element's own
 * marshaller, in list order.
 */
package com.app.dream11.core.service.graphql.api

internal object UsersEdgesWriter : Function2<List<GetWeeklyLeaderboardQuery.Edge?>?, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GetWeeklyLeaderboardQuery.Edge?>?, listItemWriter: com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter) {
    // A null list writes no items; a null element passes a null marshaller.
    list?.forEach { listItemValue ->
      listItemWriter.writeObject(listItemValue?.marshaller())
    }
  }
}
