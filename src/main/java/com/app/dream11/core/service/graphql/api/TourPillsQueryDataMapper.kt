package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Builds the query's Data result; all field reading is left to Data.invoke.
 */
class TourPillsQueryDataMapper : ResponseMapper<TourPillsQuery.Data> {
  override fun map(responseReader: ResponseReader): TourPillsQuery.Data = TourPillsQuery.Data.invoke(responseReader)
}
