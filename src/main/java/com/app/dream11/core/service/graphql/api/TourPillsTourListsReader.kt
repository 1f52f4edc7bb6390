/*
 * Reads one TourList list element as a nested object, with TourPillsTourListReader building the
 * value from that object's reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.TourPillsQuery.TourList
import com.apollographql.apollo.api.internal.ResponseReader

internal object TourPillsTourListsReader : (ResponseReader.ListItemReader) -> TourList {
  override operator fun invoke(reader: ResponseReader.ListItemReader): TourList =
      reader.readObject(TourPillsTourListReader)
}
