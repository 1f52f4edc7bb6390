/*
 * Turns an element's object reader into a HofUserTeam.Player through HofUserTeam.Player.invoke,
 * serving as the inner step of player list reading.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object HofUserTeamCompanionInvoke1Players11 : Function1<ResponseReader, HofUserTeam.Player>
    {
  override fun invoke(reader: ResponseReader): HofUserTeam.Player =
      HofUserTeam.Player.invoke(reader)
}
