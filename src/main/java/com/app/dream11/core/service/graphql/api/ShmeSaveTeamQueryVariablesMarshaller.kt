/*
 * Writes the save-team mutation's variables in order: teamId when defined, then matchId, the
 * players list, tourId and site.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ShmeSaveTeamQueryVariablesMarshaller(
  private val mutation: ShmeSaveTeamQueryMutation,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // teamId is left out unless it is defined.
    if (mutation.teamId.defined) {
      writer.writeInt("teamId", mutation.teamId.value)
    }
    writer.writeInt("matchId", mutation.matchId)
    // Each player object is written through its own marshaller, and a null player entry passes
    // null to writeObject through the safe call.
    writer.writeList("players") { listItemWriter ->
      mutation.players.forEach { value_ ->
        listItemWriter.writeObject(value_?.marshaller())
      }
    }
    writer.writeInt("tourId", mutation.tourId)
    writer.writeString("site", mutation.site)
  }
}
