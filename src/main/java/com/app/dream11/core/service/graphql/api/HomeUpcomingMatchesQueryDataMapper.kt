/*
 * Gives Apollo a typed mapper for the query's root Data object, so parsing the whole response
 * passes through HomeUpcomingMatchesQuery.Data.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HomeUpcomingMatchesQueryDataMapper : ResponseFieldMapper<HomeUpcomingMatchesQuery.Data> {
  override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.Data =
      HomeUpcomingMatchesQuery.Data.invoke(responseReader)
}
