/*
 * Adapts TourPillsQuery.Data.invoke to ResponseFieldMapper, so the top-level query data can be
 * read through a mapper object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TourPillsQueryDataMapper : ResponseFieldMapper<TourPillsQuery.Data> {
  override fun map(responseReader: ResponseReader): TourPillsQuery.Data = TourPillsQuery.Data.invoke(responseReader)
}
