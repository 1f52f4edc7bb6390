/*
 * Builds a HofUserTeam.PlayerType from an object reader by forwarding it to
 * HofUserTeam.PlayerType.invoke; it is the inner step of the list-item reader above.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object HofUserTeamCompanionInvoke1PlayerType11 : Function1<ResponseReader,
    HofUserTeam.PlayerType> {
  override fun invoke(reader: ResponseReader): HofUserTeam.PlayerType =
      HofUserTeam.PlayerType.invoke(reader)
}
