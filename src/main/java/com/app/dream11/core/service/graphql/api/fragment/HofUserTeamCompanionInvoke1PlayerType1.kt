/*
 * Reads one list element as a HofUserTeam.PlayerType by opening the element as an object and
 * passing that reader to HofUserTeamCompanionInvoke1PlayerType11, which builds the value.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object HofUserTeamCompanionInvoke1PlayerType1 :
    Function1<ResponseReader.ListItemReader, HofUserTeam.PlayerType> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      HofUserTeam.PlayerType = reader.readObject(HofUserTeamCompanionInvoke1PlayerType11)
}
