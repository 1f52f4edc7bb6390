/*
 * Exposes the query's site, tourId and roundId as Apollo operation variables, both for writing
 * into the request and as a plain map.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class MatchDetailsVariables internal constructor(private val query: GetMatchDetailsQuery) : Operation.Variables() {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { it ->
    it.writeString("site", query.site) 
    it.writeInt("tourId", query.tourId) 
    it.writeInt("roundId", query.roundId)
  }

  /**
   * Uses the same three keys as the marshaller above, so both views of the variables stay
   * consistent.
   */
  override fun valueMap(): Map<String, Any?> = mapOf(
      "site" to query.site,
      "tourId" to query.tourId,
      "roundId" to query.roundId
  )
}
