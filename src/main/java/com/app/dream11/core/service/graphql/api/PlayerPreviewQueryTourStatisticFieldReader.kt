/*
 * Reads one TourStatistic element of a list: readObject opens the nested object, and
 * PlayerPreviewQueryTourStatisticReader parses it through TourStatistic.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.PlayerPreviewQuery.TourStatistic

object PlayerPreviewQueryTourStatisticFieldReader :
    Function1<@JvmSuppressWildcards ResponseReader.ListItemReader, TourStatistic> {
  override fun invoke(reader: ResponseReader.ListItemReader): TourStatistic =
      reader.readObject(PlayerPreviewQueryTourStatisticReader)
}
