/*
 * Adapts HomeUpcomingMatchesQuery.Data to Apollo's ResponseFieldMapper interface by handing the
 * reader straight to Data.invoke, which does the field parsing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<HomeUpcomingMatchesQuery.Data> {
  override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.Data =
      HomeUpcomingMatchesQuery.Data.invoke(responseReader)
}
