/*
 * Serializes the variables of a GetTeamPreviewQuery into an Apollo input field writer, writing
 * each value under its GraphQL variable name.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class GetTeamPreviewQueryVariablesMarshaller(
  private val query: GetTeamPreviewQuery
) : InputFieldMarshaller {
  /**
   * Always writes the six fixed variables, taking the query's property values as they are, and
   * only then considers snapshotId. The string keys must match the variable names that the query
   * declares.
   */
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("site", query.site)
    writer.writeInt("matchId", query.matchId)
    writer.writeInt("userId", query.userId)
    writer.writeInt("teamId", query.teamId)
    writer.writeBoolean("shouldQueryUserTeam", query.shouldQueryUserTeam)
    writer.writeBoolean("shouldQuerySharedTeam", query.shouldQuerySharedTeam)
    // snapshotId is optional and only written when it was set
    if (query.snapshotId.defined) {
      // The value is cast to String?, so a snapshotId that is defined as null is passed to the
      // writer as null.
      writer.writeString("snapshotId", query.snapshotId.value as String?)
    }
  }
}
