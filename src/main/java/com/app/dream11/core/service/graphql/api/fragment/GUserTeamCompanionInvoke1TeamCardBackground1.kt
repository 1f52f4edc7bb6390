/*
 * Reads one element of a list of team card backgrounds. readObject opens that element as a nested
 * object and passes its reader to GUserTeamCompanionInvoke1TeamCardBackground11, which builds the
 * value.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader
import kotlin.Function1

internal object GUserTeamCompanionInvoke1TeamCardBackground1 : Function1<ResponseReader.ListItemReader,
    GUserTeam.TeamCardBackground> {
  public override fun invoke(reader: ResponseReader.ListItemReader): GUserTeam.TeamCardBackground =
      reader.readObject<GUserTeam.TeamCardBackground>(GUserTeamCompanionInvoke1TeamCardBackground11)
}
