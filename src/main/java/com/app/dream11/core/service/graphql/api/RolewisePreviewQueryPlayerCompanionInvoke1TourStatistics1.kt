package com.app.dream11.core.service.graphql.api

import o.ResponseReader

internal object RolewisePreviewQueryPlayerCompanionInvoke1TourStatistics1 :
    Function1<ResponseReader.ListItemReader, RolewisePreviewQuery.TourStatistic> {
  override fun invoke(reader: ResponseReader.ListItemReader): RolewisePreviewQuery.TourStatistic =
      reader.readObject(RolewisePreviewQueryPlayerCompanionInvoke1TourStatistics11)
}
