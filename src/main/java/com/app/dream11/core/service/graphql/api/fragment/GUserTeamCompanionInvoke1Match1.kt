/*
 * Adapts GUserTeam.Match.invoke to a plain function value, so that a reader positioned on a match
 * object yields a GUserTeam.Match.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader
import kotlin.Function1

internal object GUserTeamCompanionInvoke1Match1 : Function1<ResponseReader,
    GUserTeam.Match> {
  public override fun invoke(reader: ResponseReader): GUserTeam.Match =
      GUserTeam.Match.invoke(reader)
}
