package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * TourList mapper; field reading is left entirely to TourList.invoke.
 */
class TourListMapper : ResponseMapper<TourPillsQuery.TourList> {
  override fun map(responseReader: ResponseReader): TourPillsQuery.TourList = TourPillsQuery.TourList.invoke(responseReader)
}
