/*
 * Function object that builds the HofPlayers fragment from a reader by forwarding the reader
 * unchanged to HofPlayers.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object HofUserTeamPlayerFragmentsCompanionInvoke1HofPlayers1 : Function1<ResponseReader,
    HofPlayers> {
  override fun invoke(reader: ResponseReader): HofPlayers = HofPlayers.invoke(reader)
}
