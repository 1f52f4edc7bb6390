/*
 * Writes the query's arguments into the request input with a type per field: site as String,
 * tourId and matchId as Int, and contestId as the custom ID scalar.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class LeaderBoardFilterQueryVariablesMarshaller(
  private val query: LeaderBoardFilterQuery,
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeString("site", query.site)
    // tourId is written only when defined, and a defined null value is still written as null; the
    // cast reflects that the value is typed loosely.
    if (query.tourId.defined) {
      writer.writeInt("tourId", query.tourId.value as Int?)
    }
    writer.writeInt("matchId", query.matchId)
    writer.writeCustom("contestId", CustomType.ID, query.contestId)
  }
}
