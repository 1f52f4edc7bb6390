/*
 * Writes the four ContestBasicDetailsQuery variables into an InputFieldWriter in fixed order: site
 * as a string, tourId and matchId as ints.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class ContestBasicDetailsVariablesMarshaller(
  private val query: ContestBasicDetailsQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("site", query.site)
    writer.writeInt("tourId", query.tourId)
    writer.writeInt("matchId", query.matchId)
    // Unlike in CompareTeamQueryVariablesMarshaller, contestId is written unconditionally here,
    // always typed as the ID custom scalar.
    writer.writeCustom("contestId", CustomType.ID, query.contestId)
  }
}
