/*
 * Builds a GetWeeksOfTourQuery.Data for Apollo by passing the ResponseReader straight to
 * Data.invoke, which does all of the field parsing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetWeeksOfTourQueryDataMapper : ResponseFieldMapper<GetWeeksOfTourQuery.Data> {
  override fun map(responseReader: ResponseReader): GetWeeksOfTourQuery.Data =
      GetWeeksOfTourQuery.Data.invoke(responseReader)
}
