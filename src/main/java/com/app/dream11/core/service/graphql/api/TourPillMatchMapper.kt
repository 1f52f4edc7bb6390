/*
 * Response field mapper that builds a tour pill match from the reader, leaving all field parsing
 * to the TourPillMatch factory.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TourPillMatchMapper : ResponseFieldMapper<TourPillsQuery.TourPillMatch> {
  override fun map(responseReader: ResponseReader): TourPillsQuery.TourPillMatch =
      TourPillsQuery.TourPillMatch.invoke(responseReader)
}
