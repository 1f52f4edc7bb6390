package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Same construction as DreamTeamMapper, but usable wherever a Function1 is expected.
 */
internal object DreamTeamReader : Function1<ResponseReader, FetchDreamTeamQuery.DreamTeam> {
  public override fun invoke(reader: ResponseReader): FetchDreamTeamQuery.DreamTeam =
      FetchDreamTeamQuery.DreamTeam(reader)
}
