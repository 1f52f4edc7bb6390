package com.app.dream11.core.service.graphql.api

import o.ResponseReader

internal object RolewisePreviewQueryPlayerCompanionInvoke1TourStatistics11 :
    Function1<ResponseReader, RolewisePreviewQuery.TourStatistic> {
  override fun invoke(reader: ResponseReader): RolewisePreviewQuery.TourStatistic =
      RolewisePreviewQuery.TourStatistic.invoke(reader)
}
