/*
 * Gives Apollo a ResponseFieldMapper for a Tour object; map only forwards the reader to
 * Tour.invoke, which reads the fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetWeeksOfTourQueryTourMapper : ResponseFieldMapper<GetWeeksOfTourQuery.Tour> {
  override fun map(responseReader: ResponseReader): GetWeeksOfTourQuery.Tour =
      GetWeeksOfTourQuery.Tour.invoke(responseReader)
}
