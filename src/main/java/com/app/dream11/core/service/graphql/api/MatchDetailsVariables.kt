package com.app.dream11.core.service.graphql.api

import o.initializeReflectiveFields
import o.onStateChanged

class MatchDetailsVariables internal constructor(private val query: GetMatchDetailsQuery) : onStateChanged.values() {
  /**
   * Writes site, tourId and roundId in that order, read from query.
   */
  override fun marshaller(): initializeReflectiveFields = initializeReflectiveFields.invoke { it ->
    it.`ag$a`("site", query.site) 
    it.`ag$a`("tourId", query.tourId) 
    it.`ag$a`("roundId", query.roundId)
  }

  /**
   * Keys here mirror those written by marshaller; change both together.
   */
  override fun valueMap(): Map<String, Any?> = mapOf(
      "site" to query.site,
      "tourId" to query.tourId,
      "roundId" to query.roundId
  )
}
