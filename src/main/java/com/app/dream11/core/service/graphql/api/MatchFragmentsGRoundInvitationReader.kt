/*
 * Adapts GRoundInvitation parsing under Match to a plain Function1, so the ResponseReader flows
 * directly into GRoundInvitation.invoke and the parsed fragment comes back unchanged.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.GRoundInvitation
import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchFragmentsGRoundInvitationReader : Function1<ResponseReader, GRoundInvitation> {
  public override fun invoke(reader: ResponseReader): GRoundInvitation =
      GRoundInvitation.invoke(reader)
}
