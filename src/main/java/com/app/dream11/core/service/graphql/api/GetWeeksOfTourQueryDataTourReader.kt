/*
 * Reads one Tour from a ResponseReader by handing the reader to Tour.invoke, in the form of a
 * plain reader function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetWeeksOfTourQueryDataTourReader : (ResponseReader) -> GetWeeksOfTourQuery.Tour {
  override fun invoke(reader: ResponseReader): GetWeeksOfTourQuery.Tour =
      GetWeeksOfTourQuery.Tour.invoke(reader)
}
