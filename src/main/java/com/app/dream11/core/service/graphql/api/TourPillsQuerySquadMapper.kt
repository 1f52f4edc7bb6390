package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Squad mapper; all field reading is left to Squad.invoke.
 */
class TourPillsQuerySquadMapper : ResponseMapper<TourPillsQuery.Squad> {
  override fun map(responseReader: ResponseReader): TourPillsQuery.Squad = TourPillsQuery.Squad.invoke(responseReader)
}
