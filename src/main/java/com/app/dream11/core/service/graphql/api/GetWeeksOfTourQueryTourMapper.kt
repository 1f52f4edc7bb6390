package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader

/**
 * Stateless ResponseFieldMapper that hands the reader straight to GetWeeksOfTourQuery.Tour.invoke.
 */
public class GetWeeksOfTourQueryTourMapper : ResponseFieldMapper<GetWeeksOfTourQuery.Tour> {
  override fun map(responseReader: ResponseReader): GetWeeksOfTourQuery.Tour =
      GetWeeksOfTourQuery.Tour.invoke(responseReader)
}
