/*
 * Writes the GetHofUserTeamQuery arguments into Apollo's InputFieldWriter, choosing a writer per
 * type: site as a string, contestId as the custom ID scalar, the others as ints.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class GetHofUserTeamQueryVariablesMarshaller(
  private val query: GetHofUserTeamQuery,
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeString("site", query.site)
    writer.writeInt("matchId", query.matchId)
    writer.writeInt("userId", query.userId)
    writer.writeCustom("contestId", CustomType.ID, query.contestId)
    writer.writeInt("teamId", query.teamId)
    writer.writeInt("tourId", query.tourId)
  }
}
