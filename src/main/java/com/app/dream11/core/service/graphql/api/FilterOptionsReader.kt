/*
 * Reads one element of a FilterOption list: the list item reader opens the element as an object,
 * and FilterOptionReader builds the FilterOption from it.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.FilterOption
import com.apollographql.apollo.api.internal.ResponseReader

internal object FilterOptionsReader : Function1<ResponseReader.ListItemReader, FilterOption> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): FilterOption =
      listItemReader.readObject(FilterOptionReader)
}
