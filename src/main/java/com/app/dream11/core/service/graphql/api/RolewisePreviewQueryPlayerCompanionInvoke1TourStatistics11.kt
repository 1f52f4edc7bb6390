/*
 * Callback that TourStatistics1 passes to readObject. It builds a TourStatistic from the nested
 * object's reader through TourStatistic.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object RolewisePreviewQueryPlayerCompanionInvoke1TourStatistics11 :
    Function1<ResponseReader, RolewisePreviewQuery.TourStatistic> {
  override fun invoke(reader: ResponseReader): RolewisePreviewQuery.TourStatistic =
      RolewisePreviewQuery.TourStatistic.invoke(reader)
}
