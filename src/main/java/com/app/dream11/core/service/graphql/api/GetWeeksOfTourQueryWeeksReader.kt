/*
 * Turns one item of a weeks list into a Week: the ListItemReader opens the item as an object, and
 * GetWeeksOfTourQueryWeekReader parses its fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetWeeksOfTourQueryWeeksReader :
    (ResponseReader.ListItemReader) -> GetWeeksOfTourQuery.Week {
  override fun invoke(reader: ResponseReader.ListItemReader): GetWeeksOfTourQuery.Week =
      reader.readObject<GetWeeksOfTourQuery.Week>(GetWeeksOfTourQueryWeekReader)
}
