package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class GetToursQueryVariablesMarshaller(
  private val query: GetToursQuery
) : InputFieldMarshaller {
  /**
   * Keys and write order mirror GetToursQueryVariables, so both paths send the same variables.
   */
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("site", query.site)
    writer.writeInt("page", query.page)
    // The optional flag is only sent when the caller set it explicitly
    if (query.isWeeklyLeaderboardEnabled.defined) {
      writer.writeBoolean("isWeeklyLeaderboardEnabled", query.isWeeklyLeaderboardEnabled.value)
    }
  }
}
