/*
 * Reads one list element as a HofUserTeam.Player: the list item reader opens the element as an
 * object, and HofUserTeamCompanionInvoke1Players11 parses its fields.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object HofUserTeamCompanionInvoke1Players1 :
    Function1<ResponseReader.ListItemReader, HofUserTeam.Player> {
  override fun invoke(reader: ResponseReader.ListItemReader): HofUserTeam.Player
      = reader.readObject(HofUserTeamCompanionInvoke1Players11)
}
