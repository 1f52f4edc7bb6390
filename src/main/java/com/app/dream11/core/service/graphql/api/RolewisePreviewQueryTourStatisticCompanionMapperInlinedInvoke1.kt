package com.app.dream11.core.service.graphql.api

import o.FieldMapper
import o.ResponseReader

class RolewisePreviewQueryTourStatisticCompanionMapperInlinedInvoke1 : FieldMapper<RolewisePreviewQuery.TourStatistic> {
  override fun map(reader: ResponseReader): RolewisePreviewQuery.TourStatistic =
      RolewisePreviewQuery.TourStatistic.invoke(reader)
}
