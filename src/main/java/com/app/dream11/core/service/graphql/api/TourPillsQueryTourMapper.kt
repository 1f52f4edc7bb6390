package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Tour mapper; field reading is left entirely to Tour.invoke.
 */
class TourPillsQueryTourMapper : ResponseMapper<TourPillsQuery.Tour> {
  override fun map(responseReader: ResponseReader): TourPillsQuery.Tour = TourPillsQuery.Tour.invoke(responseReader)
}
