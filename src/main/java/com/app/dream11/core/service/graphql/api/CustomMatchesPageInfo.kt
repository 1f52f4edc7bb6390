/*
 * Builds a PageInfo1 from a nested object reader by passing that reader directly to the PageInfo1
 * constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomMatchesPageInfo : Function1<ResponseReader, ShmeUpcomingMatchesQuery.PageInfo1> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.PageInfo1 =
      ShmeUpcomingMatchesQuery.PageInfo1(reader)
}
