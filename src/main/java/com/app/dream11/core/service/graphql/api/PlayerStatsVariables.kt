/*
 * Exposes the query's site, matchId and isPlaying as operation variables, both as a plain map and
 * through PlayerStatsVariablesMarshaller; the two must keep the same three names.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

class PlayerStatsVariables internal constructor(private val query: PlayerStatsQuery) : Operation.Variables() {
  override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
    put("site", query.site)
    put("matchId", query.matchId)
    put("isPlaying", query.isPlaying)
  }

  override fun marshaller(): InputFieldMarshaller = PlayerStatsVariablesMarshaller(query)
}
