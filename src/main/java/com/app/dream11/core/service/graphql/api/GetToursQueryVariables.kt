/*
 * Exposes the GetToursQuery variables in two forms: valueMap returns them as a map, and marshaller
 * writes them to an InputFieldWriter. Both forms always include site and page, and add the weekly
 * leaderboard flag only when it is defined.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation.Variables

class GetToursQueryVariables(
  private val query: GetToursQuery
) : Variables() {
  override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply  {
    put("site", query.site)
    put("page", query.page)
    // An undefined flag is left out entirely rather than sent as null, so the map and the written
    // input carry the same keys.
    if (query.isWeeklyLeaderboardEnabled.defined) {
      put("isWeeklyLeaderboardEnabled", query.isWeeklyLeaderboardEnabled.value)
    }
  }

  override fun marshaller(): InputFieldMarshaller =
      InputFieldMarshaller{
        writer ->
        with(writer) {
          writeString("site", query.site)
          writeInt("page", query.page)
          if (query.isWeeklyLeaderboardEnabled.defined) {
            writeBoolean("isWeeklyLeaderboardEnabled", query.isWeeklyLeaderboardEnabled.value)
          }
        }
      }
}
