/*
 * A stateless ResponseFieldMapper for PlayerPreviewQuery.TourStatistic whose map passes the reader
 * to TourStatistic.invoke, which reads all the fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.PlayerPreviewQuery.TourStatistic

class PlayerPreviewQueryTourStatisticMapper : ResponseFieldMapper<TourStatistic> {
  override fun map(responseReader: ResponseReader): TourStatistic =
      TourStatistic.invoke(responseReader)
}
