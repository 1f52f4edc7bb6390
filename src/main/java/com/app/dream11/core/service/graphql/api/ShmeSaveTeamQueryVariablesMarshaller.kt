package com.app.dream11.core.service.graphql.api

import o.OnBackPressedCallback
import o.initializeReflectiveFields

class ShmeSaveTeamQueryVariablesMarshaller(
  private val mutation: ShmeSaveTeamQueryMutation,
) : initializeReflectiveFields {
  override fun marshal(writer: OnBackPressedCallback) {
    // teamId is left out unless `ag$a` is true.
    if (mutation.teamId.`ag$a`) {
      writer.`ag$a`("teamId", mutation.teamId.`ah$a`)
    }
    writer.`ag$a`("matchId", mutation.matchId)
    // Null players pass null to the item writer rather than being skipped.
    writer.toString("players") { listItemWriter ->
      mutation.players.forEach { value_ ->
        listItemWriter.toString(value_?.marshaller())
      }
    }
    writer.`ag$a`("tourId", mutation.tourId)
    writer.`ag$a`("site", mutation.site)
  }
}
