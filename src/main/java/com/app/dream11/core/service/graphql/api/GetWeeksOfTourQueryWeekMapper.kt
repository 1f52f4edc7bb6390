/*
 * Gives Apollo a ResponseFieldMapper for a Week; map forwards the ResponseReader to Week.invoke,
 * which reads all of the fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetWeeksOfTourQueryWeekMapper : ResponseFieldMapper<GetWeeksOfTourQuery.Week> {
  override fun map(responseReader: ResponseReader): GetWeeksOfTourQuery.Week =
      GetWeeksOfTourQuery.Week.invoke(responseReader)
}
