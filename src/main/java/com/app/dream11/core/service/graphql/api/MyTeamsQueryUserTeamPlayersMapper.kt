/*
 * Turns one list item into a Player by reading it as a nested object with
 * MyTeamsQueryUserTeamPlayersReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object MyTeamsQueryUserTeamPlayersMapper : Function1<ListItemReader, MyTeamsQuery.Player> {
  override fun invoke(reader: ListItemReader): MyTeamsQuery.Player =
      reader.readObject(MyTeamsQueryUserTeamPlayersReader)
}
