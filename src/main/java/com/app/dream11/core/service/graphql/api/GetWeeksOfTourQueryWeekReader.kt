/*
 * Reads one Week from a ResponseReader by handing it to Week.invoke, in the form of a plain reader
 * function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetWeeksOfTourQueryWeekReader : (ResponseReader) -> GetWeeksOfTourQuery.Week {
  override fun invoke(reader: ResponseReader): GetWeeksOfTourQuery.Week =
      GetWeeksOfTourQuery.Week.invoke(reader)
}
