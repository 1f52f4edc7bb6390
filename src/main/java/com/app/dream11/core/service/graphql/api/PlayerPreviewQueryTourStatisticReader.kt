/*
 * Wraps TourStatistic.invoke as a function object, which
 * PlayerPreviewQueryTourStatisticFieldReader uses to parse each statistic in a list.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.PlayerPreviewQuery.TourStatistic

object PlayerPreviewQueryTourStatisticReader : Function1<@JvmSuppressWildcards ResponseReader,
    TourStatistic> {
  override fun invoke(reader: ResponseReader): TourStatistic = TourStatistic.invoke(reader)
}
