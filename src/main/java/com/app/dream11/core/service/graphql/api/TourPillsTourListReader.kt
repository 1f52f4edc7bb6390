/*
 * Builds a TourList from a ResponseReader by delegating directly to the TourList constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.TourPillsQuery.TourList
import com.apollographql.apollo.api.internal.ResponseReader

internal object TourPillsTourListReader : (ResponseReader) -> TourList {
  override operator fun invoke(reader: ResponseReader): TourList = TourList(reader)
}
