package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader
import kotlin.Function1 as ResponseObjectReader

/**
 * Reads one list item through the PlayerType11 object; the generic type must match what that
 * object returns.
 */
internal object GUserTeamCompanionInvoke1PlayerType1 : ResponseObjectReader<ResponseReader.ListItemReader,
    GUserTeam.PlayerType> {
  public override fun invoke(reader: ResponseReader.ListItemReader): GUserTeam.PlayerType =
      reader.readObject<GUserTeam.PlayerType>(GUserTeamCompanionInvoke1PlayerType11)
}
