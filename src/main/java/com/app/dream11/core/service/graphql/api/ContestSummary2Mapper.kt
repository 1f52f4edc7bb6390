/*
 * Supplies ContestSummary2 objects to Apollo readers by forwarding the response reader unchanged
 * to the ContestSummary2 constructor, which reads the fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestSummary2Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.ContestSummary2> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.ContestSummary2 =
      ShmeUpcomingMatchesQuery.ContestSummary2(responseReader)
}
