/*
 * ResponseFieldMapper for TourStatistic. Its map passes the reader to TourStatistic.invoke and
 * returns the built statistic.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RolewisePreviewQueryTourStatisticCompanionMapperInlinedInvoke1 : ResponseFieldMapper<RolewisePreviewQuery.TourStatistic> {
  override fun map(reader: ResponseReader): RolewisePreviewQuery.TourStatistic =
      RolewisePreviewQuery.TourStatistic.invoke(reader)
}
