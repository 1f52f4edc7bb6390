/*
 * Writes a nullable list of nullable LeaderboardUserTeam.OfficialTick entries into a list writer,
 * one object per entry.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object LeaderboardUserTeamUserMarshaller11 : Function2<List<LeaderboardUserTeam.OfficialTick?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<LeaderboardUserTeam.OfficialTick?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ):
      Unit {
    // A null list writes no items; a null entry is not skipped but passed on as a null object, so
    // positions in the list are kept.
    list?.forEach { listItemWriter.
        writeObject((it)?.marshaller()) }
  }
}
