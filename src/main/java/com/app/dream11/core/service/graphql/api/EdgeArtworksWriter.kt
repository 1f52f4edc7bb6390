/*
 * Serializes a list of Artwork entries, writing one object per element through that element's own
 * marshaller, in list order.
 */
package com.app.dream11.core.service.graphql.api

internal object EdgeArtworksWriter : Function2<List<GetWeeklyLeaderboardQuery.Artwork?>?, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GetWeeklyLeaderboardQuery.Artwork?>?, listItemWriter: com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter) {
    // A null list writes no items; a null element passes a null marshaller.
    list?.forEach { listItemValue ->
      listItemWriter.writeObject(listItemValue?.marshaller())
    }
  }
}
