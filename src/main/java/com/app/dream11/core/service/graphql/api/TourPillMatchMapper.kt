package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * TourPillMatch mapper; all field parsing is left to TourPillMatch.invoke.
 */
class TourPillMatchMapper : ResponseMapper<TourPillsQuery.TourPillMatch> {
  override fun map(responseReader: ResponseReader): TourPillsQuery.TourPillMatch =
      TourPillsQuery.TourPillMatch.invoke(responseReader)
}
