/*
 * Maps a ResponseReader to a TourPillsQuery.Squad by delegating to Squad's invoke, exposing that
 * parsing as a reusable ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TourPillsQuerySquadMapper : ResponseFieldMapper<TourPillsQuery.Squad> {
  override fun map(responseReader: ResponseReader): TourPillsQuery.Squad = TourPillsQuery.Squad.invoke(responseReader)
}
