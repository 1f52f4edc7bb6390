/*
 * Supplies ContestSummary1 objects to Apollo readers, where map forwards the response reader
 * unchanged so all field parsing happens inside the ContestSummary1 constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestSummary1Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.ContestSummary1> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.ContestSummary1 =
      ShmeUpcomingMatchesQuery.ContestSummary1(responseReader)
}
