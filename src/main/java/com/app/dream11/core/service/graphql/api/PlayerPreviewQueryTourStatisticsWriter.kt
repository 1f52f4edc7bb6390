/*
 * Writes a list of TourStatistic entries through a ListItemWriter in list order, each one by way
 * of its marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter
import com.app.dream11.core.service.graphql.api.PlayerPreviewQuery.TourStatistic

object PlayerPreviewQueryTourStatisticsWriter :
    Function2<@JvmSuppressWildcards List<TourStatistic?>?, @JvmSuppressWildcards ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(list: List<TourStatistic?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; a null element yields a null marshaller, which goes to
    // writeObject as it is.
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}
