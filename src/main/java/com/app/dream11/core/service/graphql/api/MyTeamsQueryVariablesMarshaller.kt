package com.app.dream11.core.service.graphql.api

import o.OnBackPressedCallback
import o.initializeReflectiveFields

class MyTeamsQueryVariablesMarshaller(private val query: MyTeamsQuery) : initializeReflectiveFields {
  /**
   * Writes the three variables under the same keys valueMap uses; keep both matched.
   */
  override fun marshal(writer: OnBackPressedCallback) {
    writer.`ag$a`("site", query.site)
    writer.`ag$a`("tourId", query.tourId)
    writer.`ag$a`("matchId", query.matchId)
  }
}
