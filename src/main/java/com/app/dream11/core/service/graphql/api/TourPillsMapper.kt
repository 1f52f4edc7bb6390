/*
 * Maps a response reader to TourPills; the mapper hands the whole reader to the TourPills
 * constructor, which does the field reading.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.TourPillsQuery.TourPills
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TourPillsMapper : ResponseFieldMapper<TourPills> {
  override fun map(responseReader: ResponseReader) = TourPills(responseReader)
}
