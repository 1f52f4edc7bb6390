/*
 * Exposes the query's site, tourId and matchId two ways: as a name-to-value map, and as typed
 * input fields through MyTeamsQueryVariablesMarshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class MyTeamsQueryVariables(private val query: MyTeamsQuery) : Operation.Variables() {
  /**
   * Each call builds a fresh map, and its keys must match the names the marshaller writes.
   */
  override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
        put("site", query.site)
        put("tourId", query.tourId)
        put("matchId", query.matchId)
      }

  override fun marshaller(): InputFieldMarshaller = MyTeamsQueryVariablesMarshaller(query)
}
