/*
 * Response field mapper that builds a tour list from the reader by delegating entirely to the
 * TourList factory.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TourListMapper : ResponseFieldMapper<TourPillsQuery.TourList> {
  override fun map(responseReader: ResponseReader): TourPillsQuery.TourList = TourPillsQuery.TourList.invoke(responseReader)
}
