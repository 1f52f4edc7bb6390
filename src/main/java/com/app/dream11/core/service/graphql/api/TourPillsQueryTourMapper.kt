/*
 * Maps a ResponseReader to a TourPillsQuery.Tour through Tour's invoke, exposing that parsing as a
 * ResponseFieldMapper instance.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TourPillsQueryTourMapper : ResponseFieldMapper<TourPillsQuery.Tour> {
  override fun map(responseReader: ResponseReader): TourPillsQuery.Tour = TourPillsQuery.Tour.invoke(responseReader)
}
