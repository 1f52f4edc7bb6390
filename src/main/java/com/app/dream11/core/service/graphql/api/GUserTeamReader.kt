/*
 * Wraps GUserTeam.invoke in a singleton Function1 so it can be passed as a
 * ResponseReader-to-GUserTeam function.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.GUserTeam
import com.apollographql.apollo.api.internal.ResponseReader

internal object GUserTeamReader : Function1<ResponseReader, GUserTeam> {
  override fun invoke(reader: ResponseReader): GUserTeam = GUserTeam.invoke(reader)
}
