/*
 * Reads one entry of a TourStatistic list. readObject descends into the element, and
 * TourStatistics11 builds the TourStatistic from its reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object RolewisePreviewQueryPlayerCompanionInvoke1TourStatistics1 :
    Function1<ResponseReader.ListItemReader, RolewisePreviewQuery.TourStatistic> {
  override fun invoke(reader: ResponseReader.ListItemReader): RolewisePreviewQuery.TourStatistic =
      reader.readObject(RolewisePreviewQueryPlayerCompanionInvoke1TourStatistics11)
}
