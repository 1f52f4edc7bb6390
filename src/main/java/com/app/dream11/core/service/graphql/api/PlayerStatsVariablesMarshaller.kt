/*
 * Serialises the query variables by writing site as a string, matchId as an int and isPlaying as a
 * boolean, under the names valueMap uses.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class PlayerStatsVariablesMarshaller(private val query: PlayerStatsQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("site", query.site)
    writer.writeInt("matchId", query.matchId)
    writer.writeBoolean("isPlaying", query.isPlaying)
  }
}
