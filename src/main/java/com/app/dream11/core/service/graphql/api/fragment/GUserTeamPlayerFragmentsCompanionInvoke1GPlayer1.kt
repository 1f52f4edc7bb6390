/*
 * Wraps GPlayer.invoke as a function value, turning a reader positioned on player data into a
 * GPlayer.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader
import kotlin.Function1

internal object GUserTeamPlayerFragmentsCompanionInvoke1GPlayer1 : Function1<ResponseReader,
    GPlayer> {
  public override fun invoke(reader: ResponseReader): GPlayer = GPlayer.invoke(reader)
}
