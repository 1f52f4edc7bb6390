/*
 * Writes the variables of a CompareTeamQuery into an Apollo InputFieldWriter, one named field per
 * query property, in a fixed order.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class CompareTeamQueryVariablesMarshaller(
  private val query: CompareTeamQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("site", query.site)
    writer.writeInt("tourId", query.tourId)
    writer.writeInt("matchId", query.matchId)
    // contestId is optional, so if it was never defined it is left out of the variables entirely;
    // a defined value is written as the ID custom scalar.
    if (query.contestId.defined) {
      writer.writeCustom("contestId", CustomType.ID, query.contestId.value)
    }
    writer.writeInt("userId1", query.userId1)
    writer.writeInt("userId2", query.userId2)
    writer.writeInt("teamId1", query.teamId1)
    writer.writeInt("teamId2", query.teamId2)
  }
}
