/*
 * Wraps ContestSummary's companion invoke as a ResponseFieldMapper, so map returns the parsed
 * ContestSummary as Any? and callers that need the concrete type must cast it.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionalMatchesQueryContestSummaryCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
      PromotionalMatchesQuery.ContestSummary.invoke(responseReader)
}
